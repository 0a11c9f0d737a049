/*
 * Declares a Model that requests a TokenBean with a client id and a client secret, and a View
 * interface that adds nothing to IView.
 */
package com.hn.ucc.mvp.contract;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.model.entity.responsebody.TokenBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SplashContract {

    interface Model extends IModel {
        Observable<BaseResponse<TokenBean>> getToken(String clientId, String clientSecret);
    }
    interface View extends IView {

    }

}
