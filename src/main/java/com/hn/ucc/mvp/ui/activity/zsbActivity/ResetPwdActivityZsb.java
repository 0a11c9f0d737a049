/*
 * Runs the reset-password screen. On start it requests a picture captcha, shows the Base64 image
 * in yzmcode and keeps its uuid for the later reset request. The get-code button checks the phone
 * number, asks the server for an SMS code and, on success, starts a two-minute countdown that
 * keeps the button disabled. The save button checks the inputs in a fixed order and stops at the
 * first problem with a toast. It then RSA-encrypts the new password and posts it with the phone,
 * SMS code, captcha text and captcha uuid; on success it goes to the login screen. The reset
 * request carries a null uuid unless a captcha request has succeeded first.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.configs.applyOptions.AppLifecyclesImpl;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetCode;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRegist;
import com.hn.ucc.mvp.ui.activity.user.DomainLoginActivity;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.LoginUtils;
import com.hn.ucc.utils.RSAUtil;
import com.hn.ucc.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 重置密码
 */
public class ResetPwdActivityZsb extends CustomNormalBaseActivity {

    /**
     * The generated _ViewBinding class fills these view fields from the layout, and its unbind
     * sets them back to null.
     */
    @BindView(R.id.etPhone)
    EditText etPhone;
    /**
     * txcode holds the text the user reads from the captcha picture and is sent as "code"; etCode
     * holds the SMS code and is sent as "smsCode".
     */
    @BindView(R.id.txcode)
    EditText txcode;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etNewPwd)
    EditText etNewPwd;
    @BindView(R.id.etConfirmPwd)
    EditText etConfirmPwd;
    @BindView(R.id.btnSavePwd)
    Button btnSavePwd;
    @BindView(R.id.btnGetCode)
    Button btnGetCode;
    @BindView(R.id.ivNewEyes)
    ImageView ivNewEyes;
    @BindView(R.id.ivConfirmEyes)
    ImageView ivConfirmEyes;
    /**
     * Shows the decoded captcha image; tapping it fetches a new one.
     */
    @BindView(R.id.yzmcode)
    ImageView yzmcode;
    /**
     * Filled from codeId in a successful get-code response.
     */
    public String smsCodeId;
    /**
     * Both flags start true, so the first tap on each eye icon switches that field to plain text.
     */
    private boolean isCovered = true;
    private boolean isConfirmCovered = true;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_modify_pwd_zsb;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitle();
        // The captcha request is asynchronous, so initData goes on at once while the image and
        // uuid arrive later.
        geterweiCodeForSms();
        tvTitle.setText("重置密码");
        ivRight.setVisibility(View.GONE);

        // Each tap swaps both the icon and the field's transformation method, then flips isCovered
        // so the next tap does the reverse.
        ivNewEyes.setOnClickListener(view -> {
            if (isCovered) {
                //设置EditText文本为可见的
                ivNewEyes.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isCovered = false;
            } else {
                //设置EditText文本为隐藏的
                ivNewEyes.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                isCovered = true;
            }
        });
        // Uses its own flag, so the confirmation field can be shown or masked apart from the
        // new-password field.
        ivConfirmEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isConfirmCovered) {
                    //设置EditText文本为可见的
                    ivConfirmEyes.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                    etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isConfirmCovered = false;
                } else {
                    //设置EditText文本为隐藏的
                    ivConfirmEyes.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                    etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isConfirmCovered = true;
                }
            }
        });

        // A new captcha replaces uuidForCodeForSms, so the text in txcode must match the picture
        // shown last.
        findViewById(R.id.yzmcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                geterweiCodeForSms();
            }
        });

        // Checks run in this order, and each shows one toast and returns: phone, captcha text, SMS
        // code, password, length, confirmation, match, then character kinds. For example, a
        // 7-character password stops at the length check before the confirmation field is read.
        btnSavePwd.setOnClickListener(view -> {
            String phone = etPhone.getText().toString();
            String YanZhengMa = txcode.getText().toString();
            String code = etCode.getText().toString();
            String newPwd = etNewPwd.getText().toString();
            String confirmPwd = etConfirmPwd.getText().toString();

            if (TextUtils.isEmpty(phone)) {
                CommonUtils.toast("请输入手机号！");
                return;
            }
            if (TextUtils.isEmpty(YanZhengMa)) {
                CommonUtils.toast("请输入图形码！");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                CommonUtils.toast("请输入验证码！");
                return;
            }
            if (TextUtils.isEmpty(newPwd)) {
                CommonUtils.toast("请输入密码！");
                return;
            }

            // Counts chars: "Passw0rd" (8) passes this check, while a 17-character entry fails it.
            if (newPwd.length() < 8 || newPwd.length() > 16) {
                CommonUtils.toast("密码请输入8~16位数字、大小写字母或! @ # $ . % &至少三个种类");
                return;
            }
            if (TextUtils.isEmpty(confirmPwd)) {
                CommonUtils.toast("请再次输入密码！");
                return;
            }
            if (!newPwd.equals(confirmPwd)) {
                CommonUtils.toast("两次密码输入不一致！");
                return;
            }
            // Runs only after both entries match, so checking one field covers both. "abcdefg1"
            // fails here because it has only two kinds of characters.
            if (!checkPassword(etNewPwd)) {
                CommonUtils.toast("密码请输入8~16位数字、大小写字母或! @ # $ . % &至少三个种类");
                return;
            }

            Map<String, String> reqData = new HashMap<>();

            //新密码加密
            try {
                // Only the encrypted password is sent. Any exception from RSAUtil.Encrypt is
                // rethrown unchecked out of the click listener, so no request goes out.
                reqData.put("newPassword", RSAUtil.Encrypt(newPwd));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            reqData.put("phone", phone);
            reqData.put("smsCode", code);
            reqData.put("code", YanZhengMa);
            // Ties the captcha text to the image fetched most recently. It stays null if no
            // captcha request has succeeded.
            reqData.put("uuid", uuidForCodeForSms);

            ApiManagerZsb.getInstance().commonService()
                    .restPwd(CommonUtils.generateRequestBody(reqData, ""))
                    .enqueue(new Callback<BaseResponseZsb<GetRegist>>() {
                        @Override
                        public void onResponse(Call<BaseResponseZsb<GetRegist>> call, Response<BaseResponseZsb<GetRegist>> response) {
                            // Success needs an HTTP success, a body and the body's own success
                            // flag. Otherwise the server's message is shown when there is a body,
                            // else the HTTP status message.
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                CommonUtils.toast("" + response.body().getMsg());

                                //重置密码后跳转至登录界面
                                new LoginUtils().logOutToLogin(ResetPwdActivityZsb.this);

                            } else {
                                CommonUtils.toast(response.body() != null ? response.body().getMsg() : response.message());
                            }
                            showProgress(false);
                        }

                        @Override
                        public void onFailure(Call<BaseResponseZsb<GetRegist>> call, Throwable t) {
                            CommonUtils.toast("发生未知错误，请检查网路连接是否正常！");
                            showProgress(false);
                        }
                    });
        });
        btnGetCode.setOnClickListener(view -> getVerifyCode());
    }

    /**
     * Set only by a successful captcha response and overwritten on each refresh; a failed refresh
     * keeps the previous value.
     */
    private String uuidForCodeForSms;

    /**
     * Fetches a captcha, stores its uuid, decodes the Base64 img to bytes and has Glide load them
     * into yzmcode. Any exception inside onResponse, such as from bad Base64 input to
     * Base64.decode, becomes a toast.
     */
    private void geterweiCodeForSms() {
        ApiManagerZsb.getInstance().commonService()
                .getYZM()
                .enqueue(new Callback<BaseResponseZsb<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                uuidForCodeForSms = response.body().getUuid();
                                byte[] bytes = Base64.decode(response.body().getImg(), Base64.DEFAULT);
                                Glide.with(ResetPwdActivityZsb.this).load(bytes).into(yzmcode);
                            } else {
                                showProgress(false);
                                CommonUtils.toast(response.body() != null ? response.body().getMsg() : response.message());
                            }
                        } catch (Exception e) {
                            CommonUtils.toast("获取验证码数据异常！");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {
                        CommonUtils.toast("发生未知错误，请检查网络连接是否正常！");
                        showProgress(false);
                    }
                });
    }


    private CountDownTimer countDownTimer;
    private final int countDownInterval = 1000;

    /**
     * Disables the button at once so repeated taps don't send a second request while one is
     * pending. The phone must be 11 characters beginning with "1"; a number beginning with "2" is
     * rejected and the button is enabled again.
     */
    private void getVerifyCode() {
        btnGetCode.setEnabled(false);
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length() != 11) {
            CommonUtils.toast("请输入正确的手机号码");
            btnGetCode.setEnabled(true);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", "resetPassword");
        ApiManagerZsb.getInstance().commonService().getCode(CommonUtils.generateRequestBody(params, ""))
                .enqueue(new Callback<BaseResponseZsb<GetCode>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<GetCode>> call, Response<BaseResponseZsb<GetCode>> response) {
                        // On success the button ends disabled, and the timer's ticks keep it that
                        // way until onFinish.
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            showProgress(false);
                            btnGetCode.setEnabled(true);
                            CommonUtils.toast("" + response.body().getData().getMessage());
                            btnGetCode.setEnabled(false);
                            getCountDownTimer().start();
                            smsCodeId = response.body().getData().getCodeId();
                        } else {
                            // On any failed result the button is enabled again so the user can
                            // retry.
                            showProgress(false);
                            btnGetCode.setEnabled(true);
                            CommonUtils.toast("发送失败!");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<GetCode>> call, Throwable t) {
                        CommonUtils.toast("发生未知错误！");
                        btnGetCode.setEnabled(true);
                    }
                });
    }

    /**
     * Creates one timer lazily and reuses it for each send: 2 * 60 * 1000 = 120000 ms with 1000 ms
     * ticks. A tick with millisUntilFinished 59400 shows 59, because integer division drops the
     * remainder.
     */
    private CountDownTimer getCountDownTimer() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(2 * 60 * 1000, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // btnGetCode is null after the binding's unbind, so a late tick does nothing.
                    if (btnGetCode == null) {
                        return;
                    }
                    btnGetCode.setText(millisUntilFinished / 1000 + "秒后重发");
                    btnGetCode.setEnabled(false);
                    btnGetCode.setClickable(false);
                    btnGetCode.setTextColor(getResources().getColor(R.color._D6D6D6));
                }

                @Override
                public void onFinish() {
                    if (btnGetCode == null) {
                        return;
                    }
                    btnGetCode.setText("重新获取");
                    btnGetCode.setTextColor(getResources().getColor(R.color.main_green_color));
                    btnGetCode.setEnabled(true);
                    btnGetCode.setClickable(true);
                }
            };
        }
        return countDownTimer;
    }

    /**
     * Cancels the timer so no more ticks touch the views. The reference is cleared so a later
     * getCountDownTimer would build a new timer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Writes an empty AuthToken to shared storage and clears the user info. It then closes all
     * activities through ArmsUtils.killAll and opens DomainLoginActivity.
     */
    private void logOut() {
        //注销,清空本地存储的AuthToken即可
        SpUtils.put(AppLifecyclesImpl.appContext, "AuthToken", "");
        CommonUtils.clearUserInfo(ResetPwdActivityZsb.this);
        ArmsUtils.killAll();
        ArmsUtils.startActivity(DomainLoginActivity.class);
    }

    /**
     * Reads the text from the given field. Passes only if it has at least three of the four kinds:
     * digit, uppercase letter, lowercase letter and one of the symbols ! @ # $ . % &. Any other
     * characters neither help nor fail the check.
     */
    private boolean checkPassword(EditText editText) {
        String pwdInputed = editText.getText().toString();

        // 字符串长度
        int length = pwdInputed.length();

        // 包含数字
        boolean hasDigit = false;

        // 包含大写字母
        boolean hasUpper = false;

        // 包含小写字母
        boolean hasLower = false;

        // 包含符号
        boolean hasSymbol = false;

        // Uses Character.isDigit, isUpperCase and isLowerCase, which also accept non-ASCII digits
        // and letters. "Abcdefg." sets upper, lower and symbol, which is three kinds, so it
        // passes.
        for (int i = 0; i < length; i++) {
            char c = pwdInputed.charAt(i);
            if (Character.isDigit(c)) {
                hasDigit = true;
            }
            if (Character.isUpperCase(c)) {
                hasUpper = true;
            }
            if (Character.isLowerCase(c)) {
                hasLower = true;
            }
            if ("!@#$.%&".indexOf(c) >= 0) {
                hasSymbol = true;
            }
        }

        // 大写字母、小写字母、数字、符号至少三种
        return (hasUpper ? 1 : 0) + (hasLower ? 1 : 0) + (hasDigit ? 1 : 0)
                + (hasSymbol ? 1 : 0) >= 3;
    }

    /**
     * Left empty, so this screen takes nothing from AppComponent.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
