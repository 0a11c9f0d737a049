/*
 * Binds the registration activity's view fields to views in its layout, looking each one up by id
 * and checking its type. The one-argument constructor takes the window's decor view as the search
 * root and delegates to the two-argument one. unbind releases the views and the target reference,
 * so it can run only once per binding.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.ucc.R;

public class FYJSRegistActivityZsb_ViewBinding implements Unbinder {
    private FYJSRegistActivityZsb target;

    /**
     * Uses the whole window's decor view as the root, so any of the ids must be present once the
     * activity's content is set.
     */
    public FYJSRegistActivityZsb_ViewBinding(FYJSRegistActivityZsb target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails at once if the id is missing or the view is of another type; the quoted
     * field name appears in that error.
     */
    public FYJSRegistActivityZsb_ViewBinding(FYJSRegistActivityZsb target, View source) {
        this.target = target;

        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        target.zjcz = Utils.findRequiredViewAsType(source, R.id.zjcz, "field 'zjcz'", ImageView.class);
        target.uploadedzjcz = Utils.findRequiredViewAsType(source, R.id.uploadedzjcz, "field 'uploadedzjcz'", RelativeLayout.class);
        target.byzsmtp = Utils.findRequiredViewAsType(source, R.id.byzsmtp, "field 'byzsmtp'", ImageView.class);
        target.uploadedbyzsmtp = Utils.findRequiredViewAsType(source, R.id.uploadedbyzsmtp, "field 'uploadedbyzsmtp'", RelativeLayout.class);
        target.byzsmtpShowPic = Utils.findRequiredViewAsType(source, R.id.byzsmtpShowPic, "field 'byzsmtpShowPic'", ImageView.class);
        target.zjczShowPic = Utils.findRequiredViewAsType(source, R.id.zjczShowPic, "field 'zjczShowPic'", ImageView.class);
        target.tv_finished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'tv_finished'", TextView.class);
        target.deletezjcz = Utils.findRequiredViewAsType(source, R.id.deletezjcz, "field 'deletezjcz'", ImageView.class);
        target.deletebyzsmtp = Utils.findRequiredViewAsType(source, R.id.deletebyzsmtp, "field 'deletebyzsmtp'", ImageView.class);
    }

    @Override
    public void unbind() {
        FYJSRegistActivityZsb target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tips = null;
        target.zjcz = null;
        target.uploadedzjcz = null;
        target.byzsmtp = null;
        target.uploadedbyzsmtp = null;
        target.byzsmtpShowPic = null;
        target.zjczShowPic = null;
        target.tv_finished = null;
        target.deletezjcz = null;
        target.deletebyzsmtp = null;
    }
}
