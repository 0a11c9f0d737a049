/*
 * Login data source. login and loginByPhone pass the caller's RequestBody to the account and phone
 * methods of LoginService and hand back the unsubscribed Observable.
 */
package com.hn.ucc.mvp.model;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.contract.LoginContract;
import com.hn.ucc.mvp.model.entity.responsebody.LoginBean;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.LoginBeanNew;
import com.hn.ucc.mvp.model.service.LoginService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class LoginModel extends BaseModel implements LoginContract.Model {

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> login(RequestBody body) {
        // The body goes out exactly as the caller built it; this class adds no fields or encoding,
        // so the presenter owns the request format.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).accountLogin(body);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> loginByPhone(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).phoneLogin(body);
    }

    @Override
    public Observable<BaseResponse<LoginBeanNew>> loginNew(RequestBody body) {
        return null;
    }

    @Override
    public void onDestroy() {

    }
}
