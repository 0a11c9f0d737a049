/*
 * Home page model. getToDoCount asks the repository manager for the HomepageService Retrofit proxy
 * on each call and returns its Observable unchanged, so the request runs only when a presenter
 * subscribes.
 */
package com.hn.ucc.mvp.model;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.contract.HomepageContract;
import com.hn.ucc.mvp.model.service.HomepageService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class HomepageModel extends BaseModel implements HomepageContract.Model {
    public HomepageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getToDoCount() {
        return mRepositoryManager.obtainRetrofitService(HomepageService.class).getToDoCount();
    }
}
