/*
 * Fragment counterpart of the activity injector: each injectMembers call asks the Provider for a P
 * and hands it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.hn.ucc.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSupportFragment_MembersInjector<P extends IPresenter>
        implements MembersInjector<BaseSupportFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseSupportFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseSupportFragment<P>> create(Provider<P> mPresenterProvider) {
        return new BaseSupportFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseSupportFragment<P> instance) {
        // The provider is queried at injection time, not at construction, so presenter creation
        // waits until a fragment is injected.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
