/*
 * Face-recognition confirmation screen bound to activity_sure_face_identify, which holds views for
 * a phone number, a verification code and an agreement checkbox. initData only sets the page
 * title; nothing in this class reads those fields or sends a request.
 */
package com.hn.ucc.mvp.ui.activity.signup;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.ucc.R;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 人脸识别确认：手机号、短信验证码、同意条款。
 */
public class SureFaceIdentifyActivity extends CustomNormalBaseActivity {
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvTipText)
    TextView tvTipText;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etVerCode)
    EditText etVerCode;
    @BindView(R.id.btnGetCode)
    Button btnGetCode;
    @BindView(R.id.llVerCode)
    LinearLayout llVerCode;
    @BindView(R.id.cbAgree)
    CheckBox cbAgree;
    @BindView(R.id.tvBtn)
    TextView tvBtn;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sure_face_identify;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvPageTitle.setText("人脸识别");
    }

    @OnClick({R.id.btnGetCode, R.id.tvBtn, R.id.ivBack})
    public void onViewClicked(View view) {
        // Only ivBack has a branch, and it closes the screen. Taps on btnGetCode and tvBtn also
        // arrive here but leave the method without doing anything.
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }
}
