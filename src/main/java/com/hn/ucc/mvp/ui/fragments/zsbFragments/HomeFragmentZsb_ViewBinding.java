/*
 * Binds the views of HomeFragmentZsb's layout into the fragment's fields and routes taps on 14 of
 * them to target.onViewClicked. The constructor looks up 17 field views and 14 click views in
 * source, and unbind later undoes both halves. It keeps its own references to every clicked view
 * so that unbind can detach their listeners. That includes the four views that have no field on
 * the fragment. Call unbind exactly once, after the constructor; a second call throws.
 */
package com.hn.ucc.mvp.ui.fragments.zsbFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.ucc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragmentZsb_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HomeFragmentZsb target;

  /**
   * Each of these fields keeps one clicked view so its listener can be removed in unbind, even
   * when the fragment holds no field for it.
   */
  private View tvSignUpView;
  private View tvUploadImgView;
  private View tvSupplyFileView;
  private View tvPayView;
  private View tvExamCardView;
  private View tvAddScoreView;
  private View tvSearchScoreView;
  private View tvVolunteerView;
  private View tvAdmitResultView;
  private View tvCourseMoreView;
  private View tvExemptView;
  private View tvChangeVolunteerView;
  private View tvChangePersonView;

  private View llfaqView;

  /**
   * Every id looked up here must exist in source. A missing or wrongly typed view makes the lookup
   * throw, and the description string names the field in the error.
   */
  public HomeFragmentZsb_ViewBinding(final HomeFragmentZsb target, View source) {
    this.target = target;

    // Fails if R.id.banner is absent or is not a Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    // This view serves both as a field and as a click source, so it is found once, cast for the
    // field, and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvSignUp, "field 'tvSignUp' and method 'onViewClicked'");
    target.tvSignUp = Utils.castView(view, R.id.tvSignUp, "field 'tvSignUp'", TextView.class);
    tvSignUpView = view;
    // The debouncing listener ignores a tap that arrives before the previous tap's re-enable has
    // run on the main thread, which stops double taps from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click view goes to the same handler, and onViewClicked tells them apart by the
        // passed view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUploadImg, "field 'tvUploadImg' and method 'onViewClicked'");
    target.tvUploadImg = Utils.castView(view, R.id.tvUploadImg, "field 'tvUploadImg'", TextView.class);
    tvUploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSupplyFile, "field 'tvSupplyFile' and method 'onViewClicked'");
    target.tvSupplyFile = Utils.castView(view, R.id.tvSupplyFile, "field 'tvSupplyFile'", TextView.class);
    tvSupplyFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExamCard, "field 'tvExamCard' and method 'onViewClicked'");
    target.tvExamCard = Utils.castView(view, R.id.tvExamCard, "field 'tvExamCard'", TextView.class);
    tvExamCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddScore, "field 'tvAddScore' and method 'onViewClicked'");
    target.tvAddScore = Utils.castView(view, R.id.tvAddScore, "field 'tvAddScore'", TextView.class);
    tvAddScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearchScore, "field 'tvSearchScore' and method 'onViewClicked'");
    target.tvSearchScore = Utils.castView(view, R.id.tvSearchScore, "field 'tvSearchScore'", TextView.class);
    tvSearchScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVolunteer, "field 'tvVolunteer' and method 'onViewClicked'");
    target.tvVolunteer = Utils.castView(view, R.id.tvVolunteer, "field 'tvVolunteer'", TextView.class);
    tvVolunteerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdmitResult, "field 'tvAdmitResult' and method 'onViewClicked'");
    target.tvAdmitResult = Utils.castView(view, R.id.tvAdmitResult, "field 'tvAdmitResult'", TextView.class);
    tvAdmitResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views are only stored on the fragment and get no listener.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llCourseCenter = Utils.findRequiredViewAsType(source, R.id.llCourseCenter, "field 'llCourseCenter'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.timeline = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timeline'", RecyclerView.class);
    // The field name differs from the layout id (faqlist).
    target.faqlistView = Utils.findRequiredViewAsType(source, R.id.faqlist, "field 'faqlistView'", RecyclerView.class);
    target.sayhi = Utils.findRequiredViewAsType(source, R.id.sayhi, "field 'sayhi'", TextView.class);
    // llfaq is a LinearLayout, not a TextView, yet it is wired the same way.
    view = Utils.findRequiredView(source, R.id.llfaq, "field 'llfaq' and method 'onViewClicked'");
    target.llfaq = Utils.castView(view, R.id.llfaq, "field 'llfaq'", LinearLayout.class);
    llfaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here. The fragment has no field for this view, so
    // tvCourseMoreView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.tvCourseMore, "method 'onViewClicked'");
    tvCourseMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExempt, "method 'onViewClicked'");
    tvExemptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeVolunteer, "method 'onViewClicked'");
    tvChangeVolunteerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangePerson, "method 'onViewClicked'");
    tvChangePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the 17 fragment fields and then detaches and drops the 14 kept click views.
   */
  @Override
  public void unbind() {
    HomeFragmentZsb target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even a failure later in this method still marks
    // the binding as released.
    this.target = null;

    target.banner = null;
    target.tvSignUp = null;
    target.tvUploadImg = null;
    target.tvSupplyFile = null;
    target.tvPay = null;
    target.tvExamCard = null;
    target.tvAddScore = null;
    target.tvSearchScore = null;
    target.tvVolunteer = null;
    target.tvAdmitResult = null;
    target.rv = null;
    target.llCourseCenter = null;
    target.refreshLayout = null;
    target.timeline = null;
    target.faqlistView = null;
    target.sayhi = null;
    target.llfaq = null;

    // Each anonymous listener captures the fragment. Removing the listeners stops the view tree
    // from keeping the fragment reachable after unbind.
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
    tvUploadImgView.setOnClickListener(null);
    tvUploadImgView = null;
    tvSupplyFileView.setOnClickListener(null);
    tvSupplyFileView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvExamCardView.setOnClickListener(null);
    tvExamCardView = null;
    tvAddScoreView.setOnClickListener(null);
    tvAddScoreView = null;
    tvSearchScoreView.setOnClickListener(null);
    tvSearchScoreView = null;
    tvVolunteerView.setOnClickListener(null);
    tvVolunteerView = null;
    tvAdmitResultView.setOnClickListener(null);
    tvAdmitResultView = null;
    tvCourseMoreView.setOnClickListener(null);
    tvCourseMoreView = null;
    tvExemptView.setOnClickListener(null);
    tvExemptView = null;
    tvChangeVolunteerView.setOnClickListener(null);
    tvChangeVolunteerView = null;
    tvChangePersonView.setOnClickListener(null);
    tvChangePersonView = null;
    llfaqView.setOnClickListener(null);
    llfaqView = null;
  }
}
