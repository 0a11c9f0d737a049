/*
 * Shows a fixed hotline page. initView supplies the layout and initData sets the page title, and
 * the back button is the only interaction, which finishes the activity.
 */
package com.hn.ucc.mvp.ui.activity.function;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.ucc.R;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 服务热线
 */
public class HotLineActivity extends CustomNormalBaseActivity {
    @BindView(R.id.tvPageTitle) TextView tvPageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title is set in initData, where the bound tvPageTitle field can already be used.
        tvPageTitle.setText(  "服务热线");
    }

    @OnClick({ R.id.ivBack})
    public void onViewClicked(View view) {
        // Only the back button is routed here, so no other id is handled; any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource the base activity uses for this screen.
        return R.layout.activity_hot_line;
    }
}
