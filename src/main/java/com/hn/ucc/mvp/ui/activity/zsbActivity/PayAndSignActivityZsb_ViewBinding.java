/*
 * Connects PayAndSignActivityZsb's annotated view fields to the views in its layout and clears
 * them again. The constructor looks up each id in the given root, by default the window's decor
 * view, and assigns the typed view to the matching field. unbind releases them all and may run
 * only once.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.ucc.R;

public class PayAndSignActivityZsb_ViewBinding implements Unbinder {
  private PayAndSignActivityZsb target;

  public PayAndSignActivityZsb_ViewBinding(PayAndSignActivityZsb target) {
    // Uses the whole window as the search root, so it must run after the activity's content view
    // is set, or no ids will be found.
    this(target, target.getWindow().getDecorView());
  }

  public PayAndSignActivityZsb_ViewBinding(PayAndSignActivityZsb target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, naming the
    // field in the message; so all fourteen ids must be present in the layout.
    target.baokaoxiangm = Utils.findRequiredViewAsType(source, R.id.baokaoxiangm, "field 'baokaoxiangm'", TextView.class);
    target.xmje = Utils.findRequiredViewAsType(source, R.id.xmje, "field 'xmje'", TextView.class);
    target.xm = Utils.findRequiredViewAsType(source, R.id.xm, "field 'xm'", TextView.class);
    target.cjsj = Utils.findRequiredViewAsType(source, R.id.cjsj, "field 'cjsj'", TextView.class);
    target.projectmoney = Utils.findRequiredViewAsType(source, R.id.projectmoney, "field 'projectmoney'", TextView.class);
    target.jfarea = Utils.findRequiredViewAsType(source, R.id.jfarea, "field 'jfarea'", LinearLayout.class);
    target.emptycontent = Utils.findRequiredViewAsType(source, R.id.emptycontent, "field 'emptycontent'", TextView.class);
    target.paybar = Utils.findRequiredViewAsType(source, R.id.paybar, "field 'paybar'", LinearLayout.class);
    target.jfjefinall = Utils.findRequiredViewAsType(source, R.id.jfjefinall, "field 'jfjefinall'", TextView.class);
    target.zfzt = Utils.findRequiredViewAsType(source, R.id.zfzt, "field 'zfzt'", TextView.class);
    target.jiaofeiriqi = Utils.findRequiredViewAsType(source, R.id.jiaofeiriqi, "field 'jiaofeiriqi'", TextView.class);
    target.final_tips = Utils.findRequiredViewAsType(source, R.id.final_tips, "field 'final_tips'", LinearLayout.class);
    target.success_area = Utils.findRequiredViewAsType(source, R.id.success_area, "field 'success_area'", LinearLayout.class);
    target.paystart_area = Utils.findRequiredViewAsType(source, R.id.paystart_area, "field 'paystart_area'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayAndSignActivityZsb target = this.target;
    // A second unbind finds target already null and throws, rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, and any use of them
    // afterwards throws a NullPointerException.
    target.baokaoxiangm = null;
    target.xmje = null;
    target.xm = null;
    target.cjsj = null;
    target.projectmoney = null;
    target.jfarea = null;
    target.emptycontent = null;
    target.paybar = null;
    target.jfjefinall = null;
    target.zfzt = null;
    target.jiaofeiriqi = null;
    target.final_tips = null;
    target.success_area = null;
    target.paystart_area = null;
  }
}
