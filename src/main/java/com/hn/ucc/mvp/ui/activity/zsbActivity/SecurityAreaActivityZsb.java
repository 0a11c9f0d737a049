/*
 * Shows the security center screen, whose three text items open screens for changing the login
 * password, the cache password and the phone number. On start it installs IdentityPlatform and
 * stores its meta info. compareFace reads the saved name, ID number and login phone and passes
 * them with the meta info to sendPostCheck. sendPostCheck gets a certifyId from the server's JSON
 * reply and hands it to jumpToFaceCompare, which runs the face check after 500 ms. A result code
 * of 1000 opens the phone-change screen. metaInfo must be set by initOcr before compareFace runs,
 * or an empty string is sent.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.identity.platform.api.IdentityCallback;
import com.aliyun.identity.platform.api.IdentityPlatform;
import com.aliyun.identity.platform.api.IdentityResponse;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.configs.applyOptions.AppLifecyclesImpl;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 安全中心页面
 */
public class SecurityAreaActivityZsb extends CustomNormalBaseActivity {
    @BindView(R.id.modify_pwd)
    TextView modify_pwd;
    @BindView(R.id.modify_tel)
    TextView modify_tel;
    @BindView(R.id.modify_cachepwd)
    TextView modify_cachepwd;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_safe_area_zsb;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText("安全中心");
        ivRight.setVisibility(View.GONE);
        // Runs during initData, so metaInfo is filled before compareFace can read it.
        initOcr();
        //点击 修改密码
        modify_pwd.setOnClickListener(view -> ArmsUtils.startActivity(new Intent(this, ChangeLoginPwdActivityZsb.class)));

        modify_cachepwd.setOnClickListener(view -> {
            ArmsUtils.startActivity(ChangeCachePwdActivity.class);
        });

        //点击 修改手机号
        modify_tel.setOnClickListener(view -> ArmsUtils.startActivity(ChangePhoneNumActivityZsb.class));
    }

    public void compareFace() {

        // Each value defaults to an empty string, so a missing entry is sent as "" rather than
        // null.
        String cerName = (String) SpUtils.get(AppLifecyclesImpl.appContext, "CERNAME", "");
        String cerNum = (String) SpUtils.get(AppLifecyclesImpl.appContext, "CERNUM", "");
        String loginPhone = (String) SpUtils.get(AppLifecyclesImpl.appContext, "loginphone", "");

        String keyaliyun = "YOUR_ALI_WEB_API_KEY";
        sendPostCheck(keyaliyun, metaInfo, cerName, cerNum, loginPhone);
    }

    /**
     * Starts empty and is replaced by initOcr.
     */
    private String metaInfo = "";

    private void initOcr() {
        //初始化
        IdentityPlatform.getInstance().install(this);
        //获取MetaInfo
        metaInfo = IdentityPlatform.getMetaInfo(this);
    }

    /**
     * Sends the key, meta info, name, ID number and phone to the server. On success it takes
     * certifyId from the returned data and starts the face check.
     */
    public void sendPostCheck(String AliWebApiKey, String MetaInfo, String certName, String certNo, String mobile) {
        ApiManagerZsb.getInstance().commonService().getAli(AliWebApiKey, MetaInfo, certName, certNo, mobile)
                .enqueue(new Callback<BaseResponseZsb<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            String certifyId = "";
                            try {
                                // data is expected to be a JSON string shaped like
                                // {"data":{"resultObject":{"certifyId":...}}}. A non-String data
                                // value, or a missing level for which getJSONObject returns null,
                                // throws an exception that is caught below and shown as a toast.
                                String aliString = (String) response.body().getData();
                                JSONObject jsonObject = JSONObject.parseObject(aliString);
                                certifyId = jsonObject.getJSONObject("data").getJSONObject("resultObject").getString("certifyId");
                                // Called inside the try, so an exception from jumpToFaceCompare
                                // also shows the certifyId failure toast.
                                jumpToFaceCompare(certifyId);
                            } catch (Exception e) {
                                CommonUtils.toast("获取certifyId参数异常,认证失败！");
                            }
                        } else {
                            CommonUtils.toast(response.body() != null ? response.body().getMsg() : response.message());
                        }
                        // Runs after both the success and the failure branch of this response.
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
     * Installs IdentityPlatform again and defers faceCompare by 500 ms. It uses a no-argument
     * Handler, which posts to the current thread's Looper. The Runnable captures certifyId, which
     * is why it must stay effectively final.
     */
    private void jumpToFaceCompare(String certifyId) {
        //初始化
        IdentityPlatform.getInstance().install(this);
        //使用Handler延迟执行
        Handler delayHandler = new Handler();
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("abc", "人脸比对获取certifyId: " + certifyId);
                //传入获取到的certifyId，执行人脸认证
                Map<String, String> parameterMap = new HashMap<String, String>();
                parameterMap.put("kIdentityParamKeyShowBlbumIcon", "NO");
                IdentityPlatform.getInstance().faceCompare(certifyId, parameterMap, new IdentityCallback() {
                    /**
                     * @param response 认证结果
                     * @return true
                     */
                    @Override
                    public boolean response(final IdentityResponse response) {
                        if (1000 == response.code) {
                            CommonUtils.toast("人脸认证通过！");
                            //1000，认证成功
                            ArmsUtils.startActivity(ChangePhoneNumActivityZsb.class);
                        } else {
                            CommonUtils.toast("人脸认证失败，请重新认证！");
                            //其他状态码，认证失败
                        }
                        return true;
                    }
                });
            }
        }, 500);
    }

    /**
     * Left empty, so this screen takes nothing from AppComponent.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
