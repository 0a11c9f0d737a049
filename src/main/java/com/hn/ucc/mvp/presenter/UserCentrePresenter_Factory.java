/*
 * Supplies UserCentrePresenter to Dagger from providers of the user-centre model, view and
 * RxErrorHandler. The constructor stores the providers, and each get() call reads all three and
 * delegates to newInstance.
 */
package com.hn.ucc.mvp.presenter;

import com.hn.ucc.mvp.contract.UserCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserCentrePresenter_Factory implements Factory<UserCentrePresenter> {
  private final Provider<UserCenterContract.Model> modelProvider;

  private final Provider<UserCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public UserCentrePresenter_Factory(
      Provider<UserCenterContract.Model> modelProvider,
      Provider<UserCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public UserCentrePresenter get() {
    // Nothing is cached here, so every call builds a new UserCentrePresenter from fresh provider
    // values.
    return newInstance(
        modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static UserCentrePresenter_Factory create(
      Provider<UserCenterContract.Model> modelProvider,
      Provider<UserCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new UserCentrePresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Lets callers build the presenter directly from values they already hold, without providers.
   */
  public static UserCentrePresenter newInstance(
      UserCenterContract.Model model,
      UserCenterContract.View rootView,
      RxErrorHandler rxErrorHandler) {
    return new UserCentrePresenter(model, rootView, rxErrorHandler);
  }
}
