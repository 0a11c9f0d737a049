/*
 * Binds the activity's ten annotated view fields from a view tree and clears them again. The
 * one-argument constructor uses the window's decor view as the root. Each lookup uses
 * findRequiredViewAsType, which throws if the id is missing or the view has the wrong type. unbind
 * works only once, because it nulls target and a second call then throws IllegalStateException.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.ucc.R;

public class ResetPwdActivityZsb_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks the bindings as cleared.
   */
  private ResetPwdActivityZsb target;

  public ResetPwdActivityZsb_ViewBinding(ResetPwdActivityZsb target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdActivityZsb_ViewBinding(ResetPwdActivityZsb target, View source) {
    this.target = target;

    // The quoted description names the field in the error that a missing or mistyped view
    // produces.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.txcode = Utils.findRequiredViewAsType(source, R.id.txcode, "field 'txcode'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.etNewPwd, "field 'etNewPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.etConfirmPwd, "field 'etConfirmPwd'", EditText.class);
    target.btnSavePwd = Utils.findRequiredViewAsType(source, R.id.btnSavePwd, "field 'btnSavePwd'", Button.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", Button.class);
    target.ivNewEyes = Utils.findRequiredViewAsType(source, R.id.ivNewEyes, "field 'ivNewEyes'", ImageView.class);
    target.ivConfirmEyes = Utils.findRequiredViewAsType(source, R.id.ivConfirmEyes, "field 'ivConfirmEyes'", ImageView.class);
    target.yzmcode = Utils.findRequiredViewAsType(source, R.id.yzmcode, "field 'yzmcode'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResetPwdActivityZsb target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails on the check above.
    this.target = null;

    target.etPhone = null;
    target.txcode = null;
    target.etCode = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
    target.btnSavePwd = null;
    target.btnGetCode = null;
    target.ivNewEyes = null;
    target.ivConfirmEyes = null;
    target.yzmcode = null;
  }
}
