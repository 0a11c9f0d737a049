/*
 * Presenter for the homepage screen, created by Dagger with a model, a view and an RxErrorHandler.
 * The model and view go to BasePresenter, and the handler is kept in a field.
 */
package com.hn.ucc.mvp.presenter.zsbPresenter;

import com.hn.ucc.mvp.contract.contractZsb.HomepageContractZsb;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HomepagePresenterZsb extends BasePresenter<HomepageContractZsb.Model, HomepageContractZsb.View> {
    RxErrorHandler rxErrorHandler;

    @Inject
    public HomepagePresenterZsb(HomepageContractZsb.Model model, HomepageContractZsb.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.rxErrorHandler = handler;
    }

    public void getAllTodoCount() {
    }
}
