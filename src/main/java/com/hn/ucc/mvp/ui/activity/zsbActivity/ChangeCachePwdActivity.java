/*
 * Lets the logged-in user set a new information-saving password, checked with an image captcha and
 * an SMS code. initData shows the stored login phone masked, loads the captcha, and wires three
 * taps: the captcha image refreshes it, the code button requests an SMS, and the save button
 * submits. The captcha callback sets uuidForCode and the SMS callback sets smscodeId. postData
 * sends both with the typed codes, so a submit made before those requests succeed carries null for
 * them. When the server accepts, the new password is kept locally only as a salted hash and the
 * screen closes.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.configs.applyOptions.AppLifecyclesImpl;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetCode;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.NumberEncodeUtil;
import com.hn.ucc.utils.RSAUtil;
import com.hn.ucc.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeCachePwdActivity extends CustomNormalBaseActivity {


    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etNewPwd)
    EditText etNewPwd;
    @BindView(R.id.etConfirmPwd)
    EditText etConfirmPwd;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.btnGetCode)
    TextView btnGetCode;
    @BindView(R.id.btnSavePwd)
    Button btnSavePwd;

    /**
     * Full login number read from preferences in initData. The phone field shows only a masked
     * copy, and this value is what gets validated and sent.
     */
    public String phone;
    /**
     * Id returned with the SMS code. It stays null until a code request succeeds, and postData
     * sends it as smsCodeId.
     */
    public String smscodeId;
    /**
     * Identifies the captcha image currently shown. Each refresh replaces it, so the typed captcha
     * must match the latest image.
     */
    public String uuidForCode;

    @BindView(R.id.code_erwei)
    ImageView code_erwei;

    @BindView(R.id.txcode)
    EditText txcode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id for this screen; it must contain every id bound above.
        return R.layout.activity_modify_cachepwd_zsb;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化标题栏
        initTitle();
        //设置标题
        tvTitle.setText("修改信息保存密码");
        //隐藏右侧按钮
        ivRight.setVisibility(View.GONE);


        //获取图形验证码
        geterweiCode();

        //读取登录手机号
        phone = SpUtils.get(this, "loginphone", "").toString();
        // Shown masked through getStarMobile and made unfocusable, so the user cannot edit it and
        // nothing typed here is read back.
        etPhone.setText(new NumberEncodeUtil().getStarMobile(phone));
        etPhone.setFocusable(false);

        //刷新图形验证码
        code_erwei.setOnClickListener(view -> {
            geterweiCode();
        });
        //获取验证码
        btnGetCode.setOnClickListener(view -> {
            getVerifyCode();
        });
        //保存
        btnSavePwd.setOnClickListener(view -> {
            postData();
        });

    }


    private void geterweiCode() {
        // The response holds the captcha id and a Base64 image; the bytes are decoded and handed
        // to Glide for the image view.
        ApiManagerZsb.getInstance().commonService().getYZM().enqueue(new Callback<BaseResponseZsb<Object>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                try {
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        uuidForCode = response.body().getUuid();
                        byte[] yzm = Base64.decode(response.body().getImg(), Base64.DEFAULT); // 对返回的验证码解码（array）
                        Glide.with(ChangeCachePwdActivity.this).load(yzm).into(code_erwei);// 加载到view上
                    } else {
                        showProgress(false);
                        CommonUtils.toast(response.body().getMsg());
                    }
                }catch (Exception e) {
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


    private void getVerifyCode() {

        //防快速二连
        btnGetCode.setEnabled(false);
        // The button is disabled before validation so a second tap cannot send a duplicate
        // request, and each early return re-enables it. The phone passes only if it is non-empty,
        // starts with 1 and is exactly 11 characters long.
        if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length() != 11) {
            CommonUtils.toast("请输入正确的手机号码");
            btnGetCode.setEnabled(true);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", "resetPasswordSave");
        ApiManagerZsb.getInstance().commonService().getCode(CommonUtils.generateRequestBody(params, ""))
                .enqueue(new Callback<BaseResponseZsb<GetCode>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<GetCode>> call, retrofit2.Response<BaseResponseZsb<GetCode>> response) {

                        if (response.isSuccessful()
                                && response.body() != null
                                && response.body().isSuccess()) {
                            showProgress(false);

                            // Enabling and then at once disabling leaves the button disabled; the
                            // countdown keeps it so and re-enables it on finish. The returned code
                            // id is stored for postData.
                            btnGetCode.setEnabled(true);
                            CommonUtils.toast(response.body().getData().getMessage() + "");
                            //设置点击事件
                            btnGetCode.setEnabled(false);
                            //开始倒计时
                            getCountDownTimer().start();
                            /** 赋值
                             * 业务接口需要验证*/
                            smscodeId = response.body().getData().getCodeId();
                        } else {
                            // On a rejected or empty response the button is re-enabled at once, so
                            // the user can retry without waiting.
                            showProgress(false);
                            btnGetCode.setEnabled(true);
                            CommonUtils.toast("发送失败!");
                        }


                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<GetCode>> call, Throwable t) {

                        // A network failure also frees the button, and no countdown is started.
                        CommonUtils.toast("发生未知错误！");
                        btnGetCode.setEnabled(true);
                    }
                });
    }

    //获取验证码计时器
    private final int countDownInterval = 1000;
    /**
     * Created on first use and reused for later requests; onDestroy cancels it and clears the
     * reference.
     */
    private CountDownTimer countDownTimer;

    private CountDownTimer getCountDownTimer() {
        // Runs for 120000 ms with a tick every 1000 ms. The label shows whole seconds left, so a
        // tick at 119500 ms reads 119.
        if (countDownTimer == null) {
            //两分钟
            countDownTimer = new CountDownTimer(120 * 1000, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Guards against the button field having been cleared before a tick arrives.
                    if (btnGetCode == null) {
                        return;
                    }
                    btnGetCode.setText(millisUntilFinished / 1000 + "秒后重发");
                    //设置点击事件
                    btnGetCode.setEnabled(false);
                    btnGetCode.setClickable(false);
                    btnGetCode.setTextColor(getResources().getColor(R.color._D6D6D6));
                    btnGetCode.setBackground(getDrawable(R.drawable.reset_pwd_input_border));
                }

                @Override
                public void onFinish() {
                    // On finish the label, text colour and background return to the ready look,
                    // and the button becomes clickable again.
                    if (btnGetCode == null) {
                        return;
                    }
                    btnGetCode.setText("重新获取");
                    btnGetCode.setTextColor(getResources().getColor(R.color.main_green_color));
                    btnGetCode.setBackground(getDrawable(R.drawable.green_border_bg_5_r));
                    //设置点击事件
                    btnGetCode.setEnabled(true);
                    btnGetCode.setClickable(true);
                }
            };
        }
        return countDownTimer;
    }


    public void postData(){
        // Checks run in this order and stop at the first failure with a toast: phone, captcha
        // text, SMS code, password present, length 8 to 16, character classes, confirmation
        // present, confirmation equal.
        if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length() != 11) {
            CommonUtils.toast("请输入正确的手机号码");
            return;
        }
        String picCode= txcode.getText().toString();
        if(TextUtils.isEmpty(picCode)){
            CommonUtils.toast("请输入图形码!");
            return;
        }
        String smsCode = etCode.getText().toString();
        if(TextUtils.isEmpty(smsCode)){
            CommonUtils.toast("请输入短信验证码!");
            return;
        }
        String etNewPwdNewText = etNewPwd.getText().toString();
        if (TextUtils.isEmpty(etNewPwdNewText)) {
            CommonUtils.toast("请输入信息保存密码!");
            return;
        }

        // Length is checked separately from the classes. A 7-character password with three classes
        // fails here, and a 10-character all-lowercase one fails at checkPassword.
        if (etNewPwdNewText.length() < 8 || etNewPwdNewText.length() > 16) {
            CommonUtils.toast("信息保存密码请输入8~16位数字、大小写字母或! @ # $ . % &至少三个种类");
            return;
        }
        if (!checkPassword(etNewPwd)) {
            CommonUtils.toast("信息保存密码请输入8~16位数字、大小写字母或! @ # $ . % &至少三个种类");
            return;
        }
        String stringConfirm = etConfirmPwd.getText().toString();

        if (TextUtils.isEmpty(stringConfirm)) {
            CommonUtils.toast("请再次输入信息保存密码!");
            return;
        }
        if (!stringConfirm.equals(etNewPwdNewText)) {
            CommonUtils.toast("两次密码不一致，请重新输入!");
            return;
        }

        Map<String, Object> map = new HashMap<>();

        String en = "";
        try {
            // The new password is RSA-encrypted before sending. An encryption exception is
            // rethrown unchecked, so the request is not made.
            en=RSAUtil.Encrypt(etNewPwdNewText);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        map.put("newPassword", en);
        map.put("phone",phone);
        map.put("smsCode",smsCode);
        // uuid ties the typed captcha code to the image it was read from, and smsCodeId ties
        // smsCode to the code request.
        map.put("uuid", uuidForCode);
        map.put("smsCodeId", smscodeId);
        map.put("code", picCode);

        ApiManagerZsb.getInstance().commonService().saveCachePwd(CommonUtils.generateRequestBody(map, ""))
                .enqueue(new Callback<BaseResponseZsb<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<Object>> call, retrofit2.Response<BaseResponseZsb<Object>> response) {
                        if (response.isSuccessful()
                                && response.body() != null
                                && response.body().isSuccess()) {
                            CommonUtils.toast(response.body().getMsg() + "");
                            // The salted hash is written under CachePwd only after the server
                            // accepts, and the plaintext is not stored.
                            SpUtils.put(AppLifecyclesImpl.appContext,"CachePwd",hashPassword(etNewPwdNewText));
                            finish();
                        }else if (response.body() != null) {
                            CommonUtils.toast(response.body().getMsg() + "");
                        }else {
                            CommonUtils.toast("发生未知错误！");
                        }
                        showProgress(false);
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {

                        CommonUtils.toast("发生未知错误，请检查网路连接是否正常！");
                        showProgress(false);
                    }
                });

    }

    /**
     * Counts how many of four classes appear: digits, upper case, lower case and the seven listed
     * symbols. Abcd1234 has upper, lower and digit, which gives 3 and passes; abcd1234 gives 2 and
     * fails. Other characters such as * count toward no class, but they do not cause failure.
     */
    private boolean checkPassword(EditText editText) {
        String password = editText.getText().toString();
        int length = password.length();
        boolean hasDigit = false;
        boolean hasUpper = false;
        boolean hasLower = false;
        boolean hasSymbol = false;

        for (int i = 0; i < length; i++) {
            char c = password.charAt(i);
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

        //数字、大写字母、小写字母、符号至少三种
        return (hasUpper ? 1 : 0) + (hasLower ? 1 : 0) + (hasDigit ? 1 : 0) + (hasSymbol ? 1 : 0) >= 3;
    }

    /**
     * 信息保存密码只保存加盐的 PBKDF2 摘要（"盐:摘要"，Base64），不保存明文
     */
    private static String hashPassword(String password) {
        // A fresh 16-byte random salt feeds PBKDF2 with HMAC-SHA1 at 10000 iterations and a
        // 256-bit key, giving 32 bytes. Without line wrapping the salt encodes to 24 characters
        // and the hash to 44, so the result is 69 characters. The same password yields a different
        // string on each call, so a later check must split at the colon and rerun the hash with
        // the stored salt.
        try {
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating the button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }




}
