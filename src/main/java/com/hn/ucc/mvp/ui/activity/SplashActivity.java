/*
 * Runs the launch screen. It wires its presenter through Dagger and asks that presenter for a
 * token. It then reads the stored privacy-consent flag and opens either the main screen or the
 * privacy page, and finishes itself straight away.
 */
package com.hn.ucc.mvp.ui.activity;

import android.os.Bundle;

import com.hn.ucc.R;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.di.component.DaggerSplashComponent;
import com.hn.ucc.di.module.SplashModule;
import com.hn.ucc.mvp.contract.SplashContract;
import com.hn.ucc.mvp.presenter.SplashPresenter;
import com.hn.ucc.mvp.ui.activity.user.PrivacyPageActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.MainActivityZsb;
import com.hn.ucc.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 启动页：获取平台token，未同意隐私政策时先进入隐私政策页，否则进入首页
 */
public class SplashActivity extends CustomNormalBaseActivity<SplashPresenter> implements SplashContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // This must run before initData uses mPresenter, because inject is what fills that field.
        // The module is given this activity as the view.
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Called before navigating. initData reads no result from it and goes on to start the next
        // screen in the same pass, whatever the outcome.
        mPresenter.getToken();
        // The flag defaults to false, so a fresh install or cleared preferences go to
        // PrivacyPageActivity. The cast unboxes the stored object, so a non-Boolean value under
        // this key would throw.
        boolean isAgreePrivacy = (boolean) SpUtils.get(this, "isAgreePrivacy", false);
        ArmsUtils.startActivity(isAgreePrivacy ? MainActivityZsb.class : PrivacyPageActivity.class);
        // Finishing removes the splash screen from the back stack, so pressing Back on the next
        // screen does not return here.
        finish();
    }
}
