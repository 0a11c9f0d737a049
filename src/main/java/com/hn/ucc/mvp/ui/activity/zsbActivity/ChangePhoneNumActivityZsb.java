/*
 * Lets a signed-in user replace the account's phone number through three server calls whose
 * results are kept in fields. On start it fetches a captcha image and keeps its uuid in
 * uuidForCode; tapping the image fetches a new one. Requesting an SMS code checks the phone
 * number, keeps the returned codeId in smscodeId and starts a two-minute resend countdown on the
 * button. Submitting sends the phone, SMS code, captcha text, uuid and smsCodeId together, so both
 * earlier calls must have succeeded first; on success it calls LoginUtils.logOut.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetCode;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.LoginUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePhoneNumActivityZsb extends CustomNormalBaseActivity {


    /**
     * Shows the decoded captcha image and also acts as the refresh button, since initListener
     * binds a click on the same id.
     */
    @BindView(R.id.codeMaSa)
    ImageView codeMa;
    @BindView(R.id.btnGetCode)
    Button btnGetCode;
    @BindView(R.id.txcode)
    EditText txcode;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etPhone)
    EditText etPhone;
    /**
     * Created lazily by getCountDownTimer and reused for later sends; onDestroy cancels it and
     * sets it back to null.
     */
    private CountDownTimer countDownTimer;
    //倒计时间隔（毫秒）
    private final int countDownInterval = 1000;
    /**
     * Set only by a successful getVerifyCode response and null until then; postData sends it as
     * smsCodeId.
     */
    private String smscodeId;
    private String metaInfo;
    /**
     * Replaced on every captcha refresh, so postData always pairs the typed captcha text with the
     * uuid of the most recently loaded image.
     */
    private String uuidForCode;
    private String uuidForCodeForSms;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText("变更手机号码");
        ivRight.setVisibility(View.GONE);
        geterweiCode();
        initListener();
    }

    private void initListener() {
        findViewById(R.id.codeMaSa).setOnClickListener(v -> {
            geterweiCode();
        });
        findViewById(R.id.btnSavePwd).setOnClickListener(v -> {
            postData();
        });
        btnGetCode.setOnClickListener(v -> {
            getVerifyCode();
        });
    }

    /**
     * Checks the phone, then the captcha text, then the SMS code, and the first empty or invalid
     * one shows a toast and returns before any request. For the phone, only the length and the
     * first character are checked: "13800000000" passes, while a 10-character value or one
     * starting with "2" fails.
     */
    public void postData() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone) ||
                !phone.startsWith("1")
                || phone.length() != 11) {
            CommonUtils.toast("请输入正确的手机号码");
            return;
        }

        String yzmcode=txcode.getText().toString();
        if(TextUtils.isEmpty(yzmcode)){
            CommonUtils.toast("请输入图形码!");
            return;
        }

        String yzm = etCode.getText().toString();
        if(TextUtils.isEmpty(yzm)){
            CommonUtils.toast("请输入短信验证码!");
            return;
        }

        // uuid and smsCodeId are still null here if the captcha or SMS request has not succeeded
        // yet.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("smsCode", yzm);
        map.put("uuid", uuidForCode);
        map.put("smsCodeId", smscodeId);
        map.put("code", yzmcode);

        ApiManagerZsb.getInstance().commonService().changTel(CommonUtils.generateRequestBody(map,""))
                .enqueue(new Callback<BaseResponseZsb<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                        // Success needs an HTTP 2xx status, a non-null body and isSuccess on that
                        // body. Otherwise the toast shows the body's message, or the HTTP status
                        // text when there is no body.
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            CommonUtils.toast(response.body().getMsg()+"");

                            new LoginUtils().logOut(ChangePhoneNumActivityZsb.this);
                        }else {
                            CommonUtils.toast(response.body() != null ? response.body().getMsg() : response.message());
                        }
                        // Runs in both branches, so the progress indicator is hidden however the
                        // response turns out.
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
     * The response carries the image as a Base64 string. It is decoded to bytes, and Glide loads
     * those bytes into codeMa. If the string is malformed, Base64.decode throws
     * IllegalArgumentException, which the catch turns into a toast.
     */
    private void geterweiCode() {
        ApiManagerZsb.getInstance().commonService().getYZM()
                .enqueue(new retrofit2.Callback<BaseResponseZsb<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                uuidForCode = response.body().getUuid();
                                byte[] bytes = Base64.decode(response.body().getImg(), Base64.DEFAULT);
                                Glide.with(ChangePhoneNumActivityZsb.this).load(bytes).into(codeMa);
                            } else {
                                showProgress(false);
                                CommonUtils.toast(response.body() != null ? response.body().getMsg() : response.message());
                            }
                        }catch (Exception e){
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
     * Uses the same 11-character, leading-"1" phone rule as postData, and re-enables the button
     * when the check fails.
     */
    private void getVerifyCode() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone) ||
                !phone.startsWith("1")
                || phone.length() != 11) {
            CommonUtils.toast("请输入正确的手机号码");
            btnGetCode.setEnabled(true);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // "modifyMobile" marks this SMS request as being for a phone change, as opposed to other
        // code types the getCode endpoint takes.
        map.put("type", "modifyMobile");

        ApiManagerZsb.getInstance().commonService().getCode(CommonUtils.generateRequestBody(map,""))
                .enqueue(new retrofit2.Callback<BaseResponseZsb<GetCode>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<GetCode>> call, Response<BaseResponseZsb<GetCode>> response) {
                        // On success the button is disabled, the countdown starts and the returned
                        // codeId is stored for postData.
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            showProgress(false);
                            btnGetCode.setEnabled(true);
                            CommonUtils.toast(response.body().getData().getMessage() + "");
                            btnGetCode.setEnabled(false);
                            getCountDownTimer().start();
                            smscodeId = response.body().getData().getCodeId();
                        }else {
                            showProgress(false);
                            btnGetCode.setEnabled(true);
                            CommonUtils.toast("发送失败!");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<GetCode>> call, Throwable t) {
                        CommonUtils.toast("发生未知错误！");
                    }
                });
    }


    /**
     * Creates the timer only on the first call, so repeated sends reuse one instance instead of
     * stacking several timers on the same button.
     */
    private CountDownTimer getCountDownTimer() {
        if (countDownTimer == null) {
            // Runs for 2 * 60 * 1000 = 120000 ms and ticks every 1000 ms. Integer division gives
            // the label, so 59400 ms left shows "59秒后重发".
            countDownTimer = new CountDownTimer(2 * 60 * 1000, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Returns early if the bound button is null when a tick arrives.
                    if (btnGetCode == null) {
                        return;
                    }
                    btnGetCode.setText((millisUntilFinished / 1000) + "秒后重发");
                    btnGetCode.setEnabled(false);
                    btnGetCode.setClickable(false);
                    btnGetCode.setTextColor(getResources().getColor(R.color._D6D6D6));
                    btnGetCode.setBackground(getDrawable(R.drawable.reset_pwd_input_border));
                }

                @Override
                public void onFinish() {
                    if (btnGetCode == null) {
                        return;
                    }
                    // Restores the green style and makes the button usable again once the two
                    // minutes are up.
                    btnGetCode.setText("重新获取");
                    btnGetCode.setTextColor(getResources().getColor(R.color.main_green_color));
                    btnGetCode.setBackground(getDrawable(R.drawable.green_border_bg_5_r));
                    btnGetCode.setEnabled(true);
                    btnGetCode.setClickable(true);

                }
            };
        }
        return countDownTimer;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any further ticks after the activity is gone. Setting the field to null
        // makes getCountDownTimer build a new timer if it is called again.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_changephone_zsb;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
