/*
 * Activity built on CustomNormalBaseActivity with all three hooks left empty: initView hands back
 * 0 as its result, setupActivityComponent injects nothing, and initData loads no data.
 */
package com.hn.ucc.mvp.ui.activity.user;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.hn.ucc.base.CustomNormalBaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 管理员登录后的页面（DomainLoginActivity.loginSuccess，logintype 不为 "0"）。
 */
public class AdminActivity extends CustomNormalBaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
