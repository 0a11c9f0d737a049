package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;

/**
 * Stand-in for MVPArms' IActivity: what a screen gives BaseActivity.
 */
public interface IActivity {
    /**
     * Injects the screen's members (its presenter) through its Dagger component.
     */
    void setupActivityComponent(AppComponent appComponent);

    /**
     * @return the layout to show, or 0 when the activity sets its content itself
     */
    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);
}
