/*
 * Supplies MineFragmentZsb with its presenter: each injectMembers call takes a value from the
 * provider and stores it as mPresenter through the base fragment's injector.
 */
package com.hn.ucc.mvp.ui.fragments.zsbFragments;

import com.hn.ucc.mvp.presenter.zsbPresenter.MinePresenterZsb;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineFragmentZsb_MembersInjector implements MembersInjector<MineFragmentZsb> {
  private final Provider<MinePresenterZsb> mPresenterProvider;

  public MineFragmentZsb_MembersInjector(Provider<MinePresenterZsb> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragmentZsb> create(
      Provider<MinePresenterZsb> mPresenterProvider) {
    return new MineFragmentZsb_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragmentZsb instance) {
    // Runs when the component injects the fragment, before refreshUserData can use mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
