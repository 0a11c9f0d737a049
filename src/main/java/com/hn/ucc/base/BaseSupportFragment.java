/*
 * Gives an MVPArms fragment Fragmentation's visibility callbacks. onResume, onPause and
 * onHiddenChanged each run the superclass first and then pass the event to a single
 * SupportFragmentDelegate. Subclasses override the empty onSupportVisible and onSupportInvisible
 * hooks. showProgress hands progress display to the host page, and showMessage shows a short
 * toast.
 */
package com.hn.ucc.base;

import android.app.Activity;
import android.widget.Toast;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;

/**
 * MVPArms fragment managed by Fragmentation: onSupportVisible when it becomes visible to the user.
 */
public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment<P> implements ISupportFragment {
    private final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mDelegate.onHiddenChanged(hidden);
    }

    /**
     * 对用户可见时调用
     */
    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    /**
     * 显示或隐藏加载进度（由所在页面显示），可在任意线程调用
     */
    public void showProgress(boolean show) {
        // getActivity returns null once the fragment is detached, and instanceof is false for
        // null, so the call then does nothing. It also does nothing when the host is not a
        // CustomNormalBaseActivity.
        Activity activity = getActivity();
        if (activity instanceof CustomNormalBaseActivity) {
            ((CustomNormalBaseActivity<?>) activity).showProgress(show);
        }
    }

    public void showMessage(String message) {
        // mContext is inherited from the base fragment, and the check skips the toast while it is
        // unset.
        if (mContext != null) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }
}
