/*
 * Binds the register screen's views into fields of a RegisterActivity and routes clicks from
 * fifteen of them to its single clickView handler. The constructor looks up every view by resource
 * id under one root view, stores typed references in the activity, and keeps each clickable view
 * in a private field here. unbind reverses that by clearing the activity's fields, detaching each
 * listener and dropping the stored views. Construction must happen after the layout is inflated,
 * and unbind may run at most once per instance.
 */
package com.hn.ucc.mvp.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.ucc.R;

/**
 * Lifecycle is construct once, then unbind once; the same object cannot be rebound after unbind.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  private RegisterActivity target;

  /**
   * The clickable views are kept here, not read back from the activity, because tv_goLogin and
   * btnGetCode get no activity field and would otherwise be unreachable when detaching listeners.
   */
  private View tvPrivacyClickView;

  private View tvuserPrivicayClickView;

  private View tvRegisterClickView;

  private View tvIdcardTypeClickView;

  private View tvJzzqxClickView;

  private View tvSexClickView;

  private View tvNationClickView;

  private View tvOnYearMonthDayClickView;

  private View btnGetCodeClickView;

  private View ivPwdCoverClickView;

  private View ivConfirmPwdCoverClickView;

  private View ivPwdCacheCoverClickView;

  private View ivConfirmCachePwdCoverClickView;

  private View tvGoLoginClickView;

  /**
   * Bound to R.id.btnGetCode, which is a different id from R.id.btn_getCode held in
   * btnGetCodeClickView, so the layout must contain both ids.
   */
  private View btnGetCodeListenerView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs or the required lookups fail.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The listeners capture the final target parameter, so each bound view holds a reference to the
   * activity until unbind detaches it.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it is looked up untyped first, cast for the activity field,
    // remembered for unbind, then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text only names the field in that error message.
    target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cbPrivacy, "field 'cbPrivacy'", CheckBox.class);
    // The description names both the field and clickView so a missing view's error shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.tvPrivacy, "field 'tvPrivacy' and method 'clickView'");
    target.tvPrivacy = Utils.castView(view, R.id.tvPrivacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyClickView = view;
    // The debouncing listener drops a click that arrives before the previous one's debounce is
    // released, so clickView does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same clickView, so the clicked view passed here is the
        // handler's only means of telling the sources apart.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvuserPrivicay, "field 'tvuserPrivicay' and method 'clickView'");
    target.tvuserPrivicay = Utils.castView(view, R.id.tvuserPrivicay, "field 'tvuserPrivicay'", TextView.class);
    tvuserPrivicayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvregister' and method 'clickView'");
    target.tvregister = Utils.castView(view, R.id.tv_register, "field 'tvregister'", TextView.class);
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_idcardType, "field 'tv_idcardType' and method 'clickView'");
    target.tv_idcardType = Utils.castView(view, R.id.tv_idcardType, "field 'tv_idcardType'", TextView.class);
    tvIdcardTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // jzzqx_layout and llTip are bound without listeners; they are only referenced, not clickable
    // through this binding.
    target.jzzqx_layout = Utils.findRequiredViewAsType(source, R.id.jzzqx_layout, "field 'jzzqx_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jzzqx, "field 'tv_jzzqx' and method 'clickView'");
    target.tv_jzzqx = Utils.castView(view, R.id.tv_jzzqx, "field 'tv_jzzqx'", TextView.class);
    tvJzzqxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.llTip = Utils.findRequiredViewAsType(source, R.id.llTip, "field 'llTip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tv_sex' and method 'clickView'");
    target.tv_sex = Utils.castView(view, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    tvSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nation, "field 'tv_nation' and method 'clickView'");
    target.tv_nation = Utils.castView(view, R.id.tv_nation, "field 'tv_nation'", TextView.class);
    tvNationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_onYearMonthDay, "field 'tv_onYearMonthDay' and method 'clickView'");
    target.tv_onYearMonthDay = Utils.castView(view, R.id.tv_onYearMonthDay, "field 'tv_onYearMonthDay'", TextView.class);
    tvOnYearMonthDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // These input fields get no listener; the activity reads them directly, and all must exist in
    // the layout for construction to succeed.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_sfzh = Utils.findRequiredViewAsType(source, R.id.et_sfzh, "field 'et_sfzh'", EditText.class);
    target.et_vcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'et_vcode'", EditText.class);
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", EditText.class);
    target.et_cpsw = Utils.findRequiredViewAsType(source, R.id.et_cpsw, "field 'et_cpsw'", EditText.class);
    // The field is named btnGetCode but is bound to R.id.btn_getCode, the underscored id.
    view = Utils.findRequiredView(source, R.id.btn_getCode, "field 'btnGetCode' and method 'clickView'");
    target.btnGetCode = Utils.castView(view, R.id.btn_getCode, "field 'btnGetCode'", Button.class);
    btnGetCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPwdCover, "field 'ivPwdCover' and method 'clickView'");
    target.ivPwdCover = Utils.castView(view, R.id.ivPwdCover, "field 'ivPwdCover'", ImageView.class);
    ivPwdCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivConfirmPwdCover, "field 'ivConfirmPwdCover' and method 'clickView'");
    target.ivConfirmPwdCover = Utils.castView(view, R.id.ivConfirmPwdCover, "field 'ivConfirmPwdCover'", ImageView.class);
    ivConfirmPwdCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The field name piccod differs from its id R.id.pic_code_txt; renaming either side means
    // updating this lookup.
    target.piccod = Utils.findRequiredViewAsType(source, R.id.pic_code_txt, "field 'piccod'", EditText.class);
    target.cache_psw = Utils.findRequiredViewAsType(source, R.id.cache_psw, "field 'cache_psw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivPwdCacheCover, "field 'ivPwdCacheCover' and method 'clickView'");
    target.ivPwdCacheCover = Utils.castView(view, R.id.ivPwdCacheCover, "field 'ivPwdCacheCover'", ImageView.class);
    ivPwdCacheCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivConfirmCachePwdCover, "field 'ivConfirmCachePwdCover' and method 'clickView'");
    target.ivConfirmCachePwdCover = Utils.castView(view, R.id.ivConfirmCachePwdCover, "field 'ivConfirmCachePwdCover'", ImageView.class);
    ivConfirmCachePwdCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.qr_cpsw = Utils.findRequiredViewAsType(source, R.id.qr_cpsw, "field 'qr_cpsw'", EditText.class);
    target.scroolcontent = Utils.findRequiredViewAsType(source, R.id.scroolcontent, "field 'scroolcontent'", ScrollView.class);
    // Listener-only binding: the activity gets no field for tv_goLogin, and the view is kept
    // solely in tvGoLoginClickView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_goLogin, "method 'clickView'");
    tvGoLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Another listener-only binding, for R.id.btnGetCode; clicks here and on R.id.btn_getCode both
    // reach clickView.
    view = Utils.findRequiredView(source, R.id.btnGetCode, "method 'clickView'");
    btnGetCodeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Reading into a local first lets the field be cleared before the per-view work, so a repeated
    // or reentrant call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its view references, so later code in the activity
    // that touches them after unbind sees null.
    target.cbPrivacy = null;
    target.tvPrivacy = null;
    target.tvuserPrivicay = null;
    target.tvregister = null;
    target.tv_idcardType = null;
    target.jzzqx_layout = null;
    target.tv_jzzqx = null;
    target.llTip = null;
    target.tv_sex = null;
    target.tv_nation = null;
    target.tv_onYearMonthDay = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_sfzh = null;
    target.et_vcode = null;
    target.et_psw = null;
    target.et_cpsw = null;
    target.btnGetCode = null;
    target.ivPwdCover = null;
    target.ivConfirmPwdCover = null;
    target.piccod = null;
    target.cache_psw = null;
    target.ivPwdCacheCover = null;
    target.ivConfirmCachePwdCover = null;
    target.qr_cpsw = null;
    target.scroolcontent = null;

    // Each listener is removed before the reference is dropped because the anonymous listener
    // holds the activity; the fifteen views here match the fifteen listeners set in the
    // constructor.
    tvPrivacyClickView.setOnClickListener(null);
    tvPrivacyClickView = null;
    tvuserPrivicayClickView.setOnClickListener(null);
    tvuserPrivicayClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
    tvIdcardTypeClickView.setOnClickListener(null);
    tvIdcardTypeClickView = null;
    tvJzzqxClickView.setOnClickListener(null);
    tvJzzqxClickView = null;
    tvSexClickView.setOnClickListener(null);
    tvSexClickView = null;
    tvNationClickView.setOnClickListener(null);
    tvNationClickView = null;
    tvOnYearMonthDayClickView.setOnClickListener(null);
    tvOnYearMonthDayClickView = null;
    btnGetCodeClickView.setOnClickListener(null);
    btnGetCodeClickView = null;
    ivPwdCoverClickView.setOnClickListener(null);
    ivPwdCoverClickView = null;
    ivConfirmPwdCoverClickView.setOnClickListener(null);
    ivConfirmPwdCoverClickView = null;
    ivPwdCacheCoverClickView.setOnClickListener(null);
    ivPwdCacheCoverClickView = null;
    ivConfirmCachePwdCoverClickView.setOnClickListener(null);
    ivConfirmCachePwdCoverClickView = null;
    tvGoLoginClickView.setOnClickListener(null);
    tvGoLoginClickView = null;
    // Last of the detach pairs; adding a clickable view to the constructor needs a matching pair
    // here, or that listener keeps the activity reachable.
    btnGetCodeListenerView.setOnClickListener(null);
    btnGetCodeListenerView = null;
  }
}
