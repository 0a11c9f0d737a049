/*
 * Binds AspirationActivityZsb's view fields to views found by id under a root view, and routes
 * taps on six of them (tv_save, tbfs, xueyuan, zhuanye, xzyzxyzhuanye, xzyzxyxueyuan) through
 * debouncing listeners into the activity's one onViewClicked. The short constructor uses the
 * window's decor view as the root, and the long one does all the lookups and wiring. unbind
 * reverses this once: it clears the twelve activity fields and the six listeners, and it throws if
 * called again.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.ucc.R;

public class AspirationActivityZsb_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private AspirationActivityZsb target;

  /**
   * Untyped copies of the six clickable views, held only so unbind can detach their listeners.
   */
  private View tvSaveView;

  private View tbfsView;

  private View xueyuanView;

  private View zhuanyeView;

  private View xzyzxyzhuanyeView;

  private View xzyzxyxueyuanView;

  public AspirationActivityZsb_ViewBinding(AspirationActivityZsb target) {
    // The decor view covers the whole window, so every id below must exist somewhere in the
    // content view that was set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AspirationActivityZsb_ViewBinding(final AspirationActivityZsb target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes this throw with a message that names the
    // field from the quoted text.
    target.emptycontent = Utils.findRequiredViewAsType(source, R.id.emptycontent, "field 'emptycontent'", TextView.class);
    // For a clickable view the untyped view is fetched once, then cast for the field, stored for
    // unbind and given a listener, so all three refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so taps that arrive before then do not reach onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from its resource id: content is bound to R.id.content_zytb.
    target.content = Utils.findRequiredViewAsType(source, R.id.content_zytb, "field 'content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tbfs, "field 'tbfs' and method 'onViewClicked'");
    target.tbfs = Utils.castView(view, R.id.tbfs, "field 'tbfs'", TextView.class);
    tbfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xueyuan, "field 'xueyuan' and method 'onViewClicked'");
    target.xueyuan = Utils.castView(view, R.id.xueyuan, "field 'xueyuan'", TextView.class);
    xueyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jhzs and ybmrs are display-only views with no listener, so unbind only nulls them.
    target.jhzs = Utils.findRequiredViewAsType(source, R.id.jhzs, "field 'jhzs'", TextView.class);
    target.ybmrs = Utils.findRequiredViewAsType(source, R.id.ybmrs, "field 'ybmrs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhuanye, "field 'zhuanye' and method 'onViewClicked'");
    target.zhuanye = Utils.castView(view, R.id.zhuanye, "field 'zhuanye'", TextView.class);
    zhuanyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xxyzzhy = Utils.findRequiredViewAsType(source, R.id.xxyzzhy, "field 'xxyzzhy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.xzyzxyzhuanye, "field 'xzyzxyzhuanye' and method 'onViewClicked'");
    target.xzyzxyzhuanye = Utils.castView(view, R.id.xzyzxyzhuanye, "field 'xzyzxyzhuanye'", TextView.class);
    xzyzxyzhuanyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xzyzxyxueyuan, "field 'xzyzxyxueyuan' and method 'onViewClicked'");
    target.xzyzxyxueyuan = Utils.castView(view, R.id.xzyzxyxueyuan, "field 'xzyzxyxueyuan'", TextView.class);
    xzyzxyxueyuanView = view;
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
    AspirationActivityZsb target = this.target;
    // Reading into a local and clearing the field first lets this check catch a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptycontent = null;
    target.tv_save = null;
    target.content = null;
    target.tbfs = null;
    target.xueyuan = null;
    target.jhzs = null;
    target.ybmrs = null;
    target.zhuanye = null;
    target.xxyzzhy = null;
    target.xzyzxyzhuanye = null;
    target.xzyzxyxueyuan = null;
    target.xzyzxy = null;

    // Removing the listeners lets the views drop the anonymous classes that hold the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tbfsView.setOnClickListener(null);
    tbfsView = null;
    xueyuanView.setOnClickListener(null);
    xueyuanView = null;
    zhuanyeView.setOnClickListener(null);
    zhuanyeView = null;
    xzyzxyzhuanyeView.setOnClickListener(null);
    xzyzxyzhuanyeView = null;
    xzyzxyxueyuanView.setOnClickListener(null);
    xzyzxyxueyuanView = null;
  }
}
