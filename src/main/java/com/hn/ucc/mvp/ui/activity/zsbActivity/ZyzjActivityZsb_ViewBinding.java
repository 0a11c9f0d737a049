/*
 * Binds an activity's layout views to its fields and wires six of those views to one shared click
 * handler. The constructor looks each id up under a root view and stores the result on the target.
 * For each clickable view it keeps a private reference and installs a debounced listener that
 * forwards the click to the target's onViewClicked. unbind reverses this, nulling the fields and
 * removing the listeners, and may run only once per binding.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.ucc.R;

public class ZyzjActivityZsb_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private ZyzjActivityZsb target;

  /**
   * The clickable views are kept apart from the target's fields so unbind can still detach their
   * listeners after those fields are nulled.
   */
  private View viewTbfs;

  private View viewXueyuan;

  private View viewZhuanye;

  private View viewXzyzxyzhuanye;

  private View viewXzyzxyxueyuan;

  private View viewTvSave;

  public ZyzjActivityZsb_ViewBinding(ZyzjActivityZsb target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ZyzjActivityZsb_ViewBinding(final ZyzjActivityZsb target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception when the id is absent under the root or the
    // view has another type; the quoted text names the field in that error.
    target.xueyuanmingbame = Utils.findRequiredViewAsType(source, R.id.xueyuanmingbame, "field 'xueyuanmingbame'", TextView.class);
    target.zhuanyename = Utils.findRequiredViewAsType(source, R.id.zhuanyename, "field 'zhuanyename'", TextView.class);
    target.tianbaoshijian = Utils.findRequiredViewAsType(source, R.id.tianbaoshijian, "field 'tianbaoshijian'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content_zytb, "field 'content'", LinearLayout.class);
    target.emptycontent = Utils.findRequiredViewAsType(source, R.id.emptycontentzj, "field 'emptycontent'", TextView.class);
    // Clickable views are found untyped first, so the same view can both be cast into the field
    // and receive the listener.
    view = Utils.findRequiredView(source, R.id.tbfs, "field 'tbfs' and method 'onViewClicked'");
    target.tbfs = Utils.castView(view, R.id.tbfs, "field 'tbfs'", TextView.class);
    viewTbfs = view;
    // All six listeners call the same onViewClicked, so that method has to tell the sources apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xueyuan, "field 'xueyuan' and method 'onViewClicked'");
    target.xueyuan = Utils.castView(view, R.id.xueyuan, "field 'xueyuan'", TextView.class);
    viewXueyuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.syjhs = Utils.findRequiredViewAsType(source, R.id.syjhs, "field 'syjhs'", TextView.class);
    // The field name and the layout id differ here, so both names must be kept in mind when
    // editing either side.
    target.ybmrs = Utils.findRequiredViewAsType(source, R.id.ybrs, "field 'ybmrs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhuanye, "field 'zhuanye' and method 'onViewClicked'");
    target.zhuanye = Utils.castView(view, R.id.zhuanye, "field 'zhuanye'", TextView.class);
    viewZhuanye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xxyzzhy = Utils.findRequiredViewAsType(source, R.id.xxyzzhy, "field 'xxyzzhy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.xzyzxyzhuanye, "field 'xzyzxyzhuanye' and method 'onViewClicked'");
    target.xzyzxyzhuanye = Utils.castView(view, R.id.xzyzxyzhuanye, "field 'xzyzxyzhuanye'", TextView.class);
    viewXzyzxyzhuanye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xzyzxyxueyuan, "field 'xzyzxyxueyuan' and method 'onViewClicked'");
    target.xzyzxyxueyuan = Utils.castView(view, R.id.xzyzxyxueyuan, "field 'xzyzxyxueyuan'", TextView.class);
    viewXzyzxyxueyuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xzyzxy = Utils.findRequiredViewAsType(source, R.id.xzyzxy, "field 'xzyzxy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZyzjActivityZsb target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call hits the check
    // above.
    this.target = null;

    target.xueyuanmingbame = null;
    target.zhuanyename = null;
    target.tianbaoshijian = null;
    target.content = null;
    target.emptycontent = null;
    target.tbfs = null;
    target.xueyuan = null;
    target.syjhs = null;
    target.ybmrs = null;
    target.zhuanye = null;
    target.xxyzzhy = null;
    target.xzyzxyzhuanye = null;
    target.xzyzxyxueyuan = null;
    target.tv_save = null;
    target.xzyzxy = null;

    // Removing each anonymous listener drops its captured reference to the activity along with the
    // stored view.
    viewTbfs.setOnClickListener(null);
    viewTbfs = null;
    viewXueyuan.setOnClickListener(null);
    viewXueyuan = null;
    viewZhuanye.setOnClickListener(null);
    viewZhuanye = null;
    viewXzyzxyzhuanye.setOnClickListener(null);
    viewXzyzxyzhuanye = null;
    viewXzyzxyxueyuan.setOnClickListener(null);
    viewXzyzxyxueyuan = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
