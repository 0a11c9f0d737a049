package com.hn.ucc.mvp.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.ucc.R;
import com.hn.ucc.base.ApiManager;
import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.base.BaseSupportFragment;
import com.hn.ucc.configs.applyOptions.AppLifecyclesImpl;
import com.hn.ucc.di.component.DaggerMineComponent;
import com.hn.ucc.di.module.MineModule;
import com.hn.ucc.mvp.contract.MineContract;
import com.hn.ucc.mvp.model.entity.responsebody.ApkVersionBean;
import com.hn.ucc.mvp.model.entity.responsebody.UserInfoBean;
import com.hn.ucc.mvp.presenter.MinePresenter;
import com.hn.ucc.mvp.ui.activity.user.AboutUsActivity;
import com.hn.ucc.mvp.ui.activity.user.DomainLoginActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.ResetPwdActivityZsb;
import com.hn.ucc.mvp.ui.activity.user.LogoffActivity;
import com.hn.ucc.mvp.ui.activity.user.UserInfoActivity;
import com.hn.ucc.mvp.ui.activity.user.VerifyPhoneActivity;
import com.hn.ucc.mvp.ui.widget.RoundImageView;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.CustomPopupWindowUtils;
import com.hn.ucc.utils.ImageUtils;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile tab of the app. The presenter fetches the user's details, downloads the avatar, checks
 * for an app update and downloads the APK, then reports back through the View callbacks below.
 * Menu taps open account screens or a logout confirmation. Each callback that can end a
 * pull-to-refresh first checks whether one is running.
 */
public class MineFragment extends BaseSupportFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.tvUserInfo)
    TextView tv_userInfo;
    @BindView(R.id.tvResetPwd)
    TextView tv_resetPwd;
    @BindView(R.id.tvChangePhone)
    TextView tv_changePhone;
    @BindView(R.id.tvAboutUs)
    TextView tv_aboutUs;
    @BindView(R.id.tvLogout)
    TextView tv_logout;
    @BindView(R.id.tv_phoneNum)
    TextView tv_phoneNum;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.iv_userInfo)
    RoundImageView iv_userInfo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private View mBaseView;

    /**
     * Builds the Dagger component with this fragment passed into MineModule as the view, so the
     * injected mPresenter can call back into it; mPresenter stays null until inject runs.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment host attaches the returned view
        // itself; the same view is kept in mBaseView.
        mBaseView = inflater.inflate(R.layout.fragment_mine, container, false);
        return mBaseView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the refresh listeners are set here; the first data load happens in onResume
        // instead.
        initRefresher();

    }

    /**
     * Shared by onResume and pull-to-refresh; the result arrives asynchronously through
     * getInfoSuccess or requestFailed.
     */
    public void refreshUserData() {
        mPresenter.getUserInfo();
    }

    @OnClick({R.id.tvUserInfo, R.id.tvResetPwd, R.id.tvChangePhone, R.id.tvAboutUs, R.id.tvLogout,
            R.id.tvLogoff, R.id.ll_userDetail})
    public void onViewClicked(View view) {
        // Blocks the tapped view for 1000 ms so a quick double tap does not open the same screen
        // twice.
        ViewUtils.disableViewForAWhile(view, 1000);
        switch (view.getId()) {
            case R.id.tvUserInfo:
                ArmsUtils.startActivity(UserInfoActivity.class);
                break;
            case R.id.tvResetPwd:
                ArmsUtils.startActivity(ResetPwdActivityZsb.class);
                break;
            case R.id.tvChangePhone:
                ArmsUtils.startActivity(VerifyPhoneActivity.class);
                break;
            case R.id.tvLogoff:
                ArmsUtils.startActivity(LogoffActivity.class);
                break;
            case R.id.tvAboutUs:
                ArmsUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.tvLogout:
                // Logout does not navigate directly: a confirmation dialog opens, and only its red
                // confirm button reaches logOut, while the cancel button leaves the user signed
                // in.
                CommonUtils.showHint(getActivity(), "确认退出登录？", null, "退出登录",
                        getContext().getResources().getColor(R.color.red_hint_color), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // Waits 100 ms on the click thread before logging out; an
                                    // interrupt is ignored and logout still proceeds.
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
        // Reloads the profile every time the fragment resumes, so edits made in the screens opened
        // above appear on return.
        refreshUserData();
    }

    /**
     * 注销登录
     */
    private void logOut() {
        // Reads the stored login type, defaulting to "0" when none was saved, and passes it to the
        // logout request.
        String loginType = (String) SpUtils.get(getContext(), "logintype", "0");
        // The request is asynchronous and its reply is only logged; the local cleanup below runs
        // at once without waiting, so the user is signed out locally even when the request fails.
        ApiManager.getInstance().commonService().logout(loginType).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                Log.e("abc", "考生退出登录" + (body != null ? body.getResponse() : null));
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
        // Clears the stored user info and blanks AuthToken, closes every activity with killAll,
        // then opens the domain login screen, leaving no back stack into signed-in screens.
        CommonUtils.clearUserInfo(getContext());
        SpUtils.put(AppLifecyclesImpl.appContext, "AuthToken", "");
        ArmsUtils.killAll();
        ArmsUtils.startActivity(DomainLoginActivity.class);
    }

    @Override
    public void getInfoSuccess(UserInfoBean body) {
        // The refresh is finished only when one is active, because this callback also follows the
        // plain onResume load.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(true);
        }
        if (body != null) {
            // A null body leaves the previous name and getSfzh text in place.
            tv_userName.setText(body.getXm());
            tv_phoneNum.setText(body.getSfzh());
        }
    }

    @Override
    public void requestFailed(String errorMsg) {
        if (refreshLayout.isRefreshing()) {
            // Passing false ends the spinner as failed; the error message itself is not shown.
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void downloadAvatarSuccess() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(true);
        }
        // The presenter has saved the avatar file; showUserIcon reads it from the cache directory.
        showUserIcon();
    }

    @Override
    public void downloadAvatarFailed(String msg) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        // Any avatar download failure shows the bundled default picture.
        iv_userInfo.setImageDrawable(mContext.getDrawable(R.mipmap.nav_photo_user));
    }

    @Override
    public void apkVersionCheckSuccess(ApkVersionBean body, int checkType) {
        int appVersionCode = PackageUtils.getAppVersionCode(getActivity());
        // The server's version code string is parsed and compared with the installed code: for
        // example, server "12" with installed 12 means no update. A manual check (checkType 1)
        // then shows an up-to-date toast, and other check types stay silent.
        if (body == null || Integer.parseInt(body.getVersionCode()) <= appVersionCode) {
            if (checkType == 1) {
                CommonUtils.toast("当前已是最新版本");
            }
        } else {
            showUpdateHint(body.getVersionName(), body.getUrl());
        }
    }

    /**
     * 显示版本更新提示
     */
    private void showUpdateHint(String version, String path) {
        // Full-screen popup built from layout_hint; tv_logout is used only as the anchor that
        // supplies the window, and the popup is centred.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_hint, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        // Returning false consumes no key event, so keys such as back pass through to the normal
        // handling.
        contentView.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {

            return false;
        });
        popupWindow.showAtLocation(tv_logout, Gravity.CENTER, 0, 0);
        TextView tv_hintContent =  contentView.findViewById(R.id.tvHintContent);
        TextView tv_hintTitle =  contentView.findViewById(R.id.tvHintTitle);
        TextView tvEnsure =  contentView.findViewById(R.id.tvEnsure);
        tv_hintTitle.setText("版本更新");
        tvEnsure.setText("立即更新");
        tv_hintContent.setText("检测到有更新版本" + version + "，是否更新？");
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the prompt, resets the progress popup and shows it before starting the
                // download, so apkDownloadProgress and the finish callbacks have a visible popup
                // to update.
                popupWindow.dismiss();
                CustomPopupWindowUtils.reset();
                CustomPopupWindowUtils.getInstance(getActivity()).show();
                if (mPresenter != null) {
                    mPresenter.downloadApp(mContext, path);
                }
            }
        });
    }

    @Override
    public void apkVersionCheckFailed(String msg, int checkType) {
        // As on the success path, failures are reported only for a manual check (checkType 1).
        if (checkType == 1) {
            CommonUtils.toast("版本检测失败，请重试");
        }
    }

    /**
     * app下载成功
     */
    @Override
    public void apkDownloadSuccess(String path) {
        // Closes the progress popup before handing the APK to the system installer.
        CustomPopupWindowUtils.getInstance(getActivity()).dimiss();
        final File file = new File(path);
        try {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uriForFile = FileProvider.getUriForFile(mContext, "com.hn.ucc.fileProvider", file);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // 执行的数据类型
                install.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            } else {
                install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            getActivity().startActivity(install);
            // The host activity finishes once the installer is launched; any exception while
            // building or starting the intent is caught, and then no installer opens.
            getActivity().finish();
        } catch (Exception e) {

        }

    }

    /**
     * app下载进度回调
     */
    @Override
    public void apkDownloadProgress(int progress) {
        // The progress value is forwarded unchanged to the shared progress popup.
        CustomPopupWindowUtils.getInstance(getActivity()).setProgress(progress);
    }

    @Override
    public void apkDownloadFailed(String msg) {
        // Shows a retry toast, then closes the progress popup so the screen is usable again.
        CommonUtils.toast("下载失败，请重试");
        CustomPopupWindowUtils.getInstance(getActivity()).dimiss();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * 展示用户头像到图标中
     */
    private void showUserIcon() {
        // Builds the path <cacheDir>/<userName>_userIcon.jpg. With a stored name of user1 it is
        // .../cache/user1_userIcon.jpg; with no stored name it uses default_userIcon.jpg.
        String userName = (String) SpUtils.get(getActivity(), "userName", "default");
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getActivity().getCacheDir().getAbsolutePath()).append(File.separator).append(userName).append("_userIcon.jpg");
        // Falls back to the default picture when setImageFromFile returns false, for example when
        // no file exists at that path.
        if (iv_userInfo != null && !ImageUtils.setImageFromFile(iv_userInfo, stringBuffer.toString(), getResources())) {
            iv_userInfo.setImageDrawable(mContext.getDrawable(R.mipmap.nav_photo_user));
        }
    }
    /**
     * 初始化刷新控件
     */
    private void initRefresher() {

        // Pull-to-refresh reuses refreshUserData; the spinner is ended by getInfoSuccess,
        // requestFailed or the avatar callbacks.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                refreshUserData();
            }
        });
        // Load-more is disabled; if it ever fires, the listener only ends it after a 2000 ms
        // delay.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

}
