/*
 * User centre data source. Each method obtains the UserCenterService proxy and forwards its one
 * argument untouched. Only getUserInfo returns a typed payload; the other five return a raw
 * BaseResponse, so callers can read only its common fields. resetPwd and checkPwd take a prebuilt
 * RequestBody, while the phone, email and tenant calls take a single String.
 */
package com.hn.ucc.mvp.model;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.contract.UserCenterContract;
import com.hn.ucc.mvp.model.entity.responsebody.UserInfoBean;
import com.hn.ucc.mvp.model.service.UserCenterService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class UserCentreModel extends BaseModel implements UserCenterContract.Model {


    public UserCentreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).getUserInfo();
    }

    @Override
    public Observable<BaseResponse> resetPwd(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).resetPwd(body);
    }

    @Override
    public Observable<BaseResponse> resetPhone(String body) {
        // The String is handed to the service method as it is; where it lands in the request is
        // set by UserCenterService's annotations, not here.
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).resetPhone(body);
    }

    @Override
    public Observable<BaseResponse> resetEmail(String body) {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).resetEmail(body);
    }

    @Override
    public Observable<BaseResponse> changeTenant(String body) {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).changeTenant(body);
    }

    @Override
    public Observable<BaseResponse> checkPwd(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).checkPwd(body);
    }
}
