/*
 * Pairs a homepage Model that fetches a to-do count as an untyped BaseResponse with View callbacks
 * for the resulting int or a failure message.
 */
package com.hn.ucc.mvp.contract;

import com.hn.ucc.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HomepageContract {

    interface Model extends IModel {
        Observable<BaseResponse> getToDoCount();
    }
    interface View extends IView {

        void getToDoCountSuccess(int result);

        void requestFailed(String msg);
    }

}
