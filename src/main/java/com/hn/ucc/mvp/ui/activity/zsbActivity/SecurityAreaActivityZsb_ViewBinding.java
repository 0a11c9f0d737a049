/*
 * ButterKnife binder for SecurityAreaActivityZsb that finds the three TextViews modify_pwd,
 * modify_tel and modify_cachepwd in the given view, or by default in the activity's decor view,
 * and assigns them to its fields; unbind sets them back to null. Each lookup throws if the layout
 * lacks the id or the view has a different type.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.ucc.R;

public class SecurityAreaActivityZsb_ViewBinding implements Unbinder {
  private SecurityAreaActivityZsb target;

  public SecurityAreaActivityZsb_ViewBinding(SecurityAreaActivityZsb target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityAreaActivityZsb_ViewBinding(SecurityAreaActivityZsb target, View source) {
    this.target = target;

    target.modify_pwd = Utils.findRequiredViewAsType(source, R.id.modify_pwd, "field 'modify_pwd'", TextView.class);
    target.modify_tel = Utils.findRequiredViewAsType(source, R.id.modify_tel, "field 'modify_tel'", TextView.class);
    target.modify_cachepwd = Utils.findRequiredViewAsType(source, R.id.modify_cachepwd, "field 'modify_cachepwd'", TextView.class);
  }

  @Override
  public void unbind() {
    SecurityAreaActivityZsb target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modify_pwd = null;
    target.modify_tel = null;
    target.modify_cachepwd = null;
  }
}
