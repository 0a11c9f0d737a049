/*
 * Shows the signed-in user's profile screen and routes its menu taps to other screens, logout,
 * account cancellation and app updates. Name, ID number and avatar come straight from the service
 * through getInfo, on start and each time the fragment becomes visible. Pull-to-refresh instead
 * goes through the injected presenter, whose callbacks (getInfoSuccess, requestFailed, the avatar
 * and APK callbacks) end the refresh animation and update the views. Account cancellation is two
 * steps in one dialog: a code request stores its codeId in smscodeId and starts a 120-second
 * resend timer, then confirming sends the code, that codeId and the stored phone. The dialog and
 * timer fields are shared across these steps; the timer is cancelled on destruction, and both are
 * cleared after a successful cancellation.
 */
package com.hn.ucc.mvp.ui.fragments.zsbFragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.BaseSupportFragment;
import com.hn.ucc.configs.applyOptions.AppLifecyclesImpl;
import com.hn.ucc.di.component.componentZsb.DaggerMineComponentZsb;
import com.hn.ucc.di.module.componentModules.MineModuleZsb;
import com.hn.ucc.mvp.contract.contractZsb.MineContractZsb;
import com.hn.ucc.mvp.model.entity.responsebody.ApkVersionBean;
import com.hn.ucc.mvp.model.entity.responsebody.UserInfoBean;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetCode;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetMy;
import com.hn.ucc.mvp.presenter.zsbPresenter.MinePresenterZsb;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.mvp.ui.activity.user.AboutUsActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.ResetPwdActivityZsb;
import com.hn.ucc.mvp.ui.activity.user.UserInfoActivity;
import com.hn.ucc.mvp.ui.activity.user.VerifyPhoneActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.MainActivityZsb;
import com.hn.ucc.mvp.ui.activity.zsbActivity.SecurityAreaActivityZsb;
import com.hn.ucc.mvp.ui.widget.RoundImageView;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.CustomPopupWindowUtils;
import com.hn.ucc.utils.ImageUtils;
import com.hn.ucc.utils.LoginUtils;
import com.hn.ucc.utils.PackageUtils;
import com.hn.ucc.utils.SpUtils;
import com.hn.ucc.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人
 * 注销账号：点击【注销账号】弹出验证码弹框，获取验证码后提交注销请求。
 */
public class MineFragmentZsb extends BaseSupportFragment<MinePresenterZsb> implements MineContractZsb.View {


    /**
     * Bound by ButterKnife to views in fragment_mine_zsb, so none of these fields is usable before
     * the layout has been inflated and bound.
     */
    @BindView(R.id.iv_userInfo)
    RoundImageView iv_userInfo;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_phoneNum)
    TextView tv_phoneNum;
    @BindView(R.id.tvUserInfo)
    TextView tv_userInfo;
    @BindView(R.id.tvAboutUs)
    TextView tv_aboutUs;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvResetPwd)
    TextView tv_resetPwd;
    @BindView(R.id.tvLogout)
    TextView tv_logout;
    @BindView(R.id.tvChangePhone)
    TextView tv_changePhone;

    @BindView(R.id.safe)
    TextView safe;

    /**
     * Root view inflated in initView and returned to the fragment framework.
     */
    private View mBaseView;
    String metaInfo = "";

    /**
     * Filled by getVerifyCodeForLogin when a code request succeeds and read by the dialog's
     * confirm button; it keeps the last value across dialogs.
     */
    public String smscodeId;//返回的codeId
    /**
     * Current cancellation dialog, replaced on each showNoApproveNamed call and dismissed and
     * nulled by clearOutToMain.
     */
    private Dialog dialog;
    /**
     * At most one resend timer exists at a time: getCountDownTimer cancels the old one before
     * building a new one, and onDestroy and clearOutToMain cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * 定时器单位时间
     */
    private final int countDownInterval = 1000;


    /**
     * Builds the Dagger component with this fragment as the module's view and injects it, which
     * supplies the mPresenter used by refreshUserData and showUpdateHint.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMineComponentZsb.builder()
                .appComponent(appComponent)
                .mineModuleZsb(new MineModuleZsb(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment framework, which adds the returned view
        // itself.
        mBaseView = inflater.inflate(R.layout.fragment_mine_zsb, container, false);
        return mBaseView;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Wires pull-to-refresh, then loads the profile directly from the service without waiting
        // for a pull.
        initRefresher();

        getInfo();

    }

    /**
     * 获取用户详细信息
     * 这里名字 身份证 头像地址
     */
    private void getInfo() {
        // The call is asynchronous, and Retrofit on Android delivers onResponse on the main
        // thread, so the views can be set directly in the callback.
        ApiManagerZsb.getInstance().commonService().getMY()
                .enqueue(new Callback<BaseResponseZsb<GetMy>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<GetMy>> call,
                                           Response<BaseResponseZsb<GetMy>> response) {
                        try {
                            // All three checks must pass: an HTTP 2xx status, a parsed body, and
                            // the service's own success flag.
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                // The avatar is loaded only when a URL is present; otherwise the
                                // image view keeps whatever it already shows.
                                if (response.body().getData().getAvatar() != null) {
                                        Glide.with(getActivity()).load(response.body().getData().getAvatar()).into(iv_userInfo);
                                }
                                tv_userName.setText(response.body().getData().getName());
                                // The second text view receives the ID number from the response.
                                tv_phoneNum.setText(response.body().getData().getIdnumber());
                            } else {
                                // An expired session goes through LoginUtils' outdated-login
                                // handling; any other failure leaves the views unchanged.
                                if (response.body().isOutDated()) {
                                    LoginUtils loginUtils = new LoginUtils();
                                    loginUtils.logOutDated();
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while reading the response or updating views, such as
                            // a missing data object, ends in this generic toast instead of a
                            // crash.
                            CommonUtils.toast("获取数据异常！");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<GetMy>> call, Throwable t) {

                    }
                });
    }

    /**
     * Pull-to-refresh goes through the presenter rather than getInfo; the result arrives in
     * getInfoSuccess or requestFailed, which stop the spinner.
     */
    public void refreshUserData() {
        mPresenter.getUserInfo();
    }

    @Override
    public void onSupportVisible() {
        // Reloads the profile each time the fragment becomes visible, so changes made on other
        // screens show on return.
        getInfo();
        super.onSupportVisible();
    }


    @OnClick({R.id.safe,R.id.tvUserInfo, R.id.tvChangePhone, R.id.tvAboutUs, R.id.tvLogout, R.id.tvResetPwd,R.id.tvLogoff,R.id.yjdz, R.id.ll_userDetail})
    public void onViewClicked(View view) {
        // Blocks the tapped view for 1000 ms so a quick double tap does not open two screens or
        // two dialogs.
        ViewUtils.disableViewForAWhile(view, 1000);
        switch (view.getId()) {
                    case R.id.yjdz:
                    {

                        //意见反馈
                        Intent intent = new Intent();
                        intent.setClass(mContext, H5PageActivity.class);
                        // H5PageActivity reads h5Type to choose which page it loads.
                        intent.putExtra("h5Type", 19);
                        ArmsUtils.startActivity(intent);
                        break;
                    }
            case R.id.safe:
                //安全区域
                ArmsUtils.startActivity(SecurityAreaActivityZsb.class);
                break;
            case R.id.tvUserInfo:
                ArmsUtils.startActivity(UserInfoActivity.class);
                break;
            case R.id.tvAboutUs:
                ArmsUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.tvChangePhone:
                ArmsUtils.startActivity(VerifyPhoneActivity.class);
                break;
            case R.id.tvLogoff:
                //注销手机号弹窗
                showNoApproveNamed(getActivity());
                break;
            case R.id.tvResetPwd:
                ArmsUtils.startActivity(ResetPwdActivityZsb.class);
                break;
            case R.id.tvLogout:
                // Logout needs confirmation: only the listener attached to the red confirm action
                // calls logOut.
                CommonUtils.showHint(getActivity(), "确认退出登录？", null, "退出登录", getContext().getResources().getColor(R.color.red_hint_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Thread.sleep(100);
                        } catch (Exception e) {
                        }
                        logOut();
                    }
                }, "取消");

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancels the resend timer so its ticks stop touching the dialog button and resources
        // after the fragment is gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 退出登录
     */
    private void logOut() {
        // The local session is cleared in both callbacks, so the user is signed out locally
        // whether the server answers or the request fails at network level.
        ApiManagerZsb.getInstance().commonService().getLogOut().enqueue(new Callback<BaseResponseZsb<Object>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                // 请求带上会话后再清空本地会话
                LoginUtils loginUtils = new LoginUtils();
                loginUtils.logOut(getActivity());
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {
                new LoginUtils().logOut(getActivity());
            }
        });
    }

    /**
     * 清空数据并退出到主界面
     */
    private void clearOutToMain() {
        // Closes the dialog and stops the timer first, then empties the stored token and user
        // info, closes every activity and starts MainActivityZsb as the only screen.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        SpUtils.put(AppLifecyclesImpl.appContext, "AuthToken", "");
        CommonUtils.clearUserInfo(getContext());
        ArmsUtils.killAll();
        ArmsUtils.startActivity(MainActivityZsb.class);

    }


    /**
     * 获取用户信息接口回调
     *
     * @param userInfoBean UserInfoBean
     */
    @Override
    public void getInfoSuccess(UserInfoBean userInfoBean) {
        // Ends the spinner only while a refresh is running; a null bean still ends it but leaves
        // both texts unchanged.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(true);
        }
        if (userInfoBean != null) {
            // Fills the same two views as getInfo, so whichever response arrives last is what the
            // user sees.
            tv_userName.setText(userInfoBean.getXm());
            tv_phoneNum.setText(userInfoBean.getSfzh());
        }
    }

    @Override
    public void requestFailed(String error) {
        if (refreshLayout.isRefreshing()) {
            // finishRefresh(false) marks the refresh as failed; the shown data stays as it was.
            refreshLayout.finishRefresh(false);
        }
    }

    /**
     * 下载头像接口回调请求成功
     */
    @Override
    public void downloadAvatarSuccess() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(true);
        }
        // After the refresh ends, the avatar is read from the cached file rather than from the
        // network.
        showUserIcon();
    }


    /**
     * 下载头像接口回调请求失败
     *
     * @param error 错误信息
     */
    @Override
    public void downloadAvatarFailed(String error) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        // Falls back to the default avatar drawable.
        iv_userInfo.setImageDrawable(mContext.getDrawable(R.mipmap.nav_photo_user));
    }

    /**
     * apk版本检测请求成功
     *
     * @param apkVersionBean ApkVersionBean
     * @param type           上次检查版本时间的键值
     */
    @Override
    public void apkVersionCheckSuccess(ApkVersionBean apkVersionBean, int type) {
        int versionCode = PackageUtils.getAppVersionCode(getActivity());
        // Compares the server's version code, parsed as an integer, with the installed one: server
        // "12" against installed 11 shows the prompt, while 11 against 11 does not. A non-numeric
        // code throws NumberFormatException out of this callback.
        if (apkVersionBean != null && Integer.parseInt(apkVersionBean.getVersionCode()) > versionCode) {
            showUpdateHint(apkVersionBean.getVersionName(), apkVersionBean.getUrl());
        } else {
            // Only a type 1 check reports the up-to-date result; any other type stays silent.
            if (type == 1) {
                CommonUtils.toast("当前已是最新版本");
            }
        }
    }

    /**
     * Shows a full-screen hint popup; its confirm button closes it, opens the progress popup and
     * asks the presenter to download the given url.
     */
    private void showUpdateHint(String versionName, String url) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_hint, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 再设置此参数获取焦点，否则无法点击
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                return false;
            }
        });
        // showAtLocation uses the anchor view only to find the window to attach to; the popup is
        // centred with no offset.
        popupWindow.showAtLocation(tv_logout, Gravity.CENTER, 0, 0);
        TextView tvHintContent = contentView.findViewById(R.id.tvHintContent);
        TextView tvHitTitle = contentView.findViewById(R.id.tvHintTitle);
        TextView tvEnsure = contentView.findViewById(R.id.tvEnsure);
        tvHitTitle.setText("版本更新");
        tvEnsure.setText("立即更新");
        tvHintContent.setText("检测到有更新版本" + versionName + "，是否更新？");
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //下载apk
                CustomPopupWindowUtils.reset();
                // The progress popup appears before the download starts; apkDownloadProgress
                // updates it, and the success or failure callback dismisses it.
                CustomPopupWindowUtils.getInstance(getActivity()).show();
                // The download is skipped when no presenter has been injected.
                if (mPresenter != null) {
                    mPresenter.downloadApp(mContext, url);
                }
            }
        });
    }

    /**
     * apk版本检测请求失败
     *
     * @param error 错误信息
     * @param type  上次检查版本时间的键值
     */
    @Override
    public void apkVersionCheckFailed(String error, int type) {
        if (type == 1) {  // 外部触发的版本检测
            CommonUtils.toast("版本检测失败，请重试");
        }
    }

    /**
     * apk下载成功
     *
     * @param savePath 下载到本地的保存路径 /xxx/xxx/file_name.apk
     */
    @Override
    public void apkDownloadSuccess(String savePath) {
        // Closes the progress popup, then hands the saved APK to the system package installer.
        CustomPopupWindowUtils.getInstance(getActivity()).dimiss();
        File file = new File(savePath);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority string must match the FileProvider declared in the app manifest,
                // or getUriForFile throws.
                Uri contentUri = FileProvider.getUriForFile(mContext, "com.hn.ucc.fileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // After launching the installer, this activity finishes, all other activities are
            // closed and the app exits.
            getActivity().startActivity(intent);
            getActivity().finish();
            ArmsUtils.killAll();
            ArmsUtils.exitApp();
        } catch (Exception e) {
        }
    }


    /**
     * apk下载进度
     *
     * @param progress 下载进度
     */
    @Override
    public void apkDownloadProgress(int progress) {
        // Forwards the presenter's progress value unchanged to the shared progress popup.
        CustomPopupWindowUtils.getInstance(getActivity()).setProgress(progress);
    }

    /**
     * apk下载失败
     *
     * @param error 错误信息
     */
    @Override
    public void apkDownloadFailed(String error) {
        // Shows the toast first, then closes the progress popup.
        CommonUtils.toast("下载失败，请重试");
        CustomPopupWindowUtils.getInstance(getActivity()).dimiss();
    }

    //显示用户头像
    private void showUserIcon() {
        // The cache file name is built from the stored userName, with "default" as fallback: user
        // "abc" maps to cacheDir/abc_userIcon.jpg.
        String userName = (String) SpUtils.get(getActivity(), "userName", "default");
        String imagePath = getActivity().getCacheDir().getAbsolutePath() + File.separator + userName + "_userIcon.jpg";
        if (iv_userInfo != null) {
            // When setImageFromFile reports false, the default avatar drawable is shown instead.
            if (!ImageUtils.setImageFromFile(iv_userInfo, imagePath, getResources())) {
                iv_userInfo.setImageDrawable(mContext.getDrawable(R.mipmap.nav_photo_user));
            }
        }
    }

    /**
     * 初始化刷新器
     */
    private void initRefresher() {
        // A pull calls refreshUserData; the presenter callbacks end the refresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshUserData();
            }
        });
        // Load-more is turned off; its listener only closes a load-more after 2000 ms.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    /**
     * 注销手机号
     */
    public void showNoApproveNamed(Context context) {
        // Builds a new dialog on every call and keeps it in the dialog field so clearOutToMain can
        // dismiss it; the cancel button only dismisses it.
        dialog = new Dialog(context);
        //绑定layout里面的ui
        dialog.setContentView(R.layout.activity_show_sms_zsb);
        //初始化控件
        Button btnGetCode = dialog.findViewById(R.id.hqyzm);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvEnsure = dialog.findViewById(R.id.tvEnsure);
        EditText yanzma = dialog.findViewById(R.id.yanzma);

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvEnsure.setOnClickListener(v -> {
            // An empty code is rejected locally; a non-empty one is sent with smscodeId from the
            // last successful code request and the phone stored under loginphone.
            if (TextUtils.isEmpty(yanzma.getText().toString())) {
                CommonUtils.toast("请输入验证码！");
                return;
            }
            //注销手机号验证码
            String smscode = yanzma.getText().toString();
            String phone = SpUtils.get(getActivity(),"loginphone","").toString();
            logOffRequest(smscode, smscodeId, phone);
        });
        // Passes this dialog's own button, so the resend countdown runs on the button the user
        // sees.
        btnGetCode.setOnClickListener(v -> getVerifyCodeForLogin(btnGetCode));
        dialog.show();
    }

    /**
     * 获取短信验证码
     *
     * @param btnGetCode 获取验证码控件
     */
    private void getVerifyCodeForLogin(Button btnGetCode) {
        // Disabled at once so repeated taps cannot send several requests while one is pending;
        // every outcome either re-enables it or hands it to the timer.
        btnGetCode.setEnabled(false);
        String phone = SpUtils.get(getActivity(),"loginphone","").toString();
        // Only 11 digits starting with 1 are accepted: 1 followed by ten digits passes, while a
        // 10-digit number or one starting with 2 is rejected without a request.
        if (!TextUtils.isEmpty(phone) && phone.startsWith("1") && phone.length() == 11) {
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            //验证码类型：信息填报
            map.put("type", "infoFill");
            ApiManagerZsb.getInstance().commonService().getCode(CommonUtils.generateRequestBody(map, ""))
                    .enqueue(new Callback<BaseResponseZsb<GetCode>>() {
                        @Override
                        public void onResponse(Call<BaseResponseZsb<GetCode>> call,
                                               Response<BaseResponseZsb<GetCode>> response) {
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                //验证码获取成功
                                showProgress(false);
                                // The button ends disabled here, and the 120-second timer
                                // re-enables it in onFinish.
                                btnGetCode.setEnabled(true);
                                CommonUtils.toast("" + response.body().getData().getMessage());
                                btnGetCode.setEnabled(false);
                                getCountDownTimer(btnGetCode).start();
                                // This codeId must reach logOffRequest together with the typed
                                // code for the cancellation to be accepted.
                                smscodeId = response.body().getData().getCodeId();
                            } else {
                                showProgress(false);
                                btnGetCode.setEnabled(true);
                                CommonUtils.toast("发送失败!");
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponseZsb<GetCode>> call, Throwable t) {
                            // A network failure re-enables the button without starting the timer,
                            // so the user can retry at once.
                            CommonUtils.toast("发生未知错误！");
                            btnGetCode.setEnabled(true);
                        }
                    });
        } else {
            CommonUtils.toast("请输入正确的手机号码");
            btnGetCode.setEnabled(true);
        }


    }

    /**
     * 获取获取验证码按钮定时器
     *
     * @param btnGetCode 获取验证码控件
     * @return CountDownTimer
     */
    private CountDownTimer getCountDownTimer(Button btnGetCode) {
        // A new dialog's button gets a timer of its own; the previous one stops.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countDownTimer == null) {
            // Ticks every countDownInterval ms for 120000 ms; with 45000 ms left the label reads
            // "45秒后重发", because millisUntilFinished / 1000 is integer division.
            countDownTimer = new CountDownTimer(120000, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (btnGetCode == null) {
                        return;
                    }
                    btnGetCode.setText(millisUntilFinished / 1000 + "秒后重发");
                    btnGetCode.setEnabled(false);
                    btnGetCode.setClickable(false);
                    btnGetCode.setTextColor(getResources().getColor(R.color._BCBCBC));
                }

                @Override
                public void onFinish() {
                    if (btnGetCode == null) {
                        return;
                    }
                    // Restores the label, the green colour and clickability so another code can be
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

    /**
     * 注销账号确认弹框
     */
    public void showlogoffDialog() {
        CommonUtils.showHint(getActivity(), "是否确认注销账号？注销后当前手机号将无法继续注册，请悉知！", "提示", "确定", getContext().getResources().getColor(R.color.red_hint_color), new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        }, "取消");
    }


    /**
     * Sends code, codeId, phone and type "cancel" as the request body. Success shows the server
     * message and signs the user out through clearOutToMain, while any failure only toasts and
     * leaves the dialog open.
     */
    public void logOffRequest(String smsCode, String smsCodeId, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("smsCode", smsCode);
        map.put("smsCodeId", smsCodeId);
        map.put("phone", phone);
        map.put("type", "cancel");
        ApiManagerZsb.getInstance().commonService().getLogOff(CommonUtils.generateRequestBody(map, ""))
                .enqueue(new Callback<BaseResponseZsb<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<Object>> call,
                                           Response<BaseResponseZsb<Object>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            CommonUtils.toast(response.body().getMsg());
                            clearOutToMain();
                        } else {
                            CommonUtils.toast("操作失败!");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {
                        CommonUtils.toast("发生未知错误！");
                    }
                });
    }
}
