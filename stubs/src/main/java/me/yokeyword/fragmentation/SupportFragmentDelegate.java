package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Fragmentation's SupportFragmentDelegate: turns the fragment's resume/pause and
 * hidden changes into onSupportVisible/onSupportInvisible, each once per change.
 */
public class SupportFragmentDelegate {
    private final ISupportFragment mSupport;
    private final Fragment mFragment;
    private boolean mVisible;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new IllegalArgumentException("ISupportFragment must be a Fragment");
        }
        this.mSupport = support;
        this.mFragment = (Fragment) support;
    }

    public boolean isSupportVisible() {
        return mVisible;
    }

    /**
     * Unlike Fragmentation, this stub ignores the parent fragment's visibility and the user
     * visible hint, and it has no onLazyInitView.
     */
    public void onResume() {
        if (!mFragment.isHidden()) {
            dispatchVisible(true);
        }
    }

    public void onPause() {
        dispatchVisible(false);
    }

    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            dispatchVisible(false);
        } else if (mFragment.isResumed()) {
            dispatchVisible(true);
        }
    }

    private void dispatchVisible(boolean visible) {
        if (mVisible == visible) {
            return;
        }
        mVisible = visible;
        if (visible) {
            mSupport.onSupportVisible();
        } else {
            mSupport.onSupportInvisible();
        }
    }
}
