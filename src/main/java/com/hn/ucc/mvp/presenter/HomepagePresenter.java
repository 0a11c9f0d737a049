/*
 * Presenter for the homepage screen. Dagger injects its model, view and RxErrorHandler through the
 * constructor, and the handler is kept in a field beside the model and view that BasePresenter
 * holds.
 */
package com.hn.ucc.mvp.presenter;

import com.hn.ucc.mvp.contract.HomepageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HomepagePresenter extends BasePresenter<HomepageContract.Model, HomepageContract.View> {
    RxErrorHandler rxErrorHandler;

    @Inject
    public HomepagePresenter(HomepageContract.Model model, HomepageContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    public void getAllTodoCount(){

    }
}
