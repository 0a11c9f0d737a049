/*
 * Signup-step screen that returns layout id 0 from initView. Its dependency setup and initData
 * bodies are empty, so the activity shows no views of its own and loads no data.
 */
package com.hn.ucc.mvp.ui.activity.signup;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.hn.ucc.base.CustomNormalBaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 报名步骤“报名须知”（SignUpProcessAdapter 按步骤打开，extra "bean" 为该步骤）。
 */
public class SignUpTipActivity extends CustomNormalBaseActivity {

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
