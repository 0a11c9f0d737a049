/*
 * Supplies Dagger member injection for BaseSupportActivity. On each injectMembers call, the
 * Provider given at construction, directly or through create, yields a presenter. That presenter
 * is then passed, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.hn.ucc.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSupportActivity_MembersInjector<P extends IPresenter>
        implements MembersInjector<BaseSupportActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseSupportActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseSupportActivity<P>> create(Provider<P> mPresenterProvider) {
        return new BaseSupportActivity_MembersInjector<>(mPresenterProvider);
    }

    /**
     * injectMembers 的时候就是给对象注入的 mPresenter
     * 这个时候就根据 mPresenterProvider.get 去获取对象。这样就能拿到对应的 Presenter
     */
    @Override
    public void injectMembers(BaseSupportActivity<P> instance) {
        // get() runs once per call, so whether two activities share a presenter depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
