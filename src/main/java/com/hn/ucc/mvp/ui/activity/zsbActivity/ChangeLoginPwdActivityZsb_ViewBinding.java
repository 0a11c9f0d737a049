/*
 * Butter Knife binding for ChangeLoginPwdActivityZsb. The constructor looks up each of the ten
 * bound views in a root view and assigns it to the activity's matching field, and unbind releases
 * them. The one-argument constructor uses the window's decor view as that root, so the content
 * view must already be set. unbind may run once; a second call throws.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.ucc.R;

public class ChangeLoginPwdActivityZsb_ViewBinding implements Unbinder {
  private ChangeLoginPwdActivityZsb target;

  public ChangeLoginPwdActivityZsb_ViewBinding(ChangeLoginPwdActivityZsb target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeLoginPwdActivityZsb_ViewBinding(ChangeLoginPwdActivityZsb target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type.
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
    ChangeLoginPwdActivityZsb target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's countdown timer relies on these nulls; its checks on btnGetCode skip updates
    // once the fields are cleared.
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
