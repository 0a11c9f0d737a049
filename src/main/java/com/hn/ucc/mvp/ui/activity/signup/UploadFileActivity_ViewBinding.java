/*
 * Binds the file-upload activity's views: four layout sections, their marker and tip labels, three
 * file images, two text inputs and the title and bottom buttons. Each view is found by id under
 * the given root and cast to its declared type, and the constructor fails if any is missing or of
 * the wrong type. The right title action, the prove-type selector, the three file images, the
 * bottom button and the back icon all forward clicks through debounced listeners to the activity's
 * one onViewClicked. That method must tell the clicked view apart by its id. unbind reverses all
 * of this exactly once: it nulls every bound field, strips the seven listeners and drops its own
 * view references.
 */
package com.hn.ucc.mvp.ui.activity.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.ucc.R;

public class UploadFileActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value means the bindings are
     * already gone.
     */
    private UploadFileActivity target;

    /**
     * One reference per clickable view, used only by unbind to remove its listener. ivBackView is
     * the only one with no matching activity field.
     */
    private View tvRightView;
    private View tvProveTypeView;
    private View ivProveFileView;
    private View ivGraduateFileView;
    private View ivWorkFileView;
    private View tvBtnView;
    private View ivBackView;

    public UploadFileActivity_ViewBinding(UploadFileActivity target) {
        // This convenience form binds against the activity's whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public UploadFileActivity_ViewBinding(final UploadFileActivity target, View source) {
        this.target = target;

        target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
        // The description names both the field and the click method, so a missing id reports which
        // binding failed.
        View view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // Every clickable view below gets its own debounced listener, and all of them call the
        // same onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain lookups with no listener; findRequiredViewAsType finds and casts in one step and
        // throws on a missing id or a type mismatch.
        target.llNoFile = Utils.findRequiredViewAsType(source, R.id.llNoFile, "field 'llNoFile'", LinearLayout.class);
        target.llProve = Utils.findRequiredViewAsType(source, R.id.llProve, "field 'llProve'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvProveType, "field 'tvProveType' and method 'onViewClicked'");
        target.tvProveType = Utils.castView(view, R.id.tvProveType, "field 'tvProveType'", TextView.class);
        tvProveTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llProveTip = Utils.findRequiredViewAsType(source, R.id.llProveTip, "field 'llProveTip'", LinearLayout.class);
        target.tvProveTip = Utils.findRequiredViewAsType(source, R.id.tvProveTip, "field 'tvProveTip'", TextView.class);
        target.llProveFile = Utils.findRequiredViewAsType(source, R.id.llProveFile, "field 'llProveFile'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivProveFile, "field 'ivProveFile' and method 'onViewClicked'");
        target.ivProveFile = Utils.castView(view, R.id.ivProveFile, "field 'ivProveFile'", ImageView.class);
        ivProveFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llProveMark = Utils.findRequiredViewAsType(source, R.id.llProveMark, "field 'llProveMark'", LinearLayout.class);
        target.tvProveMark = Utils.findRequiredViewAsType(source, R.id.tvProveMark, "field 'tvProveMark'", TextView.class);
        target.llGraduate = Utils.findRequiredViewAsType(source, R.id.llGraduate, "field 'llGraduate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivGraduateFile, "field 'ivGraduateFile' and method 'onViewClicked'");
        target.ivGraduateFile = Utils.castView(view, R.id.ivGraduateFile, "field 'ivGraduateFile'", ImageView.class);
        ivGraduateFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llGraduateMark = Utils.findRequiredViewAsType(source, R.id.llGraduateMark, "field 'llGraduateMark'", LinearLayout.class);
        target.tvGraduateMark = Utils.findRequiredViewAsType(source, R.id.tvGraduateMark, "field 'tvGraduateMark'", TextView.class);
        target.llWork = Utils.findRequiredViewAsType(source, R.id.llWork, "field 'llWork'", LinearLayout.class);
        // tvWorkNo and tvHospital are bound as EditText, so the activity reads editable text from
        // them despite their prefixes.
        target.tvWorkNo = Utils.findRequiredViewAsType(source, R.id.tvWorkNo, "field 'tvWorkNo'", EditText.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tvHospital, "field 'tvHospital'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivWorkFile, "field 'ivWorkFile' and method 'onViewClicked'");
        target.ivWorkFile = Utils.castView(view, R.id.ivWorkFile, "field 'ivWorkFile'", ImageView.class);
        ivWorkFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llWorkMark = Utils.findRequiredViewAsType(source, R.id.llWorkMark, "field 'llWorkMark'", LinearLayout.class);
        target.tvWorkMark = Utils.findRequiredViewAsType(source, R.id.tvWorkMark, "field 'tvWorkMark'", TextView.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.llBtn, "field 'llBtn'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, R.id.tvBtn, "field 'tvBtn'", TextView.class);
        tvBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back icon is only hooked for clicks; nothing is stored on the activity.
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
        UploadFileActivity target = this.target;
        // A second unbind call ends here with an exception instead of touching fields that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity keeps no view
        // references after unbind.
        target.tvPageTitle = null;
        target.tvRight = null;
        target.llNoFile = null;
        target.llProve = null;
        target.tvProveType = null;
        target.llProveTip = null;
        target.tvProveTip = null;
        target.llProveFile = null;
        target.ivProveFile = null;
        target.llProveMark = null;
        target.tvProveMark = null;
        target.llGraduate = null;
        target.ivGraduateFile = null;
        target.llGraduateMark = null;
        target.tvGraduateMark = null;
        target.llWork = null;
        target.tvWorkNo = null;
        target.tvHospital = null;
        target.ivWorkFile = null;
        target.llWorkMark = null;
        target.tvWorkMark = null;
        target.llBtn = null;
        target.tvBtn = null;

        // Removing each listener breaks the link from view to listener to activity; the stored
        // view references are then dropped as well.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvProveTypeView.setOnClickListener(null);
        tvProveTypeView = null;
        ivProveFileView.setOnClickListener(null);
        ivProveFileView = null;
        ivGraduateFileView.setOnClickListener(null);
        ivGraduateFileView = null;
        ivWorkFileView.setOnClickListener(null);
        ivWorkFileView = null;
        tvBtnView.setOnClickListener(null);
        tvBtnView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
