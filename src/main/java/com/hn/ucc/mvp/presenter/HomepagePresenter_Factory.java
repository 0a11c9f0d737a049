/*
 * Builds HomepagePresenter instances for Dagger from three providers, one each for the model, the
 * view and the RxErrorHandler. create wraps the providers in a factory. get pulls a value from
 * each provider and hands them to newInstance, which calls the injected constructor directly.
 */
package com.hn.ucc.mvp.presenter;

import com.hn.ucc.mvp.contract.HomepageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomepagePresenter_Factory implements Factory<HomepagePresenter> {
  private final Provider<HomepageContract.Model> modelProvider;

  private final Provider<HomepageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public HomepagePresenter_Factory(
      Provider<HomepageContract.Model> modelProvider,
      Provider<HomepageContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * The providers are read only here, on each call, and not when the factory is built. Each call
   * returns a new presenter, so any single-instance scoping is left to whoever holds the factory.
   */
  @Override
  public HomepagePresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static HomepagePresenter_Factory create(
      Provider<HomepageContract.Model> modelProvider,
      Provider<HomepageContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new HomepagePresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static HomepagePresenter newInstance(HomepageContract.Model model,
      HomepageContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new HomepagePresenter(model, rootView, rxErrorHandler);
  }
}
