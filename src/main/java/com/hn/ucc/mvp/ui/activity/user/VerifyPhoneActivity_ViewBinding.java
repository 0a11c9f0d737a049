/*
 * Binds VerifyPhoneActivity's view fields to views looked up by id under a root view, and sends
 * taps on four of them (btnGetCode, btnGetNewCode, btnSavePhone, ivBack) through debouncing
 * listeners to the activity's single onViewClicked. The one-argument constructor passes the
 * window's decor view as that root, and the two-argument constructor does every lookup. unbind
 * nulls the activity's fields and detaches the listeners; it succeeds once, and a second call
 * throws.
 */
package com.hn.ucc.mvp.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.ucc.R;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private VerifyPhoneActivity target;

  /**
   * Untyped references to the clickable views, kept so unbind can remove their listeners after the
   * activity's typed fields are cleared.
   */
  private View btnGetCodeView;

  private View btnGetNewCodeView;

  private View btnSavePhoneView;

  private View ivBackView;

  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    // The decor view holds the layout only once the activity's content view is set, so binding has
    // to happen after that.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws, with the quoted description in its message, when the id is
    // absent or the view is of another class.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etVerCode = Utils.findRequiredViewAsType(source, R.id.etVerCode, "field 'etVerCode'", EditText.class);
    // A clickable view is fetched untyped once, so the same object is cast for the field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners forward to the same handler with the clicked view, so the activity
        // must tell them apart from that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.llVerCode = Utils.findRequiredViewAsType(source, R.id.llVerCode, "field 'llVerCode'", LinearLayout.class);
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.etNewPhone, "field 'etNewPhone'", EditText.class);
    target.etNewVerCode = Utils.findRequiredViewAsType(source, R.id.etNewVerCode, "field 'etNewVerCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnGetNewCode, "field 'btnGetNewCode' and method 'onViewClicked'");
    target.btnGetNewCode = Utils.castView(view, R.id.btnGetNewCode, "field 'btnGetNewCode'", Button.class);
    btnGetNewCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNewVerCode = Utils.findRequiredViewAsType(source, R.id.llNewVerCode, "field 'llNewVerCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSavePhone, "field 'btnSavePhone' and method 'onViewClicked'");
    target.btnSavePhone = Utils.castView(view, R.id.btnSavePhone, "field 'btnSavePhone'", Button.class);
    btnSavePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_phoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phoneTitle, "field 'tv_phoneTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_changeHint = Utils.findRequiredViewAsType(source, R.id.ll_changeHint, "field 'll_changeHint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else means a second unbind hits the check above instead
    // of nulling fields twice.
    this.target = null;

    target.etPhone = null;
    target.etVerCode = null;
    target.btnGetCode = null;
    target.llVerCode = null;
    target.etNewPhone = null;
    target.etNewVerCode = null;
    target.btnGetNewCode = null;
    target.llNewVerCode = null;
    target.btnSavePhone = null;
    target.tv_phoneTitle = null;
    target.ivBack = null;
    target.ll_changeHint = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnGetNewCodeView.setOnClickListener(null);
    btnGetNewCodeView = null;
    btnSavePhoneView.setOnClickListener(null);
    btnSavePhoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
