/*
 * Supplies MinePresenterZsb to Dagger from three providers: the mine-screen model, the view and
 * the RxErrorHandler. The constructor keeps the providers, and each get() call reads all three and
 * delegates to newInstance.
 */
package com.hn.ucc.mvp.presenter.zsbPresenter;

import com.hn.ucc.mvp.contract.contractZsb.MineContractZsb;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterZsb_Factory implements Factory<MinePresenterZsb> {
  private final Provider<MineContractZsb.Model> modelProvider;

  private final Provider<MineContractZsb.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public MinePresenterZsb_Factory(
      Provider<MineContractZsb.Model> modelProvider,
      Provider<MineContractZsb.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public MinePresenterZsb get() {
    // Nothing is cached, so repeated calls give separate presenters built from fresh provider
    // values.
    return newInstance(
        modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static MinePresenterZsb_Factory create(
      Provider<MineContractZsb.Model> modelProvider,
      Provider<MineContractZsb.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new MinePresenterZsb_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Builds the presenter directly from values the caller already holds; get() also goes through
   * here.
   */
  public static MinePresenterZsb newInstance(
      MineContractZsb.Model model, MineContractZsb.View rootView, RxErrorHandler rxErrorHandler) {
    return new MinePresenterZsb(model, rootView, rxErrorHandler);
  }
}
