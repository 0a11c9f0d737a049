/*
 * A registration screen that only supplies its layout, activity_yjsregist_zsb; it sets up no
 * injected components and loads no data in initData.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.os.Bundle;

import com.hn.ucc.R;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.jess.arms.di.component.AppComponent;

public class YJSRegistActivityZsb extends CustomNormalBaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_yjsregist_zsb;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
