/*
 * Lets a user reset the login password for the phone number saved in preferences, using an image
 * captcha and an SMS code. On start it loads a captcha image and keeps its uuid in a field. That
 * uuid is sent with the reset request so the typed image code can be matched to the image. The
 * send-code button requests an SMS for the stored phone and starts a two-minute countdown timer,
 * created once, that relabels the button until it ends; onDestroy cancels that timer. The save
 * button validates every field, encrypts the new password and posts the request, then calls
 * LoginUtils.logOutToLogin on success.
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
import com.hn.ucc.utils.NumberEncodeUtil;
import com.hn.ucc.utils.RSAUtil;
import com.hn.ucc.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeLoginPwdActivityZsb extends CustomNormalBaseActivity {



    @BindView(R.id.etPhone)
    EditText etPhone;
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
    @BindView(R.id.yzmcode)
    ImageView yzmcode;
    /**
     * Raw number read from preferences in initData. Requests use this value; the masked text shown
     * in etPhone is never read back.
     */
    private String phone;
    /**
     * Set from the codeId of the send response each time an SMS code is sent successfully.
     */
    public String smsCodeId;
    private CountDownTimer countDownTimer;
    private boolean isCovered = true;//是否隐藏新密码
    private  boolean isConfirmCovered = true;//是否隐藏确认密码
    /**
     * uuid of the captcha image currently shown. It stays null until a captcha response succeeds,
     * is replaced each time the image is tapped and reloaded, and is sent as "uuid" with the reset
     * request.
     */
    private String uuidForCodeForSms;


    /**
     * Milliseconds per tick. It is also the divisor that turns the remaining milliseconds into
     * whole seconds on the button.
     */
    private final int countDownInterval = 1000;

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitle();
        geterweiCodeForSms();
        tvTitle.setText("修改登录密码");
        ivRight.setVisibility(View.GONE);
        // The empty default keeps phone non-null, so the later isEmpty checks catch a missing
        // number instead of failing.
        phone = SpUtils.get(this, "loginphone", "").toString();
        etPhone.setText(new NumberEncodeUtil().getStarMobile(phone));
        // Not focusable, so the masked number is display-only and cannot be edited.
        etPhone.setFocusable(false);
        // Tapping the image fetches a new captcha, which also replaces uuidForCodeForSms with the
        // new image's uuid.
        findViewById(R.id.yzmcode).setOnClickListener((v) -> geterweiCodeForSms());
        // Each eye icon toggles its field between plain text and masked dots. The flag records
        // which state is current, and the icon is switched to match it.
        ivNewEyes.setOnClickListener((v -> {
            if (isCovered == true) {
                ivNewEyes.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isCovered = false;
            } else {
                ivNewEyes.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                isCovered = true;
            }
        }));
        ivConfirmEyes.setOnClickListener((v -> {
            if (isConfirmCovered == true) {
                ivConfirmEyes.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isConfirmCovered = false;
            } else {
                ivConfirmEyes.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                isConfirmCovered = true;
            }
        }));
        // Checks run in order and stop at the first failure, so only one toast shows. The password
        // must be 8 to 16 characters, the same in both fields, and contain three of the four kinds
        // that checkPassword counts.
        btnSavePwd.setOnClickListener((v -> {
            String code = txcode.getText().toString();
            String smsCode = etCode.getText().toString();
            String newPwd = etNewPwd.getText().toString();
            String confirmPwd = etConfirmPwd.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                CommonUtils.toast("请输入手机号！");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                CommonUtils.toast("请输入图形码！");
                return;
            }
            if (TextUtils.isEmpty(smsCode)) {
                CommonUtils.toast("请输入验证码！");
                return;
            }
            if (TextUtils.isEmpty(newPwd)) {
                CommonUtils.toast("请输入密码！");
                return;
            }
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
            if (!checkPassword(etNewPwd)) {
                CommonUtils.toast("密码请输入8~16位数字、大小写字母或! @ # $ . % &至少三个种类");
                return;
            }
            // Only the password goes through RSAUtil.Encrypt; the phone, both codes and the
            // captcha uuid are sent as given.
            Map<String,Object>  map=new HashMap<>();
            try {
                map.put("newPassword",RSAUtil.Encrypt(newPwd));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            map.put("phone",phone);
            map.put("smsCode",smsCode);
            map.put("code",code);
            map.put("uuid",uuidForCodeForSms);
                ApiManagerZsb.getInstance().commonService().restPwd(
                        CommonUtils.generateRequestBody(map,""))
                        .enqueue(new Callback<BaseResponseZsb<GetRegist>>() {
                            @Override
                            public void onResponse(Call<BaseResponseZsb<GetRegist>> call, Response<BaseResponseZsb<GetRegist>> response) {
                                // Success needs an HTTP success, a non-null body and the body's
                                // own success flag. The server message is shown before
                                // LoginUtils.logOutToLogin runs.
                                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                    CommonUtils.toast(""+response.body().getMsg());
                                    new LoginUtils().logOutToLogin(ChangeLoginPwdActivityZsb.this);
                                } else {
                                    CommonUtils.toast(""+(response.body() != null ? response.body().getMsg() : null));
                                }
                                showProgress(false);
                            }

                            @Override
                            public void onFailure(Call<BaseResponseZsb<GetRegist>> call, Throwable t) {
                                CommonUtils.toast("发生未知错误，请检查网路连接是否正常！");
                                showProgress(false);
                            }
                        });
            }));

        btnGetCode.setOnClickListener(v -> getVerifyCode());
    }

    /**
     * True only if the text has at least three of the four kinds: digit, upper case letter, lower
     * case letter and one of the symbols ! @ # $ . % &. Other characters are allowed but not
     * counted, and empty text returns false. The Character tests are Unicode-aware, so non-ASCII
     * letters and digits count too.
     */
    private boolean checkPassword(EditText etPassword) {
        String password = etPassword.getText().toString();
        boolean contiansNumber = false;
        boolean containsUpperCaseLetter = false;
        boolean containsLowerCaseLetter = false;
        boolean containsSymbol = false;

        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isDigit(c)) {
                contiansNumber = true;
            }
            if (Character.isUpperCase(c)) {
                containsUpperCaseLetter = true;
            }
            if (Character.isLowerCase(c)) {
                containsLowerCaseLetter = true;
            }
            // indexOf finds c among the seven allowed symbols; any other punctuation counts toward
            // none of the four kinds.
            if ("!@#$.%&".indexOf(c) >= 0) {
                containsSymbol = true;
            }
        }

        // Each kind adds 1 at most. For example, "abcDEF12" has lower, upper and digit, so the sum
        // is 3 and the result is true, while "abcdefgh" gives 1 and false.
        return (containsUpperCaseLetter ? 1 : 0) + (containsLowerCaseLetter ? 1 : 0) + (contiansNumber ? 1 : 0)
                + (containsSymbol ? 1 : 0) >= 3;
    }
    /**
     * Fetches a captcha whose body carries a uuid and a Base64 image; on success it stores the
     * uuid and shows the image in yzmcode.
     */
    private void geterweiCodeForSms() {

            ApiManagerZsb.getInstance().commonService().getYZM().enqueue(new Callback<BaseResponseZsb<Object>>() {
                @Override
                public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                    try {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            uuidForCodeForSms = response.body().getUuid();
                            //Base64解码
                            byte[] decodedBytes = Base64.decode(response.body().getImg(), Base64.DEFAULT);
                            // Glide is tied to this activity and loads the decoded bytes into the
                            // captcha view.
                            Glide.with(ChangeLoginPwdActivityZsb.this).load(decodedBytes).into(yzmcode);
                        } else {
                            showProgress(false);
                            CommonUtils.toast(response.body().getMsg());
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

    /**
     * Disables the button first so repeat taps send nothing while a request is pending. The
     * invalid-phone, failed-response and network-failure paths each turn the button back on.
     */
    private void getVerifyCode() {
        // 获取验证码
        btnGetCode.setEnabled(false);

        // Accepts only a number 11 characters long that starts with "1". Anything else shows a
        // toast and re-enables the button without sending a request.
        if (!TextUtils.isEmpty(phone) && phone.startsWith("1") && phone.length() == 11) {
            // 手机号验证通过
            Map<String, Object> prams = new HashMap<>();
            prams.put("phone", phone);
            // type is fixed to "resetPassword" on this screen.
            prams.put("type", "resetPassword");
            ApiManagerZsb.getInstance().commonService().getCode(CommonUtils.generateRequestBody(prams, "")).enqueue(new Callback<BaseResponseZsb<GetCode>>() {
                @Override
                public void onResponse(Call<BaseResponseZsb<GetCode>> call, Response<BaseResponseZsb<GetCode>> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        showProgress(false);
                        btnGetCode.setEnabled(true);
                        CommonUtils.toast(""+response.body().getData().getMessage());
                        btnGetCode.setEnabled(false);
                        // The countdown keeps the button disabled on each tick until it finishes.
                        getCountDownTimer().start();
                        smsCodeId = response.body().getData().getCodeId();
                    } else {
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
        } else {
            CommonUtils.toast("请输入正确的手机号码");
            btnGetCode.setEnabled(true);
        }

    }
    // 初始化计时器
    private CountDownTimer getCountDownTimer() {

        // Created once and reused, so each later send restarts the same 120000 ms timer (60 * 2 *
        // 1000), which ticks every 1000 ms.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60 * 2 * countDownInterval, countDownInterval) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // btnGetCode is null after the binding's unbind, so ticks that arrive after
                    // that point do nothing.
                    if (btnGetCode == null)
                        return;
                    // Integer division floors the value: 119400 ms left shows 119.
                    btnGetCode.setText(millisUntilFinished / countDownInterval + "秒后重发");
                    btnGetCode.setEnabled(false);
                    btnGetCode.setClickable(false);
                    btnGetCode.setTextColor(getResources().getColor(R.color._D6D6D6));
                }

                @Override
                public void onFinish() {
                    if (btnGetCode == null)
                        return;
                    // Restores the label, color, enabled and clickable state so a new code can be
                    // requested.
                    btnGetCode.setText("重新获取");
                    btnGetCode.setTextColor(getResources().getColor(R.color.main_green_color));
                    btnGetCode.setEnabled(true);
                    btnGetCode.setClickable(true);
                }
            };
        }
        return countDownTimer;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the views after the activity ends. Nulling
        // the field lets getCountDownTimer build a fresh timer if it runs again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    /**
     * Clears the stored auth token and user info, calls ArmsUtils.killAll, then starts
     * DomainLoginActivity.
     */
    private void logOut(){
        SpUtils.put(AppLifecyclesImpl.appContext, "AuthToken", "");
        CommonUtils.clearUserInfo(this);
        ArmsUtils.killAll();
        ArmsUtils.startActivity(DomainLoginActivity.class);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout for this screen; its view ids must match the ones the binding class looks up.
        return R.layout.activity_modify_login_pwd;
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }
}
