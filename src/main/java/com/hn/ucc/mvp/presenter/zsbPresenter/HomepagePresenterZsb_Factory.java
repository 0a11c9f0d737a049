/*
 * Supplies HomepagePresenterZsb to Dagger from three providers: the homepage model, the view and
 * the RxErrorHandler. The constructor only stores them. Each get() call reads every provider and
 * delegates to newInstance.
 */
package com.hn.ucc.mvp.presenter.zsbPresenter;

import com.hn.ucc.mvp.contract.contractZsb.HomepageContractZsb;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomepagePresenterZsb_Factory implements Factory<HomepagePresenterZsb> {
  private final Provider<HomepageContractZsb.Model> modelProvider;

  private final Provider<HomepageContractZsb.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public HomepagePresenterZsb_Factory(
      Provider<HomepageContractZsb.Model> modelProvider,
      Provider<HomepageContractZsb.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public HomepagePresenterZsb get() {
    // Calls the providers in constructor-argument order and keeps no reference to the result, so
    // each call yields a separate presenter.
    return newInstance(
        modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static HomepagePresenterZsb_Factory create(
      Provider<HomepageContractZsb.Model> modelProvider,
      Provider<HomepageContractZsb.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new HomepagePresenterZsb_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Static path for building the presenter from ready values; get() also uses it.
   */
  public static HomepagePresenterZsb newInstance(
      HomepageContractZsb.Model model,
      HomepageContractZsb.View rootView,
      RxErrorHandler rxErrorHandler) {
    return new HomepagePresenterZsb(model, rootView, rxErrorHandler);
  }
}
