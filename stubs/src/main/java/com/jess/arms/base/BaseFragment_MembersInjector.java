package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Stand-in for the Dagger members injector of MVPArms' BaseFragment (its @Inject mPresenter), which
 * the app's injectors and the Dagger components call.
 */
public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
