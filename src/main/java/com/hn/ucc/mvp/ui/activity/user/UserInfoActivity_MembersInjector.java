/*
 * Supplies UserInfoActivity with its presenter. The provider given to the constructor or to create
 * is kept, and each injectMembers call asks it for a UserCentrePresenter. That instance is handed
 * to the base activity's presenter injector, so whether instances are shared depends on the
 * provider.
 */
package com.hn.ucc.mvp.ui.activity.user;

import com.hn.ucc.mvp.presenter.UserCentrePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserCentrePresenter> mPresenterProvider;

  public UserInfoActivity_MembersInjector(Provider<UserCentrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UserCentrePresenter> mPresenterProvider) {
    return new UserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
