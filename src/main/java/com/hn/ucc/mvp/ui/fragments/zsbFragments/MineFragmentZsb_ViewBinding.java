/*
 * Connects MineFragmentZsb to its inflated layout. The constructor looks up each view by id,
 * stores ten of them in the fragment's fields, and gives nine clickable views a debouncing
 * listener. Each listener forwards the tapped view to target.onViewClicked, which has to tell the
 * views apart by id. The binder keeps its own reference to every clicked view so that unbind can
 * detach the listeners later. unbind may run once; a second call throws, and afterwards the
 * fragment's view fields are null.
 */
package com.hn.ucc.mvp.ui.fragments.zsbFragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.ucc.R;
import com.hn.ucc.mvp.ui.widget.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("Convert2MethodRef") public class MineFragmentZsb_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks this field to reject a second call.
     */
    private MineFragmentZsb target;

    /**
     * Each of the nine View fields holds a clickable view so unbind can clear its listener;
     * nothing else in this class reads them.
     */
    private View logoutView;

    private View userInfoView;

    private View resetPwdView;

    private View changePhoneView;

    private View aboutUsView;

    private View safeView;

    private View userDetailView;

    private View logoffView;

    private View yjdzView;

    public MineFragmentZsb_ViewBinding(final MineFragmentZsb target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description string
        // names the field and method in that error, so a layout without tvLogout fails when it is
        // bound rather than on first use.
        view = Utils.findRequiredView(source, R.id.tvLogout, "field 'tv_logout' and method 'onViewClicked'");
        // castView throws with the same kind of message if the view found is not a TextView.
        target.tv_logout = Utils.castView(view, R.id.tvLogout, "field 'tv_logout'", TextView.class);
        logoutView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in one step; they get no listener and so no binder
        // field.
        target.iv_userInfo = Utils.findRequiredViewAsType(source, R.id.iv_userInfo, "field 'iv_userInfo'", RoundImageView.class);
        target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
        target.tv_phoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tv_phoneNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvUserInfo, "field 'tv_userInfo' and method 'onViewClicked'");
        target.tv_userInfo = Utils.castView(view, R.id.tvUserInfo, "field 'tv_userInfo'", TextView.class);
        userInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvResetPwd, "field 'tv_resetPwd' and method 'onViewClicked'");
        target.tv_resetPwd = Utils.castView(view, R.id.tvResetPwd, "field 'tv_resetPwd'", TextView.class);
        resetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvChangePhone, "field 'tv_changePhone' and method 'onViewClicked'");
        target.tv_changePhone = Utils.castView(view, R.id.tvChangePhone, "field 'tv_changePhone'", TextView.class);
        changePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAboutUs, "field 'tv_aboutUs' and method 'onViewClicked'");
        target.tv_aboutUs = Utils.castView(view, R.id.tvAboutUs, "field 'tv_aboutUs'", TextView.class);
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.safe, "field 'safe' and method 'onViewClicked'");
        target.safe = Utils.castView(view, R.id.safe, "field 'safe'", TextView.class);
        safeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The next three views are bound for clicks only: the fragment has no field for them, so
        // unbind just detaches their listeners.
        view = Utils.findRequiredView(source, R.id.ll_userDetail, "method 'onViewClicked'");
        userDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLogoff, "method 'onViewClicked'");
        logoffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yjdz, "method 'onViewClicked'");
        yjdzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineFragmentZsb target = this.target;
        // Copying target to a local lets the method null this.target before clearing fields, so a
        // repeated unbind finds null and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields stops it from holding on to the old view tree.
        target.tv_logout = null;
        target.iv_userInfo = null;
        target.tv_userName = null;
        target.tv_phoneNum = null;
        target.tv_userInfo = null;
        target.tv_resetPwd = null;
        target.tv_changePhone = null;
        target.tv_aboutUs = null;
        target.refreshLayout = null;
        target.safe = null;

        // Detaching each listener drops the anonymous class that captured the fragment, so the
        // views no longer keep it reachable.
        logoutView.setOnClickListener(null);
        logoutView = null;
        userInfoView.setOnClickListener(null);
        userInfoView = null;
        resetPwdView.setOnClickListener(null);
        resetPwdView = null;
        changePhoneView.setOnClickListener(null);
        changePhoneView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        safeView.setOnClickListener(null);
        safeView = null;
        userDetailView.setOnClickListener(null);
        userDetailView = null;
        logoffView.setOnClickListener(null);
        logoffView = null;
        yjdzView.setOnClickListener(null);
        yjdzView = null;
    }
}
