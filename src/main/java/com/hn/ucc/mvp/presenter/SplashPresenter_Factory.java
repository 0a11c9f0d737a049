/*
 * Builds SplashPresenter instances for Dagger from three providers: the model, the view and the
 * RxErrorHandler. The constructor only stores the providers. Each get() call reads all three and
 * passes them to newInstance.
 */
package com.hn.ucc.mvp.presenter;

import com.hn.ucc.mvp.contract.SplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashContract.Model> modelProvider;

  private final Provider<SplashContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SplashPresenter_Factory(
      Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Nothing here caches the presenter, so each call reads every provider again and returns a
    // different SplashPresenter.
    return newInstance(
        modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SplashPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Static path for callers that already hold the three values and need no providers; get() also
   * goes through it.
   */
  public static SplashPresenter newInstance(
      SplashContract.Model model, SplashContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new SplashPresenter(model, rootView, rxErrorHandler);
  }
}
