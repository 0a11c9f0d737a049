/*
 * Joins an MVPArms activity to Fragmentation's fragment handling by holding one
 * SupportActivityDelegate built with this activity and returning it from getSupportDelegate. The
 * public helpers do no work of their own and only forward to that delegate.
 */
package com.hn.ucc.base;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;

/**
 * MVPArms activity whose fragments are managed by Fragmentation.
 */
public abstract class BaseSupportActivity<P extends IPresenter> extends BaseActivity<P> implements ISupportActivity {
    /**
     * Built by the field initializer, which runs before onCreate, so the delegate already exists
     * when Fragmentation or a subclass first asks for it.
     */
    private final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    /**
     * 加载多个同级根Fragment，showPosition 处的显示，其余隐藏
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    /**
     * 显示 showFragment，隐藏 hideFragment
     */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        mDelegate.showHideFragment(showFragment, hideFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return mDelegate.findFragment(fragmentClass);
    }
}
