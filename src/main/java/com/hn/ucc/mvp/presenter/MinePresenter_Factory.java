/*
 * Builds MinePresenter instances for Dagger from three providers, one each for the model, the view
 * and the RxErrorHandler. create wraps the providers in a factory. get pulls a value from each
 * provider and passes them to newInstance, which invokes the injected constructor.
 */
package com.hn.ucc.mvp.presenter;

import com.hn.ucc.mvp.contract.MineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<MineContract.Model> modelProvider;

  private final Provider<MineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public MinePresenter_Factory(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public MinePresenter get() {
    // Each call reads all three providers again and constructs a new presenter; the factory itself
    // caches nothing.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static MinePresenter_Factory create(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new MinePresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static MinePresenter newInstance(MineContract.Model model, MineContract.View rootView,
      RxErrorHandler rxErrorHandler) {
    return new MinePresenter(model, rootView, rxErrorHandler);
  }
}
