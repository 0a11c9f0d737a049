/*
 * Same to-do count lookup as HomepageModel, but it serves HomepageContractZsb. It calls the same
 * HomepageService method, so both home pages receive the same untyped BaseResponse.
 */
package com.hn.ucc.mvp.model;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.contract.contractZsb.HomepageContractZsb;
import com.hn.ucc.mvp.model.service.HomepageService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class HomepageModelZsb extends BaseModel implements HomepageContractZsb.Model {
    public HomepageModelZsb(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getToDoCount() {
        return mRepositoryManager.obtainRetrofitService(HomepageService.class).getToDoCount();
    }
}
