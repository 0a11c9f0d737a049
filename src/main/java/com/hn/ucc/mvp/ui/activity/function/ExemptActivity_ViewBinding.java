/*
 * Connects an ExemptActivity's layout views to its fields and sends clicks on six views to its
 * onViewClicked, then undoes all of it on unbind. The constructor looks up each view by id under
 * the source root, and ButterKnife's Utils throws if a required view is missing or has the wrong
 * type. Each clickable view is also kept in a private field so unbind can detach its listener
 * later. unbind may run only once per binding: it clears the target reference, nulls every bound
 * field and removes every click listener.
 */
package com.hn.ucc.mvp.ui.activity.function;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.ucc.R;

public class ExemptActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ExemptActivity target;

  /**
   * These click fields exist only so unbind can remove the listeners attached in the constructor;
   * for ivBack, which has no field on the target, this is the only reference held.
   */
  private View tvExemptClick;

  private View rb0Click;

  private View rb1Click;

  private View rb2Click;

  private View rb3Click;

  private View ivBackClick;

  public ExemptActivity_ViewBinding(ExemptActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's whole view
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ExemptActivity_ViewBinding(final ExemptActivity target, View source) {
    this.target = target;

    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    View view;
    // tvExempt is both a field and a click source, so the view is found once, cast for the field
    // and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tvExempt, "field 'tvExempt' and method 'onViewClicked'");
    target.tvExempt = Utils.castView(view, R.id.tvExempt, "field 'tvExempt'", TextView.class);
    tvExemptClick = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same handler with the clicked view, so the
        // activity must tell sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvExemptType = Utils.findRequiredViewAsType(source, R.id.tvExemptType, "field 'tvExemptType'", TextView.class);
    target.tvExemptStatus = Utils.findRequiredViewAsType(source, R.id.tvExemptStatus, "field 'tvExemptStatus'", TextView.class);
    target.llExemptType = Utils.findRequiredViewAsType(source, R.id.llExemptType, "field 'llExemptType'", LinearLayout.class);
    target.llExemptStatus = Utils.findRequiredViewAsType(source, R.id.llExemptStatus, "field 'llExemptStatus'", LinearLayout.class);
    target.llExempt = Utils.findRequiredViewAsType(source, R.id.llExempt, "field 'llExempt'", LinearLayout.class);
    target.llSelectType = Utils.findRequiredViewAsType(source, R.id.llSelectType, "field 'llSelectType'", LinearLayout.class);
    target.rgExempt = Utils.findRequiredViewAsType(source, R.id.rgExempt, "field 'rgExempt'", RadioGroup.class);
    // The four radio buttons repeat the tvExempt pattern: field, click listener and a kept
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.rb0, "field 'rb0' and method 'onViewClicked'");
    target.rb0 = Utils.castView(view, R.id.rb0, "field 'rb0'", RadioButton.class);
    rb0Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onViewClicked'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
    rb1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onViewClicked'");
    target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", RadioButton.class);
    rb2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb3, "field 'rb3' and method 'onViewClicked'");
    target.rb3 = Utils.castView(view, R.id.rb3, "field 'rb3'", RadioButton.class);
    rb3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack is bound for its click only; no field on the target is assigned.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExemptActivity target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding, and any later use
    // of them fails with a NullPointerException.
    target.tvPageTitle = null;
    target.tvExempt = null;
    target.tvExemptType = null;
    target.tvExemptStatus = null;
    target.llExemptType = null;
    target.llExemptStatus = null;
    target.llExempt = null;
    target.llSelectType = null;
    target.rgExempt = null;
    target.rb0 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;

    // Removing each listener drops the anonymous listener object, which holds a reference to the
    // target activity.
    tvExemptClick.setOnClickListener(null);
    tvExemptClick = null;
    rb0Click.setOnClickListener(null);
    rb0Click = null;
    rb1Click.setOnClickListener(null);
    rb1Click = null;
    rb2Click.setOnClickListener(null);
    rb2Click = null;
    rb3Click.setOnClickListener(null);
    rb3Click = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
