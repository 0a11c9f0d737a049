/*
 * Lets the user change or bind their phone number by proving control of both the current number
 * and the new one with SMS codes. Each number has its own get-code button. A request first checks
 * the number format, then asks the server to send a code, and on success starts a 120-second
 * countdown that keeps that button disabled. One shared TextWatcher enables the save button only
 * while all four inputs are non-empty. commit checks the code lengths, then sends all four values
 * in a single request, and isResetPhone decides what follows a successful save.
 */
package com.hn.ucc.mvp.ui.activity.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hn.ucc.R;
import com.hn.ucc.base.ApiManager;
import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.MainActivityZsb;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 绑定/修改 手机号
 */
public class VerifyPhoneActivity extends CustomNormalBaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.llVerCode)
    LinearLayout llVerCode;
    @BindView(R.id.etVerCode)
    EditText etVerCode;
    @BindView(R.id.btnGetCode)
    Button btnGetCode;
    @BindView(R.id.etNewPhone)
    EditText etNewPhone;
    @BindView(R.id.llNewVerCode)
    LinearLayout llNewVerCode;
    @BindView(R.id.etNewVerCode)
    EditText etNewVerCode;
    @BindView(R.id.btnGetNewCode)
    Button btnGetNewCode;
    @BindView(R.id.btnSavePhone)
    Button btnSavePhone;
    @BindView(R.id.ll_changeHint)
    LinearLayout ll_changeHint;
    @BindView(R.id.tv_phoneTitle)
    TextView tv_phoneTitle;
    /**
     * One timer per "get code" button (countDownTimer for the current number, newCountDownTimer for
     * the new one), created lazily; cancelled and dropped in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private CountDownTimer newCountDownTimer;
    /**
     * Tick period in milliseconds, so the countdown label refreshes once per second.
     */
    private final int countDownInterval = 1000;

    /**
     * true means changing an existing number: the back arrow and change hint are shown, and a
     * forced re-login follows a save. false means first-time binding: no back arrow, and the user
     * goes to MainActivityZsb after saving.
     */
    boolean isResetPhone = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_verify_phone;
    }

    /**
     * No component is built and nothing is injected; this screen calls ApiManager directly.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Title and visibility are set before the listeners are attached. The same watcher
        // instance is attached to all four inputs.
        showSetOrChangeView();
        etPhone.addTextChangedListener(textWatcher);
        etVerCode.addTextChangedListener(textWatcher);
        CommonUtils.setInputToPhone(etPhone);
        CommonUtils.setInputToVCode(etVerCode);

        etNewPhone.addTextChangedListener(textWatcher);
        etNewVerCode.addTextChangedListener(textWatcher);
        CommonUtils.setInputToPhone(etNewPhone);
        CommonUtils.setInputToVCode(etNewVerCode);
    }

    /**
     * Whichever input changes, the watcher re-reads all four fields, so the save button's state
     * always reflects the whole form.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = etPhone.getText().toString();
            String verCode = etVerCode.getText().toString();
            String newPhone = etNewPhone.getText().toString();
            String newVerCode = etNewVerCode.getText().toString();
            // Only emptiness is checked here, so a 3-character code still enables the button; the
            // length check happens in commit.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verCode) || TextUtils.isEmpty(newPhone) || TextUtils.isEmpty(newVerCode)) {
                btnSavePhone.setEnabled(false);
            } else
                btnSavePhone.setEnabled(true);
        }
    };

    @OnClick({R.id.btnGetCode, R.id.btnGetNewCode, R.id.btnSavePhone, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnGetCode:
                // Disabling before the request blocks repeat taps while it is in flight. Every
                // outcome of the request either re-enables the button or hands it over to the
                // countdown.
                btnGetCode.setEnabled(false);
                requestVerCode();
                break;
            case R.id.btnGetNewCode:
                btnGetNewCode.setEnabled(false);
                requestNewVerCode();
                break;
            case R.id.btnSavePhone:
                commit();
                break;
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The save button is enabled only when all fields are filled, so this method checks just that
     * each code is exactly 6 characters. For example, "12345" fails with a toast and nothing is
     * sent.
     */
    private void commit() {
        String phone = etPhone.getText().toString();
        String verCode = etVerCode.getText().toString();
        String newPhone = etNewPhone.getText().toString();
        String newVerCode = etNewVerCode.getText().toString();
        if (verCode.length() != 6) {
            CommonUtils.toast("验证码无效");
            return;
        }
        if (newVerCode.length() != 6) {
            CommonUtils.toast("验证码无效");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("sjh", phone);      //原手机号
        map.put("dxyzm", verCode);    //原手机短信验证码
        map.put("xsjh", newPhone);  //新手机号
        map.put("xdxyzm", newVerCode);     //新手机短信验证码
        ApiManager.getInstance().commonService().changePhone(CommonUtils.generateRequestBody(map)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    BaseResponse body = Objects.requireNonNull(response.body());
                    if (body.isSuccess()) {
                        // Both flags are written before branching, so both modes leave isLogin
                        // true and needSetPhone false.
                        SpUtils.put(mContext, "isLogin", true);
                        SpUtils.put(mContext, "needSetPhone", false);
                        if (isResetPhone) {     //修改手机号，重新登录
                            CommonUtils.toast("修改手机号成功，请重新登录");
                            // A changed number ends the session: stored user data is cleared, all
                            // open activities are finished, and the domain login screen is started
                            // so the user signs in again.
                            CommonUtils.clearUserInfo(VerifyPhoneActivity.this);
                            ArmsUtils.killAll();
                            ArmsUtils.startActivity(DomainLoginActivity.class);
                        } else {    //绑定手机，跳转首页
                            CommonUtils.toast("手机号码设置成功");
                            ArmsUtils.startActivity(MainActivityZsb.class);
                            finish();
                        }
                    } else {
                        CommonUtils.toast(body.getMsg());
                    }
                } else {
                    // HTTP-level failures show the status message; network failures below show the
                    // throwable's message.
                    CommonUtils.toast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                CommonUtils.toast(t.getMessage());
            }
        });
    }

    /**
     * The current number must be 11 characters starting with 1: 12345678901 passes, 1234567890
     * fails. Only then is the server asked to text a code. Invalid input shows a toast and
     * re-enables the button at once.
     */
    private void requestVerCode() {
        String phone = etPhone.getText().toString();
        if (!TextUtils.isEmpty(phone) && phone.startsWith("1") && phone.length() == 11) {
            showProgress(true);
            HashMap<String, String> map = new HashMap<>();
            map.put("sjh", phone);
            ApiManager.getInstance().commonService().getVerifyCode(CommonUtils.generateRequestBody(map)).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    showProgress(false);
                    // Re-enabling first leaves the button usable on every non-success path; the
                    // success branch disables it again for the countdown.
                    btnGetCode.setEnabled(true);
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        CommonUtils.toast("当前手机号验证码已发送, 请注意查收");
                        btnGetCode.setEnabled(false);
                        //开始计时
                        getCountDownTimer(btnGetCode).start();
                    } else {
                        // A 2xx response with a null body matches neither branch, so it ends
                        // without a toast and with the button enabled.
                        if (!response.isSuccessful())
                            CommonUtils.toast(response.message());
                        else if (response.body() != null && !response.body().isSuccess()) {
                            CommonUtils.toast(response.body().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    showProgress(false);
                    btnGetCode.setEnabled(true);
                    CommonUtils.toast(t.getLocalizedMessage());
                }
            });
        } else {
            CommonUtils.toast("请输入正确的手机号码");
            btnGetCode.setEnabled(true);
        }
    }

    /**
     * Same flow as requestVerCode, but for the new number, using the xsjh key, the
     * getNewVerifyCode endpoint and btnGetNewCode.
     */
    private void requestNewVerCode() {
        String newPhone = etNewPhone.getText().toString();
        if (!TextUtils.isEmpty(newPhone) && newPhone.startsWith("1") && newPhone.length() == 11) {
            showProgress(true);
            HashMap<String, String> map = new HashMap<>();
            map.put("xsjh", newPhone);
            ApiManager.getInstance().commonService().getNewVerifyCode(CommonUtils.generateRequestBody(map)).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    showProgress(false);
                    btnGetNewCode.setEnabled(true);
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        CommonUtils.toast("新手机号验证码已发送, 请注意查收");
                        btnGetNewCode.setEnabled(false);
                        //开始计时
                        getCountDownTimer(btnGetNewCode).start();
                    } else {
                        if (!response.isSuccessful())
                            CommonUtils.toast(response.message());
                        else if (response.body() != null && !response.body().isSuccess()) {
                            CommonUtils.toast(response.body().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    showProgress(false);
                    btnGetNewCode.setEnabled(true);
                    CommonUtils.toast(t.getLocalizedMessage());
                }
            });
        } else {
            CommonUtils.toast("请输入正确的手机号码");
            btnGetNewCode.setEnabled(true);
        }
    }

    /**
     * Returns the timer cached for this button, creating it on first use. Each button has its own
     * field, so the two countdowns run independently. Each run lasts 1000 × 120 = 120000 ms and
     * ticks every countDownInterval.
     */
    private CountDownTimer getCountDownTimer(Button button) {
        CountDownTimer timer = button == btnGetNewCode ? newCountDownTimer : countDownTimer;
        if (timer == null) {
            timer = new CountDownTimer(1000 * 120, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Both callbacks return early when the btnGetCode field is null, leaving the
                    // captured button untouched.
                    if (btnGetCode == null)
                        return;
                    // Integer division gives whole seconds: 45300 ms left shows 45秒后重发. The button
                    // is kept disabled, unclickable and grey on every tick.
                    button.setText(millisUntilFinished / 1000 + "秒后重发");
                    button.setEnabled(false);
                    button.setClickable(false);
                    button.setTextColor(getResources().getColor(R.color._D6D6D6));
                    button.setBackground(getDrawable(R.drawable.reset_pwd_input_border));
                }

                @Override
                public void onFinish() {
                    if (btnGetCode == null)
                        return;
                    // Restores the green style and the enabled, clickable state so a new code can
                    // be requested.
                    button.setText("重新获取");
                    button.setTextColor(getResources().getColor(R.color.main_green_color));
                    button.setBackground(getDrawable(R.drawable.green_border_bg_5_r));
                    button.setEnabled(true);
                    button.setClickable(true);
                }
            };
            // Caches the new timer in the field matching the button, so the next request from that
            // button reuses it.
            if (button == btnGetNewCode) {
                newCountDownTimer = timer;
            } else {
                countDownTimer = timer;
            }
        }
        return timer;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so no countdown callback touches the buttons after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (newCountDownTimer != null) {
            newCountDownTimer.cancel();
            newCountDownTimer = null;
        }
    }

    /**
     * Switches the title, back arrow and change hint between change mode and bind mode according
     * to isResetPhone; initData calls it before attaching the watchers.
     */
    public void showSetOrChangeView() {
        if (isResetPhone) {
            tv_phoneTitle.setText("修改手机号码");
            ivBack.setVisibility(View.VISIBLE);
            ll_changeHint.setVisibility(View.VISIBLE);
        } else {
            tv_phoneTitle.setText("绑定手机号码");
            ivBack.setVisibility(View.GONE);
            ll_changeHint.setVisibility(View.GONE);
        }
    }

}
