/*
 * Splash screen token request. getToken forwards appkey and secret to SplashService and returns
 * the Observable of a TokenBean-wrapped response without subscribing.
 */
package com.hn.ucc.mvp.model;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.contract.SplashContract;
import com.hn.ucc.mvp.model.entity.responsebody.TokenBean;
import com.hn.ucc.mvp.model.service.SplashService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class SplashModel extends BaseModel implements SplashContract.Model {

    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TokenBean>> getToken(String appkey, String secret) {
        // Nothing runs until a presenter subscribes to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(SplashService.class).getToken(appkey,secret);
    }
}
