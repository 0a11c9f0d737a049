/*
 * Binds the sign-up activity's views to its fields and routes clicks to its single handler. The
 * constructor looks up each view by id under the given root, casts it to its widget type and
 * stores it on the activity. The get-code button, the main button and the back icon get debounced
 * listeners that all call onViewClicked with the clicked view. unbind must run once, after which
 * the activity's fields are null and those three views no longer hold listeners.
 */
package com.hn.ucc.mvp.ui.activity.signup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.ucc.R;

public class SureFaceIdentifyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and a second unbind call checks this to fail.
     */
    private SureFaceIdentifyActivity target;

    /**
     * These views are kept here only so unbind can detach their listeners, including the back
     * icon, which has no field on the activity.
     */
    private View btnGetCodeView;
    private View tvBtnView;
    private View ivBackView;

    public SureFaceIdentifyActivity_ViewBinding(SureFaceIdentifyActivity target) {
        // Uses the window's decor view as the root, so every view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public SureFaceIdentifyActivity_ViewBinding(final SureFaceIdentifyActivity target, View source) {
        this.target = target;

        target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.tvTipText = Utils.findRequiredViewAsType(source, R.id.tvTipText, "field 'tvTipText'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etVerCode = Utils.findRequiredViewAsType(source, R.id.etVerCode, "field 'etVerCode'", EditText.class);
        // findRequiredView throws if the id is absent, and the description string is what its
        // error message names.
        View view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onViewClicked'");
        target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", Button.class);
        btnGetCodeView = view;
        // DebouncingOnClickListener drops a repeat click that arrives right after one it has just
        // handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llVerCode = Utils.findRequiredViewAsType(source, R.id.llVerCode, "field 'llVerCode'", LinearLayout.class);
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cbAgree, "field 'cbAgree'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, R.id.tvBtn, "field 'tvBtn'", TextView.class);
        tvBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back icon is wired for clicks only and gets no activity field.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SureFaceIdentifyActivity target = this.target;
        // Guards against clearing twice, since the second pass would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPageTitle = null;
        target.tvRight = null;
        target.tvTipText = null;
        target.etPhone = null;
        target.etVerCode = null;
        target.btnGetCode = null;
        target.llVerCode = null;
        target.cbAgree = null;
        target.tvBtn = null;

        // Detaching the listeners matters because each anonymous listener captures target and
        // would keep the activity reachable from its view.
        btnGetCodeView.setOnClickListener(null);
        btnGetCodeView = null;
        tvBtnView.setOnClickListener(null);
        tvBtnView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
