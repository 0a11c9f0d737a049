/*
 * Presenter built with only a registration view and no model. getOCRCertifyId reports success to
 * the view at once, without using its context or metaInfo arguments.
 */
package com.hn.ucc.mvp.presenter;

import android.content.Context;

import com.hn.ucc.mvp.contract.RegisterContract;
import com.jess.arms.mvp.BasePresenter;

public class RegisterOcrPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    public RegisterOcrPresenter(RegisterContract.View rootView) {
        super(rootView);
    }

    public void getOCRCertifyId(Context mContext, String metaInfo) {
        mRootView.getCertifyIdSuccess();
    }

    public void registerUser(){

    }
}
