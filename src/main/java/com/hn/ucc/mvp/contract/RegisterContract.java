/*
 * Declares a Model that requests a certify id for OCR as an untyped BaseResponse, and View
 * callbacks for success and for a failure message.
 */
package com.hn.ucc.mvp.contract;

import com.hn.ucc.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RegisterContract {

    interface Model extends IModel {
        Observable<BaseResponse> getOCRCertifyId();
    }
    interface View extends IView {

        void getCertifyIdSuccess();

        void requestFailed(String msg);
    }

}
