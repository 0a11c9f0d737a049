/*
 * Pairs a user-center Model that reads user info and updates phone, email, password and tenant
 * with View callbacks; every update returns an untyped BaseResponse.
 */
package com.hn.ucc.mvp.contract;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.model.entity.responsebody.UserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface UserCenterContract {

    interface Model extends IModel {
        Observable<BaseResponse<UserInfoBean>> getUserInfo();

        Observable<BaseResponse> resetPhone(String phone);

        Observable<BaseResponse> resetEmail(String email);

        /**
         * checkPwd and resetPwd take a caller-built RequestBody, while the phone, email and tenant
         * changes pass plain strings.
         */
        Observable<BaseResponse> checkPwd(RequestBody rootBody);

        Observable<BaseResponse> resetPwd(RequestBody rootBody);

        Observable<BaseResponse> changeTenant(String userUuid);
    }

    interface View extends IView {
        void getInfoSuccess(UserInfoBean result);

        void resetSuccess();

        void checkPwdSuccess();

        void checkPwdFailed(String error);

        void resetPwdSuccess();

        void requestFailed(String msg);

        /**
         * Receives a userUuid, the same kind of argument changeTenant takes.
         */
        void changeTenantSuccess(String userUuid);
    }

}
