/*
 * Defines three login requests on the Model, each sent with a caller-built okhttp RequestBody, and
 * the View callbacks for success, failure and the follow-up steps a login can require.
 */
package com.hn.ucc.mvp.contract;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.model.entity.responsebody.LoginBean;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.LoginBeanNew;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Desc: 登录校验
 */
public interface LoginContract {

    interface Model extends IModel {
        Observable<BaseResponse<LoginBean>> login(RequestBody body);
        Observable<BaseResponse<LoginBean>> loginByPhone(RequestBody body);
        /**
         * Unlike login and loginByPhone, this call's response wraps a LoginBeanNew rather than a
         * LoginBean.
         */
        Observable<BaseResponse<LoginBeanNew>> loginNew(RequestBody body);
    }

    interface View extends IView {
        void loginSuccess(LoginBean result);

        /**
         * Failure carries a message plus a boolean flag, so one callback covers two kinds of
         * failure.
         */
        void loginFailed(String msg , boolean requestFailed);

        void showImgCode(int code);

        void resetInitialPwd();

        void bindPhone();

        void showReLogin();
    }

}
