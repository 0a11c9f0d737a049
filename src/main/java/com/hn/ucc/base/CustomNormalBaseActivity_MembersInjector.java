/*
 * Supplies the presenter to a CustomNormalBaseActivity through Dagger's MembersInjector contract.
 * create or the constructor keeps one presenter Provider, and each injectMembers call asks that
 * provider for a presenter and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.hn.ucc.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomNormalBaseActivity_MembersInjector<T extends IPresenter>
    implements MembersInjector<CustomNormalBaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public CustomNormalBaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends IPresenter> MembersInjector<CustomNormalBaseActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new CustomNormalBaseActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomNormalBaseActivity<T> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
