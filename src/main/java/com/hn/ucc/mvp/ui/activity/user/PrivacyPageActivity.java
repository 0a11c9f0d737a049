/*
 * Shows the privacy policy, short explanations of the camera, storage and device-information
 * permissions, and a tip text whose two highlighted phrases open H5PageActivity pages. The intent
 * extra "isFromMinePage" picks the layout: when true, the title bar and a single link line are
 * shown; otherwise the untitled first-run view with agree and disagree buttons appears. Agreeing
 * stores isAgreePrivacy in preferences and moves on to MainActivityZsb, while disagreeing just
 * closes the page. checkPermission tracks camera and storage grants in the boolean fields and
 * moves on the same way once both are granted.
 */
package com.hn.ucc.mvp.ui.activity.user;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.ucc.R;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.MainActivityZsb;
import com.hn.ucc.mvp.ui.widget.htmlview.HtmlTextView;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.SpUtils;
import com.hn.ucc.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 隐私政策页面
 */

public class PrivacyPageActivity extends CustomNormalBaseActivity {

    @BindView(R.id.tvPermission1)
    HtmlTextView tvPermission1;
    @BindView(R.id.tvPermission2)
    HtmlTextView tvPermission2;
    @BindView(R.id.tvPermission4)
    HtmlTextView tvPermission4;
    @BindView(R.id.tv_privacy_tips)
    TextView tv_privacy_tips;
    @BindView(R.id.tv_privacyTitle)
    TextView tv_privacyTitle;
    @BindView(R.id.tv_disagree)
    TextView tv_disagree;
    @BindView(R.id.tv_agree)
    TextView tv_agree;
    @BindView(R.id.ll_buttonView)
    LinearLayout ll_buttonView;
    @BindView(R.id.ll_titleView)
    LinearLayout ll_titleView;
    @BindView(R.id.tv_privacy_tips1)
    TextView tv_privacy_tips1;

    /**
     * Grant state for camera and storage, first set from checkSelfPermission and then updated by
     * each answer inside checkPermission.
     */
    boolean cameraPermission;
    boolean storagePermission;

    /**
     * Ensures a denial produces only one toast or one jump to settings per checkPermission call,
     * even when both permissions are refused.
     */
    boolean permissionHintShown;

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText("隐私政策");
        ivRight.setVisibility(View.GONE);
        initPrivacyText();

        // Defaults to false, so an intent without the extra gets the first-run agreement layout.
        if (getIntent().getBooleanExtra("isFromMinePage", false)) {
            ll_titleView.setVisibility(View.VISIBLE);
            tv_privacyTitle.setVisibility(View.GONE);
            ll_buttonView.setVisibility(View.GONE);
            tv_privacy_tips.setVisibility(View.GONE);
            tv_privacy_tips1.setVisibility(View.VISIBLE);
        } else {
            ll_titleView.setVisibility(View.GONE);
            tv_privacyTitle.setVisibility(View.VISIBLE);
            ll_buttonView.setVisibility(View.VISIBLE);
            tv_privacy_tips.setVisibility(View.VISIBLE);
            tv_privacy_tips1.setVisibility(View.GONE);
        }
    }

    private void initPrivacyText() {
        tvPermission1.setHtml("<p style=\"text-align: left;\"><span style=\"color:#323232;\"><strong><span style=\"font-size:14px;\">使用相机权限</span></strong></span><br/><span style=\"font-size:12px;color:#666666;\">如您需要身份认证、上传图片等，我们将使用该权限。</span></p>", null);
        tvPermission2.setHtml("<p style=\"text-align: left;\"><span style=\"color:#323232;\"><strong><span style=\"font-size:14px;\">使用存储权限</span></strong></span><br/><span style=\"font-size:12px;color:#666666;\">如您需要数据缓存、文件存储等，我们将使用该权限。</span></p>", null);
        tvPermission4.setHtml("<p style=\"text-align: left;\"><span style=\"color:#323232;\"><strong><span style=\"font-size:14px;\">使用设备信息权限</span></strong></span><br/><span style=\"font-size:12px;color:#666666;\">如您需要身份认证，我们将使用该权限。</span></p>", null);
        String privacyTips = getResources().getString(R.string.privacy_tips);

        String privacyKey1 = getResources().getString(R.string.privacy_tips_key1);
        String privacyKey2 = getResources().getString(R.string.privacy_tips_key2);
        // indexOf returns the first match or -1. Each key must appear in privacy_tips, because
        // setSpan rejects a negative start with an IndexOutOfBoundsException.
        int key1Index = privacyTips.indexOf(privacyKey1);
        int key2Index = privacyTips.indexOf(privacyKey2);

        SpannableString spannable = new SpannableString(privacyTips);

        // Each span covers index up to index plus length; for example, a 6-character key found at
        // index 10 is styled over 10 to 16. EXCLUSIVE_INCLUSIVE means text inserted right after a
        // key would take its style, but text inserted before it would not.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_green_color)),
                key1Index, key1Index + privacyKey1.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_green_color)),
                key2Index, key2Index + privacyKey2.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Size 15 with dip set to true, so the keys are measured in density-independent units
        // rather than raw pixels.
        spannable.setSpan(new AbsoluteSizeSpan(15,true),
                key1Index, key1Index + privacyKey1.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannable.setSpan(new AbsoluteSizeSpan(15,true),
                key2Index, key2Index + privacyKey2.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                gotoPrivacyPage(7);
            }

            // Overriding without calling super drops both the underline and the default link
            // colour, so the green ForegroundColorSpan stays visible.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                gotoPrivacyPage(8);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        spannable.setSpan(clickSpan1, key1Index, key1Index + privacyKey1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(clickSpan2, key2Index, key2Index + privacyKey2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy_tips.setText(spannable);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_page;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.tv_disagree, R.id.tv_agree,R.id.tv_privacy_tips1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_disagree:
                // Leaves without writing isAgreePrivacy, so the agreement flag stays unset.
                finish();
                break;
            case R.id.tv_agree:
                // The one-second lock stops a double tap from opening MainActivityZsb twice.
                ViewUtils.disableViewForAWhile(view, 1000);
                jumpToLoginOrMainActivity();
                break;
            case R.id.tv_privacy_tips1:
                ViewUtils.disableViewForAWhile(view, 1000);
                // Opens the same page as the first highlighted key in the tip text.
                gotoPrivacyPage(7);
                break;
        }
    }

    /**
     * 检测相机、存储权限
     */
    private void checkPermission() {
        // Reset on each call so a new request round can show its hint again.
        permissionHintShown = false;
        cameraPermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;
        storagePermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
        // If both permissions are already granted, no dialog is shown and the page moves straight
        // on.
        if (cameraPermission && storagePermission) {
            jumpToLoginOrMainActivity();
        } else {
            RxPermissions rxPermission = new RxPermissions(this);
            // requestEach emits one Permission per name, so accept runs once for camera and once
            // for storage.
            rxPermission
                    .requestEach(
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if(permission.granted){
                                // 用户已经同意该权限
                                if(permission.name.equals(Manifest.permission.CAMERA)){
                                    cameraPermission = true;
                                }else if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                                    storagePermission = true;
                                }
                                // Moves on only after the second grant arrives; if either
                                // permission is denied, this is not reached in that round.
                                if (cameraPermission && storagePermission) {
                                    jumpToLoginOrMainActivity();
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』
                                if(!permissionHintShown) {
                                    // Denied without "don't ask again": only a toast is shown, and
                                    // the dialog can appear again on a later request.
                                    CommonUtils.toast("拒绝了权限");
                                    permissionHintShown = true;
                                }
                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                if(!permissionHintShown) {
                                    // Denied permanently: the system dialog no longer appears, so
                                    // the app details settings screen is opened for the user to
                                    // grant the permission by hand.
                                    CommonUtils.toast("需要手动打开权限");
                                    //跳转到应用详情页面勾选权限
                                    Uri packageURI = Uri.parse("package:" +getPackageName());
                                    Intent intent =new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                    startActivity(intent);
                                    permissionHintShown = true;
                                }

                            }
                        }
                    });
        }
    }

    /**
     * Passes h5Type as an int extra to H5PageActivity; callers in this class use 7 and 8.
     */
    private void gotoPrivacyPage(int h5Type) {
        Intent intent = new Intent();
        intent.setClass(this, H5PageActivity.class);
        intent.putExtra("h5Type", h5Type);
        ArmsUtils.startActivity(intent);
    }

    private void showDisagreeTips() {
        CommonUtils.showHint(PrivacyPageActivity.this, "您需同意《潇湘专升本App隐私政策》方可使用本软件",
                "提示", new CommonUtils.OnEnsureClickListener() {
                    @Override
                    public void onEnsureClick(CustomPopupWindow popupWindow) {
                        // Dismisses only when the popup exists and is still showing.
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                });
    }

    private void jumpToLoginOrMainActivity() {
        // Saved before navigating, so the agreement is recorded even though this page then
        // finishes.
        SpUtils.put(this, "isAgreePrivacy", true);

        // Either value of isLogin leads to MainActivityZsb and finishes this page.
        boolean isLogin = (boolean) SpUtils.get(this, "isLogin", false);
        if (isLogin) {
            ArmsUtils.startActivity(MainActivityZsb.class);
            finish();
        } else {
            ArmsUtils.startActivity(MainActivityZsb.class);
            finish();
        }
    }
}
