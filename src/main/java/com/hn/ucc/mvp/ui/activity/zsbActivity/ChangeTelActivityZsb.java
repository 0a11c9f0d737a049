/*
 * Activity that only supplies the layout activity_change_tel_zsb; initData and
 * setupActivityComponent are empty, so it adds no behaviour of its own.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hn.ucc.R;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.jess.arms.di.component.AppComponent;

public class ChangeTelActivityZsb extends CustomNormalBaseActivity {
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_tel_zsb;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
