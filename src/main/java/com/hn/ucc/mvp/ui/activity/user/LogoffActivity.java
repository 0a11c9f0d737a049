/*
 * Lets the signed-in user delete their account after confirming with an SMS code. On start, the
 * number saved under "user_account" is shown. Tapping btnCode calls getCode, which asks the server
 * for a logoff code; on success it starts a shared 120-second CountDownTimer that keeps btnCode
 * disabled and shows the seconds left. Tapping tvLogoff sends the typed code through logoff, which
 * on success wipes the stored user and login data, closes the open activities and opens
 * DomainLoginActivity. The timer is built lazily by getCountDownTimer and cancelled in onDestroy,
 * while getVerifyCode and getPhone are further request helpers that write codeId and phone.
 */
package com.hn.ucc.mvp.ui.activity.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.ucc.R;
import com.hn.ucc.base.ApiManager;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetCode;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.SpUtils;
import com.hn.ucc.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 注销账号
 */
public class LogoffActivity extends CustomNormalBaseActivity {

    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.btnCode)
    Button btnCode;
    @BindView(R.id.tvLogoff)
    TextView tvLogoff;

    /**
     * Created once by getCountDownTimer and reused for every resend; set back to null in onDestroy
     * after it is cancelled.
     */
    private CountDownTimer countDownTimer;
    /**
     * Tick period in milliseconds, so onTick runs about once per second and the label drops by one
     * second each time.
     */
    private final int countDownInterval = 1000;
    /**
     * Code id returned with a successful getVerifyCode response; that callback is the only place
     * it is written.
     */
    private String codeId;
    private String phone;


    @Override
    public void initData(Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText("注销账号");
        ivRight.setVisibility(View.GONE);
        // Reads the saved account from preferences and falls back to an empty label when none is
        // stored.
        tvPhone.setText((String) SpUtils.get(mContext, "user_account", ""));
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // Disabled before the request so repeated taps cannot send a second one. Each callback
        // re-enables it, and the success path disables it again while the countdown runs.
        btnCode.setEnabled(false);
        String phone = tvPhone.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", "register");
        ApiManagerZsb.getInstance().commonService()
                .getCode(CommonUtils.generateRequestBody(params, ""))
                .enqueue(new Callback<BaseResponseZsb<GetCode>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<GetCode>> call, Response<BaseResponseZsb<GetCode>> response) {
                        // An HTTP error, a missing body or a body flagged as unsuccessful all
                        // count as a failed send and restore the button.
                        if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
                            showProgress(false);
                            btnCode.setEnabled(true);
                            CommonUtils.toast("发送失败!");
                            return;
                        }
                        showProgress(false);
                        btnCode.setEnabled(true);
                        // Appending an empty string turns a null server message into the text
                        // "null".
                        CommonUtils.toast(response.body().getData().getMessage()+"");
                        btnCode.setEnabled(false);
                        getCountDownTimer().start();
                        codeId = response.body().getData().getCodeId();
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<GetCode>> call, Throwable t) {
                        btnCode.setEnabled(true);
                        CommonUtils.toast("发生未知错误！");
                    }
                });
    }

    /**
     * 获取手机号
     */
    private void getPhone() {
        ApiManager.getInstance().commonService().getVolunteerPhone().enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                // Only a successful HTTP response whose body is present and flagged as success
                // updates the field and the label. An HTTP success with no body matches none of
                // the branches and shows nothing.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    phone = response.body().getResponse();
                    tvPhone.setText(phone);
                } else if (!response.isSuccessful()) {
                    CommonUtils.toast(response.message());
                } else if (response.body() != null && !response.body().isSuccess()) {
                    CommonUtils.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });
    }

    @OnClick({R.id.btnCode, R.id.tvLogoff})
    public void onViewClicked(View view) {
        // Blocks further taps on the same view for one second, guarding against double submits.
        ViewUtils.disableViewForAWhile(view, 1000);
        switch (view.getId()) {
            case R.id.btnCode:
                btnCode.setEnabled(false);
                getCode();
                break;
            case R.id.tvLogoff:
                String code = etCode.getText().toString();
                // An empty code is rejected locally with a toast, so no request is sent.
                if (code.isEmpty()) {
                    CommonUtils.toast("请输入验证码");
                    return;
                }
                logoff(code);
                break;
        }
    }

    /**
     * 注销账号
     *
     * @param code 验证码
     */
    private void logoff(String code) {
        ApiManager.getInstance().commonService().logoff(code).enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                // Success needs HTTP success, a present body and a body flagged as success; any
                // other outcome only toasts the HTTP or server message.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    CommonUtils.toast("注销成功");
                    // 清空用户信息
                    CommonUtils.clearUserInfo(LogoffActivity.this);
                    CommonUtils.clearLoginInfo(LogoffActivity.this);
                    // The activities are closed before the login screen is started, so the new
                    // login screen is not among those closed.
                    ArmsUtils.killAll();
                    ArmsUtils.startActivity(DomainLoginActivity.class);
                } else if (!response.isSuccessful()) {
                    CommonUtils.toast(response.message());
                } else if (response.body() != null && !response.body().isSuccess()) {
                    CommonUtils.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        ApiManager.getInstance().commonService().logoffCode().enqueue(
                new Callback<BaseResponse<String>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                        // Re-enabled first so every non-success branch leaves the button usable;
                        // only a successful send disables it again for the countdown. An HTTP
                        // success with no body reaches no branch and simply leaves the button
                        // enabled.
                        btnCode.setEnabled(true);
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            CommonUtils.toast("验证码已发送, 请注意查收");
                            btnCode.setEnabled(false);
                            getCountDownTimer().start();
                        } else if (!response.isSuccessful()) {
                            CommonUtils.toast(response.message());
                        } else if (response.body() != null && !response.body().isSuccess()) {
                            CommonUtils.toast(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                        btnCode.setEnabled(true);
                        CommonUtils.toast(t.getLocalizedMessage());
                    }
                }
        );
    }


    /**
     * 获取倒计时事件对象
     *
     * @return 倒计时对象
     */
    private CountDownTimer getCountDownTimer() {
        // Built on first use only; later calls return the same instance.
        if (countDownTimer == null) {
            // 120000 ms in total with 1000 ms ticks gives a two-minute wait before another code
            // can be requested.
            countDownTimer = new CountDownTimer(120000, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The views may already be unbound when a late tick arrives, so the update is
                    // skipped when btnCode is null.
                    if (btnCode == null) {
                        return;
                    }
                    // Integer division turns the remaining milliseconds into whole seconds; for
                    // example, 45800 ms shows as "45秒后重发".
                    btnCode.setText(millisUntilFinished / 1000 + "秒后重发");
                    // Reapplied on every tick, together with the grey text and border, so the
                    // button stays inactive for the whole countdown.
                    btnCode.setEnabled(false);
                    btnCode.setClickable(false);
                    btnCode.setTextColor(getResources().getColor(R.color._D6D6D6));
                    btnCode.setBackground(getResources().getDrawable(R.drawable.reset_pwd_input_border));
                }

                @Override
                public void onFinish() {
                    if (btnCode == null) {
                        return;
                    }
                    // Restores the green style and makes the button tappable again for a new
                    // request.
                    btnCode.setText("重新获取");
                    btnCode.setTextColor(getResources().getColor(R.color.main_green_color));
                    btnCode.setBackground(getResources().getDrawable(R.drawable.green_border_bg_5_r));
                    btnCode.setEnabled(true);
                    btnCode.setClickable(true);
                }
            };
        }
        return countDownTimer;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from reaching this activity's views once it is gone.
        // Clearing the field means a later getCountDownTimer call would build a fresh timer.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_logoff;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

}
