/*
 * Connects UserInfoActivity's TextView fields and back arrow to the views of its layout, and
 * undoes that connection. Every lookup is required, so a missing id or a view of the wrong type
 * throws during construction. The back arrow gets a debouncing listener that forwards taps to
 * onViewClicked. unbind nulls all fields and the listener, and it can succeed only once per
 * instance.
 */
package com.hn.ucc.mvp.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.ucc.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View ivBackView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tvIdType, "field 'tvIdType'", TextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tvIdNo, "field 'tvIdNo'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tvNation, "field 'tvNation'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tvBirth, "field 'tvBirth'", TextView.class);
    target.tvExamNo = Utils.findRequiredViewAsType(source, R.id.tvExamNo, "field 'tvExamNo'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.major = Utils.findRequiredViewAsType(source, R.id.major, "field 'major'", TextView.class);
    target.political = Utils.findRequiredViewAsType(source, R.id.political, "field 'political'", TextView.class);
    target.syuandi = Utils.findRequiredViewAsType(source, R.id.syuandi, "field 'syuandi'", TextView.class);
    target.starttime = Utils.findRequiredViewAsType(source, R.id.starttime, "field 'starttime'", TextView.class);
    target.endtime = Utils.findRequiredViewAsType(source, R.id.endtime, "field 'endtime'", TextView.class);
    // Field name and layout id differ here: xz is bound to R.id.xzzxz, and on the next line mail
    // is bound to R.id.mailad.
    target.xz = Utils.findRequiredViewAsType(source, R.id.xzzxz, "field 'xz'", TextView.class);
    target.mail = Utils.findRequiredViewAsType(source, R.id.mailad, "field 'mail'", TextView.class);
    target.hjszddz = Utils.findRequiredViewAsType(source, R.id.hjszddz, "field 'hjszddz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    // Keeps the back view so unbind can remove its listener later.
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
    UserInfoActivity target = this.target;
    // Clearing target right away makes a second unbind call fail with this exception instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSex = null;
    target.tvIdType = null;
    target.tvIdNo = null;
    target.tvNation = null;
    target.tvBirth = null;
    target.tvExamNo = null;
    target.tvPhone = null;
    target.school = null;
    target.major = null;
    target.political = null;
    target.syuandi = null;
    target.starttime = null;
    target.endtime = null;
    target.xz = null;
    target.mail = null;
    target.hjszddz = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
