/*
 * Looks up the views of a CompleteInfoActivity by resource id, stores them in the activity's
 * fields, and sends clicks on 70 of them to the activity's one onViewClicked(View) method. The
 * constructor does every lookup up front. It fails with an IllegalStateException as soon as an id
 * is missing from the hierarchy or a view has an unexpected class. Each clickable view is also
 * kept in a private field here, so unbind() can detach its listener later. unbind() must run at
 * most once, after the activity is done with its views: it nulls 110 activity fields, clears the
 * 70 listeners, and throws if it is called again.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.ucc.R;

/**
 * The owner can hold this object only as an Unbinder and call unbind() during teardown. It needs
 * no other method, because all binding work happens in the constructor.
 */
public class CompleteInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is the sole marker that
   * tells a second unbind() call the bindings are already gone.
   */
  private CompleteInfoActivity target;

  /**
   * Each private ...View field like this one keeps the raw clickable view. unbind() nulls the
   * activity's own field before it reaches the listener block, so this copy is the only path it
   * has back to the view whose listener must be cleared.
   */
  private View delteallzxView;

  private View tzsyjdzView;

  private View sydlineView;

  private View bysjView;

  private View rxsjView;

  private View tydxsbView;

  private View jshjbysView;

  private View tpjtbysView;

  private View jglineView;

  private View rwdView;

  private View tydView;

  private View rwsjView;

  private View lgsjView;

  private View tysjView;

  private View sflgView;

  private View bdlgdjView;

  private View byxxlineView;

  private View sxzytextView;

  private View hjsslineView;

  private View hjdjlineView;

  private View jssxlineView;

  private View jshjzszhanweiView;

  private View delethjzsView;

  private View hjzsaddView;

  private View jsqtzlzhanweiView;

  private View deletjsqtzlView;

  private View jsssqzlladdView;

  private View jsqtzlzhanwei2View;

  private View deletjsqtzl2View;

  private View jsssqzlladd2View;

  private View hjsjlineView;

  private View grzjzView;

  private View grzjzShowPicView;

  private View deletegrzjzView;

  private View byzsaddView;

  private View deletebyzsView;

  private View csrqView;

  private View sfzzfmaddView;

  private View deletesfzzfmView;

  private View sfzzfmzhanweiView;

  private View sfzzfmadd2View;

  private View deletesfzzfm2View;

  private View sfzzfmzhanwei2View;

  private View tyzzhanweiView;

  private View delettyzView;

  private View addpictyzView;

  private View lgzshanweiView;

  private View deletlgzsView;

  private View addlgzsView;

  private View rwqtzlzhanweiView;

  private View deletrwqtzlView;

  private View rwqtcladdView;

  private View jdlklzhanweiView;

  private View jdlkaddView;

  private View deletjdlkView;

  private View pksqtzlzhanweiView;

  private View pskqtzladdView;

  private View deletpskqtzlView;

  private View pksqtzlzhanwei2View;

  private View pskqtzladd2View;

  private View deletpskqtzl2View;

  private View zjlxView;

  /**
   * Holds the view found under R.id.rw, which the activity knows as rwlx; the private field
   * follows the activity field's name, not the id.
   */
  private View rwlxView;

  private View zzmmView;

  private View mzView;

  private View xzView;

  private View byzszhanweiView;

  /**
   * xbline, zxjh_tv and tv_save get no activity field at all. For these views the private field in
   * this class is the only stored reference, so the activity can react to their clicks but cannot
   * reach them through a field.
   */
  private View xblineView;

  private View zxjhTvView;

  private View saveButtonView;

  /**
   * Convenience form that searches the whole activity window from its decor view. It should be
   * called only after the activity's content view is set; otherwise the required lookups below
   * find nothing and throw.
   */
  public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target) {
    // getDecorView() is the root of the entire window, so views from any part of the content
    // layout can be found. If two views share an id, the first one hit by findViewById's traversal
    // is bound.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Every lookup below is required, so a single missing id or
   * wrong view class aborts the constructor with an IllegalStateException before any later view is
   * bound.
   */
  public CompleteInfoActivity_ViewBinding(final CompleteInfoActivity target, View source) {
    // Stored first so that unbind() has the activity to clear. The click listeners below capture
    // the final parameter target rather than this field, so nulling the field later does not stop
    // a listener from reaching the activity.
    this.target = target;

    // findRequiredViewAsType looks the view up and casts it in one call. On failure the exception
    // message quotes the "field '...'" string, so a crash names the field that could not be bound.
    target.byezsline = Utils.findRequiredViewAsType(source, R.id.byezsline, "field 'byezsline'", RelativeLayout.class);
    // EditText fields such as this one get no listener; the activity reads or sets their text
    // directly through the field.
    target.srxxdz = Utils.findRequiredViewAsType(source, R.id.srxxdz, "field 'srxxdz'", EditText.class);
    // Views that need both a field and a listener are fetched as plain View first. That raw
    // reference is then used three times: cast for the field, stored for unbind(), and given the
    // listener. The description names both uses, so either failure is reported with the same text.
    View delteallzx = Utils.findRequiredView(source, R.id.delteallzx, "field 'delteallzx' and method 'onViewClicked'");
    // castView checks the class separately from the lookup. A view that exists but is not a
    // TextView produces a "wrong type" IllegalStateException rather than a ClassCastException.
    target.delteallzx = Utils.castView(delteallzx, R.id.delteallzx, "field 'delteallzx'", TextView.class);
    // Saved before the listener is attached; unbind() relies on this field being non-null to
    // detach it.
    delteallzxView = delteallzx;
    // The debouncing listener lets a click through only while a shared enabled flag is set. It
    // clears the flag, posts its re-enable to the main thread, and then calls doClick. A second
    // tap on any debounced view before that post runs is dropped, so rapid double taps reach
    // onViewClicked once.
    delteallzx.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onViewClicked method with the clicked view.
        // The activity can tell the source apart only from that view, for example by its id, so a
        // new clickable view needs a matching case there.
        target.onViewClicked(p0);
      }
    });
    // Field and id differ: the activity field is zxlxText while the view is found under R.id.zxlx,
    // so renaming either side breaks only that half of the pair.
    target.zxlxText = Utils.findRequiredViewAsType(source, R.id.zxlx, "field 'zxlxText'", TextView.class);
    View tzsyjdz = Utils.findRequiredView(source, R.id.tzsyjdz, "field 'tzsyjdz' and method 'onViewClicked'");
    target.tzsyjdz = Utils.castView(tzsyjdz, R.id.tzsyjdz, "field 'tzsyjdz'", TextView.class);
    tzsyjdzView = tzsyjdz;
    tzsyjdz.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType and no listener, like this and the next few, are
    // only read or changed by the activity; taps on them do nothing through this class.
    target.emptybox = Utils.findRequiredViewAsType(source, R.id.emptybox, "field 'emptybox'", TextView.class);
    target.eidttextarea = Utils.findRequiredViewAsType(source, R.id.eidttextarea, "field 'eidttextarea'", LinearLayout.class);
    target.allSelectView = Utils.findRequiredViewAsType(source, R.id.allSelectView, "field 'allSelectView'", LinearLayout.class);
    target.tydxsbbar = Utils.findRequiredViewAsType(source, R.id.tydxsbbar, "field 'tydxsbbar'", RelativeLayout.class);
    target.hjdxsbar = Utils.findRequiredViewAsType(source, R.id.hjdxsbar, "field 'hjdxsbar'", RelativeLayout.class);
    target.tpjtbysbar = Utils.findRequiredViewAsType(source, R.id.tpjtbysbar, "field 'tpjtbysbar'", RelativeLayout.class);
    target.zxjh_expandbar = Utils.findRequiredViewAsType(source, R.id.zxjh_expandbar, "field 'zxjh_expandbar'", LinearLayout.class);
    // A whole RelativeLayout row is made clickable here. A tap anywhere inside it that is not
    // consumed by a clickable child reaches onViewClicked with the row itself as the argument.
    View sydline = Utils.findRequiredView(source, R.id.sydline, "field 'sydline' and method 'onViewClicked'");
    target.sydline = Utils.castView(sydline, R.id.sydline, "field 'sydline'", RelativeLayout.class);
    sydlineView = sydline;
    sydline.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain TextViews like bysj are made clickable by attaching the listener; setOnClickListener
    // also marks the view clickable, so no layout attribute is needed for taps to register.
    View bysj = Utils.findRequiredView(source, R.id.bysj, "field 'bysj' and method 'onViewClicked'");
    target.bysj = Utils.castView(bysj, R.id.bysj, "field 'bysj'", TextView.class);
    bysjView = bysj;
    bysj.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View rxsj = Utils.findRequiredView(source, R.id.rxsj, "field 'rxsj' and method 'onViewClicked'");
    target.rxsj = Utils.castView(rxsj, R.id.rxsj, "field 'rxsj'", TextView.class);
    rxsjView = rxsj;
    rxsj.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field ligsjlabel is filled from R.id.liglabel, another case where field name
    // and id do not match.
    target.ligsjlabel = Utils.findRequiredViewAsType(source, R.id.liglabel, "field 'ligsjlabel'", LinearLayout.class);
    target.bdlgdjlabel = Utils.findRequiredViewAsType(source, R.id.bdlgdjlabel, "field 'bdlgdjlabel'", LinearLayout.class);
    target.lgzsline = Utils.findRequiredViewAsType(source, R.id.lgzsline, "field 'lgzsline'", LinearLayout.class);
    // For this RadioButton, the platform toggles the checked state before calling the click
    // listener. onViewClicked therefore already sees the new state when it reads isChecked().
    View tydxsb = Utils.findRequiredView(source, R.id.tydxsb, "field 'tydxsb' and method 'onViewClicked'");
    target.tydxsb = Utils.castView(tydxsb, R.id.tydxsb, "field 'tydxsb'", RadioButton.class);
    tydxsbView = tydxsb;
    tydxsb.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View jshjbys = Utils.findRequiredView(source, R.id.jshjbys, "field 'jshjbys' and method 'onViewClicked'");
    target.jshjbys = Utils.castView(jshjbys, R.id.jshjbys, "field 'jshjbys'", RadioButton.class);
    jshjbysView = jshjbys;
    jshjbys.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The CheckBox behaves the same way: each tap flips its checked state first, then the
    // debounced listener runs. A tap swallowed by the debounce still flips the box, but
    // onViewClicked is not called for it.
    View tpjtbys = Utils.findRequiredView(source, R.id.tpjtbys, "field 'tpjtbys' and method 'onViewClicked'");
    target.tpjtbys = Utils.castView(tpjtbys, R.id.tpjtbys, "field 'tpjtbys'", CheckBox.class);
    tpjtbysView = tpjtbys;
    tpjtbys.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The containers jszzxzks, twfzzlline and rwdxslines are bound without listeners; the activity
    // can only show, hide or fill them through these fields.
    target.jszzxzks = Utils.findRequiredViewAsType(source, R.id.jszzxzks, "field 'jszzxzks'", LinearLayout.class);
    target.twfzzlline = Utils.findRequiredViewAsType(source, R.id.twfzzlline, "field 'twfzzlline'", LinearLayout.class);
    target.rwdxslines = Utils.findRequiredViewAsType(source, R.id.rwdxslines, "field 'rwdxslines'", LinearLayout.class);
    target.xb = Utils.findRequiredViewAsType(source, R.id.xb, "field 'xb'", TextView.class);
    target.sydw = Utils.findRequiredViewAsType(source, R.id.sydw, "field 'sydw'", EditText.class);
    // Another clickable RelativeLayout row. Its TextView child jg is bound separately further
    // down, without a listener, so taps on the row and updates to the text go through different
    // fields.
    View jgline = Utils.findRequiredView(source, R.id.jgline, "field 'jgline' and method 'onViewClicked'");
    target.jgline = Utils.castView(jgline, R.id.jgline, "field 'jgline'", RelativeLayout.class);
    jglineView = jgline;
    jgline.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View rwd = Utils.findRequiredView(source, R.id.rwd, "field 'rwd' and method 'onViewClicked'");
    target.rwd = Utils.castView(rwd, R.id.rwd, "field 'rwd'", TextView.class);
    rwdView = rwd;
    rwd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tyd = Utils.findRequiredView(source, R.id.tyd, "field 'tyd' and method 'onViewClicked'");
    target.tyd = Utils.castView(tyd, R.id.tyd, "field 'tyd'", TextView.class);
    tydView = tyd;
    tyd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View rwsj = Utils.findRequiredView(source, R.id.rwsj, "field 'rwsj' and method 'onViewClicked'");
    target.rwsj = Utils.castView(rwsj, R.id.rwsj, "field 'rwsj'", TextView.class);
    rwsjView = rwsj;
    rwsj.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View lgsj = Utils.findRequiredView(source, R.id.lgsj, "field 'lgsj' and method 'onViewClicked'");
    target.lgsj = Utils.castView(lgsj, R.id.lgsj, "field 'lgsj'", TextView.class);
    lgsjView = lgsj;
    lgsj.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tysj = Utils.findRequiredView(source, R.id.tysj, "field 'tysj' and method 'onViewClicked'");
    target.tysj = Utils.castView(tysj, R.id.tysj, "field 'tysj'", TextView.class);
    tysjView = tysj;
    tysj.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View sflg = Utils.findRequiredView(source, R.id.sflg, "field 'sflg' and method 'onViewClicked'");
    target.sflg = Utils.castView(sflg, R.id.sflg, "field 'sflg'", TextView.class);
    sflgView = sflg;
    sflg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View bdlgdj = Utils.findRequiredView(source, R.id.bdlgdj, "field 'bdlgdj' and method 'onViewClicked'");
    target.bdlgdj = Utils.castView(bdlgdj, R.id.bdlgdj, "field 'bdlgdj'", TextView.class);
    bdlgdjView = bdlgdj;
    bdlgdj.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The byxxline row is clickable, while the TextView byxx bound just after it is not;
    // onViewClicked receives the row, not the text view.
    View byxxline = Utils.findRequiredView(source, R.id.byxxline, "field 'byxxline' and method 'onViewClicked'");
    target.byxxline = Utils.castView(byxxline, R.id.byxxline, "field 'byxxline'", RelativeLayout.class);
    byxxlineView = byxxline;
    byxxline.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.byxx = Utils.findRequiredViewAsType(source, R.id.byxx, "field 'byxx'", TextView.class);
    View sxzytext = Utils.findRequiredView(source, R.id.sxzytext, "field 'sxzytext' and method 'onViewClicked'");
    target.sxzytext = Utils.castView(sxzytext, R.id.sxzytext, "field 'sxzytext'", TextView.class);
    sxzytextView = sxzytext;
    sxzytext.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other rows this one is a LinearLayout, so the cast checks for that class;
    // changing the layout's container type requires changing the class here too.
    View hjssline = Utils.findRequiredView(source, R.id.hjssline, "field 'hjssline' and method 'onViewClicked'");
    target.hjssline = Utils.castView(hjssline, R.id.hjssline, "field 'hjssline'", LinearLayout.class);
    hjsslineView = hjssline;
    hjssline.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hjss = Utils.findRequiredViewAsType(source, R.id.hjss, "field 'hjss'", TextView.class);
    View hjdjline = Utils.findRequiredView(source, R.id.hjdjline, "field 'hjdjline' and method 'onViewClicked'");
    target.hjdjline = Utils.castView(hjdjline, R.id.hjdjline, "field 'hjdjline'", RelativeLayout.class);
    hjdjlineView = hjdjline;
    hjdjline.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hjdj = Utils.findRequiredViewAsType(source, R.id.hjdj, "field 'hjdj'", TextView.class);
    View jssxline = Utils.findRequiredView(source, R.id.jssxline, "field 'jssxline' and method 'onViewClicked'");
    target.jssxline = Utils.castView(jssxline, R.id.jssxline, "field 'jssxline'", RelativeLayout.class);
    jssxlineView = jssxline;
    jssxline.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jssx = Utils.findRequiredViewAsType(source, R.id.jssx, "field 'jssx'", TextView.class);
    // The uploaded... RelativeLayouts are bound with no listener. The image views near each one,
    // named with zhanwei, delet and add, each get their own listener, so every image in the group
    // reaches onViewClicked separately.
    target.uploadejshjzs = Utils.findRequiredViewAsType(source, R.id.uploadejshjzs, "field 'uploadejshjzs'", RelativeLayout.class);
    // ImageViews receive clicks once a listener is attached, so this image reports taps even if
    // its layout does not mark it clickable.
    View jshjzszhanwei = Utils.findRequiredView(source, R.id.jshjzszhanwei, "field 'jshjzszhanwei' and method 'onViewClicked'");
    target.jshjzszhanwei = Utils.castView(jshjzszhanwei, R.id.jshjzszhanwei, "field 'jshjzszhanwei'", ImageView.class);
    jshjzszhanweiView = jshjzszhanwei;
    jshjzszhanwei.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete-style images such as delethjzs go through the same single handler as the add images.
    // Only the view passed to onViewClicked separates the two actions.
    View delethjzs = Utils.findRequiredView(source, R.id.delethjzs, "field 'delethjzs' and method 'onViewClicked'");
    target.delethjzs = Utils.castView(delethjzs, R.id.delethjzs, "field 'delethjzs'", ImageView.class);
    delethjzsView = delethjzs;
    delethjzs.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third image of the hjzs group. Its listener is attached in the same way, and unbind() clears
    // it through hjzsaddView.
    View hjzsadd = Utils.findRequiredView(source, R.id.hjzsadd, "field 'hjzsadd' and method 'onViewClicked'");
    target.hjzsadd = Utils.castView(hjzsadd, R.id.hjzsadd, "field 'hjzsadd'", ImageView.class);
    hjzsaddView = hjzsadd;
    hjzsadd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uploadejsqtzl = Utils.findRequiredViewAsType(source, R.id.uploadejsqtzl, "field 'uploadejsqtzl'", RelativeLayout.class);
    View jsqtzlzhanwei = Utils.findRequiredView(source, R.id.jsqtzlzhanwei, "field 'jsqtzlzhanwei' and method 'onViewClicked'");
    target.jsqtzlzhanwei = Utils.castView(jsqtzlzhanwei, R.id.jsqtzlzhanwei, "field 'jsqtzlzhanwei'", ImageView.class);
    jsqtzlzhanweiView = jsqtzlzhanwei;
    jsqtzlzhanwei.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View deletjsqtzl = Utils.findRequiredView(source, R.id.deletjsqtzl, "field 'deletjsqtzl' and method 'onViewClicked'");
    target.deletjsqtzl = Utils.castView(deletjsqtzl, R.id.deletjsqtzl, "field 'deletjsqtzl'", ImageView.class);
    deletjsqtzlView = deletjsqtzl;
    deletjsqtzl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View jsssqzlladd = Utils.findRequiredView(source, R.id.jsssqzlladd, "field 'jsssqzlladd' and method 'onViewClicked'");
    target.jsssqzlladd = Utils.castView(jsssqzlladd, R.id.jsssqzlladd, "field 'jsssqzlladd'", ImageView.class);
    jsssqzlladdView = jsssqzlladd;
    jsssqzlladd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views suffixed 2 have their own ids, fields and listeners, and so form a second group
    // alongside the unsuffixed ones. A view that sits in one group's container does not share
    // bindings with the other group.
    target.uploadejsqtzl2 = Utils.findRequiredViewAsType(source, R.id.uploadejsqtzl2, "field 'uploadejsqtzl2'", RelativeLayout.class);
    View jsqtzlzhanwei2 = Utils.findRequiredView(source, R.id.jsqtzlzhanwei2, "field 'jsqtzlzhanwei2' and method 'onViewClicked'");
    target.jsqtzlzhanwei2 = Utils.castView(jsqtzlzhanwei2, R.id.jsqtzlzhanwei2, "field 'jsqtzlzhanwei2'", ImageView.class);
    jsqtzlzhanwei2View = jsqtzlzhanwei2;
    jsqtzlzhanwei2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View deletjsqtzl2 = Utils.findRequiredView(source, R.id.deletjsqtzl2, "field 'deletjsqtzl2' and method 'onViewClicked'");
    target.deletjsqtzl2 = Utils.castView(deletjsqtzl2, R.id.deletjsqtzl2, "field 'deletjsqtzl2'", ImageView.class);
    deletjsqtzl2View = deletjsqtzl2;
    deletjsqtzl2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View jsssqzlladd2 = Utils.findRequiredView(source, R.id.jsssqzlladd2, "field 'jsssqzlladd2' and method 'onViewClicked'");
    target.jsssqzlladd2 = Utils.castView(jsssqzlladd2, R.id.jsssqzlladd2, "field 'jsssqzlladd2'", ImageView.class);
    jsssqzlladd2View = jsssqzlladd2;
    jsssqzlladd2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable row paired with the non-clickable TextView hjsj bound right after it; the activity
    // updates the text through hjsj while taps arrive as the row.
    View hjsjline = Utils.findRequiredView(source, R.id.hjsjline, "field 'hjsjline' and method 'onViewClicked'");
    target.hjsjline = Utils.castView(hjsjline, R.id.hjsjline, "field 'hjsjline'", RelativeLayout.class);
    hjsjlineView = hjsjline;
    hjsjline.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hjsj = Utils.findRequiredViewAsType(source, R.id.hjsj, "field 'hjsj'", TextView.class);
    target.jg = Utils.findRequiredViewAsType(source, R.id.jg, "field 'jg'", TextView.class);
    // grzjz and grzjzShowPic are separate ImageViews, each with its own listener, so onViewClicked
    // must handle both ids.
    View grzjz = Utils.findRequiredView(source, R.id.grzjz, "field 'grzjz' and method 'onViewClicked'");
    target.grzjz = Utils.castView(grzjz, R.id.grzjz, "field 'grzjz'", ImageView.class);
    grzjzView = grzjz;
    grzjz.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uploadedgrzjz = Utils.findRequiredViewAsType(source, R.id.uploadedgrzjz, "field 'uploadedgrzjz'", RelativeLayout.class);
    // grzjzShowPic sits alongside the uploadedgrzjz container bound just above, which itself has
    // no listener.
    View grzjzShowPic = Utils.findRequiredView(source, R.id.grzjzShowPic, "field 'grzjzShowPic' and method 'onViewClicked'");
    target.grzjzShowPic = Utils.castView(grzjzShowPic, R.id.grzjzShowPic, "field 'grzjzShowPic'", ImageView.class);
    grzjzShowPicView = grzjzShowPic;
    grzjzShowPic.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View deletegrzjz = Utils.findRequiredView(source, R.id.deletegrzjz, "field 'deletegrzjz' and method 'onViewClicked'");
    target.deletegrzjz = Utils.castView(deletegrzjz, R.id.deletegrzjz, "field 'deletegrzjz'", ImageView.class);
    deletegrzjzView = deletegrzjz;
    deletegrzjz.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View byzsadd = Utils.findRequiredView(source, R.id.byzsadd, "field 'byzsadd' and method 'onViewClicked'");
    target.byzsadd = Utils.castView(byzsadd, R.id.byzsadd, "field 'byzsadd'", ImageView.class);
    byzsaddView = byzsadd;
    byzsadd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container uploadedbyzs is bound between byzsadd and deletebyzs; its position in this
    // sequence affects only which lookup fails first when several ids are absent.
    target.uploadedbyzs = Utils.findRequiredViewAsType(source, R.id.uploadedbyzs, "field 'uploadedbyzs'", RelativeLayout.class);
    View deletebyzs = Utils.findRequiredView(source, R.id.deletebyzs, "field 'deletebyzs' and method 'onViewClicked'");
    target.deletebyzs = Utils.castView(deletebyzs, R.id.deletebyzs, "field 'deletebyzs'", ImageView.class);
    deletebyzsView = deletebyzs;
    deletebyzs.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // csrq is a clickable TextView; like the other clickable texts, its field is cast to TextView
    // and its raw view is stored for unbind().
    View csrq = Utils.findRequiredView(source, R.id.csrq, "field 'csrq' and method 'onViewClicked'");
    target.csrq = Utils.castView(csrq, R.id.csrq, "field 'csrq'", TextView.class);
    csrqView = csrq;
    csrq.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sfzzfm group follows the same add / container / delete / zhanwei pattern as the other
    // image groups, here in that order.
    View sfzzfmadd = Utils.findRequiredView(source, R.id.sfzzfmadd, "field 'sfzzfmadd' and method 'onViewClicked'");
    target.sfzzfmadd = Utils.castView(sfzzfmadd, R.id.sfzzfmadd, "field 'sfzzfmadd'", ImageView.class);
    sfzzfmaddView = sfzzfmadd;
    sfzzfmadd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uploadedsfzzfm = Utils.findRequiredViewAsType(source, R.id.uploadedsfzzfm, "field 'uploadedsfzzfm'", RelativeLayout.class);
    View deletesfzzfm = Utils.findRequiredView(source, R.id.deletesfzzfm, "field 'deletesfzzfm' and method 'onViewClicked'");
    target.deletesfzzfm = Utils.castView(deletesfzzfm, R.id.deletesfzzfm, "field 'deletesfzzfm'", ImageView.class);
    deletesfzzfmView = deletesfzzfm;
    deletesfzzfm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View sfzzfmzhanwei = Utils.findRequiredView(source, R.id.sfzzfmzhanwei, "field 'sfzzfmzhanwei' and method 'onViewClicked'");
    target.sfzzfmzhanwei = Utils.castView(sfzzfmzhanwei, R.id.sfzzfmzhanwei, "field 'sfzzfmzhanwei'", ImageView.class);
    sfzzfmzhanweiView = sfzzfmzhanwei;
    sfzzfmzhanwei.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second sfzzfm group, bound with the 2-suffixed ids. Each 2-suffixed field is nulled in
    // unbind() just like the unsuffixed ones.
    View sfzzfmadd2 = Utils.findRequiredView(source, R.id.sfzzfmadd2, "field 'sfzzfmadd2' and method 'onViewClicked'");
    target.sfzzfmadd2 = Utils.castView(sfzzfmadd2, R.id.sfzzfmadd2, "field 'sfzzfmadd2'", ImageView.class);
    sfzzfmadd2View = sfzzfmadd2;
    sfzzfmadd2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uploadedsfzzfm2 = Utils.findRequiredViewAsType(source, R.id.uploadedsfzzfm2, "field 'uploadedsfzzfm2'", RelativeLayout.class);
    View deletesfzzfm2 = Utils.findRequiredView(source, R.id.deletesfzzfm2, "field 'deletesfzzfm2' and method 'onViewClicked'");
    target.deletesfzzfm2 = Utils.castView(deletesfzzfm2, R.id.deletesfzzfm2, "field 'deletesfzzfm2'", ImageView.class);
    deletesfzzfm2View = deletesfzzfm2;
    deletesfzzfm2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View sfzzfmzhanwei2 = Utils.findRequiredView(source, R.id.sfzzfmzhanwei2, "field 'sfzzfmzhanwei2' and method 'onViewClicked'");
    target.sfzzfmzhanwei2 = Utils.castView(sfzzfmzhanwei2, R.id.sfzzfmzhanwei2, "field 'sfzzfmzhanwei2'", ImageView.class);
    sfzzfmzhanwei2View = sfzzfmzhanwei2;
    sfzzfmzhanwei2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tyz group binds a container and three clickable images, then the EditText tyzbh without
    // a listener.
    target.uploadedtyz = Utils.findRequiredViewAsType(source, R.id.uploadedtyz, "field 'uploadedtyz'", RelativeLayout.class);
    View tyzzhanwei = Utils.findRequiredView(source, R.id.tyzzhanwei, "field 'tyzzhanwei' and method 'onViewClicked'");
    target.tyzzhanwei = Utils.castView(tyzzhanwei, R.id.tyzzhanwei, "field 'tyzzhanwei'", ImageView.class);
    tyzzhanweiView = tyzzhanwei;
    tyzzhanwei.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View delettyz = Utils.findRequiredView(source, R.id.delettyz, "field 'delettyz' and method 'onViewClicked'");
    target.delettyz = Utils.castView(delettyz, R.id.delettyz, "field 'delettyz'", ImageView.class);
    delettyzView = delettyz;
    delettyz.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View addpictyz = Utils.findRequiredView(source, R.id.addpictyz, "field 'addpictyz' and method 'onViewClicked'");
    target.addpictyz = Utils.castView(addpictyz, R.id.addpictyz, "field 'addpictyz'", ImageView.class);
    addpictyzView = addpictyz;
    addpictyz.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tyzbh is read directly as an EditText; it is not one of the views whose clicks reach
    // onViewClicked.
    target.tyzbh = Utils.findRequiredViewAsType(source, R.id.tyzbh, "field 'tyzbh'", EditText.class);
    target.uploadedlgzs = Utils.findRequiredViewAsType(source, R.id.uploadedlgzs, "field 'uploadedlgzs'", RelativeLayout.class);
    View lgzshanwei = Utils.findRequiredView(source, R.id.lgzshanwei, "field 'lgzshanwei' and method 'onViewClicked'");
    target.lgzshanwei = Utils.castView(lgzshanwei, R.id.lgzshanwei, "field 'lgzshanwei'", ImageView.class);
    lgzshanweiView = lgzshanwei;
    lgzshanwei.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View deletlgzs = Utils.findRequiredView(source, R.id.deletlgzs, "field 'deletlgzs' and method 'onViewClicked'");
    target.deletlgzs = Utils.castView(deletlgzs, R.id.deletlgzs, "field 'deletlgzs'", ImageView.class);
    deletlgzsView = deletlgzs;
    deletlgzs.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View addlgzs = Utils.findRequiredView(source, R.id.addlgzs, "field 'addlgzs' and method 'onViewClicked'");
    target.addlgzs = Utils.castView(addlgzs, R.id.addlgzs, "field 'addlgzs'", ImageView.class);
    addlgzsView = addlgzs;
    addlgzs.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rwqtzl group: the container has no listener, while rwqtzlzhanwei, deletrwqtzl and
    // rwqtcladd each forward their clicks.
    target.uploadedrwqtzl = Utils.findRequiredViewAsType(source, R.id.uploadedrwqtzl, "field 'uploadedrwqtzl'", RelativeLayout.class);
    View rwqtzlzhanwei = Utils.findRequiredView(source, R.id.rwqtzlzhanwei, "field 'rwqtzlzhanwei' and method 'onViewClicked'");
    target.rwqtzlzhanwei = Utils.castView(rwqtzlzhanwei, R.id.rwqtzlzhanwei, "field 'rwqtzlzhanwei'", ImageView.class);
    rwqtzlzhanweiView = rwqtzlzhanwei;
    rwqtzlzhanwei.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View deletrwqtzl = Utils.findRequiredView(source, R.id.deletrwqtzl, "field 'deletrwqtzl' and method 'onViewClicked'");
    target.deletrwqtzl = Utils.castView(deletrwqtzl, R.id.deletrwqtzl, "field 'deletrwqtzl'", ImageView.class);
    deletrwqtzlView = deletrwqtzl;
    deletrwqtzl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View rwqtcladd = Utils.findRequiredView(source, R.id.rwqtcladd, "field 'rwqtcladd' and method 'onViewClicked'");
    target.rwqtcladd = Utils.castView(rwqtcladd, R.id.rwqtcladd, "field 'rwqtcladd'", ImageView.class);
    rwqtcladdView = rwqtcladd;
    rwqtcladd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The jdlk group binds its zhanwei image before its add image, the reverse of some other
    // groups. The order matters only for which missing id is reported first.
    target.uploadedjdlk = Utils.findRequiredViewAsType(source, R.id.uploadedjdlk, "field 'uploadedjdlk'", RelativeLayout.class);
    // The id and field are spelled jdlklzhanwei, with the extra letter, in every place: id, field
    // name, description and private field.
    View jdlklzhanwei = Utils.findRequiredView(source, R.id.jdlklzhanwei, "field 'jdlklzhanwei' and method 'onViewClicked'");
    target.jdlklzhanwei = Utils.castView(jdlklzhanwei, R.id.jdlklzhanwei, "field 'jdlklzhanwei'", ImageView.class);
    jdlklzhanweiView = jdlklzhanwei;
    jdlklzhanwei.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View jdlkadd = Utils.findRequiredView(source, R.id.jdlkadd, "field 'jdlkadd' and method 'onViewClicked'");
    target.jdlkadd = Utils.castView(jdlkadd, R.id.jdlkadd, "field 'jdlkadd'", ImageView.class);
    jdlkaddView = jdlkadd;
    jdlkadd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View deletjdlk = Utils.findRequiredView(source, R.id.deletjdlk, "field 'deletjdlk' and method 'onViewClicked'");
    target.deletjdlk = Utils.castView(deletjdlk, R.id.deletjdlk, "field 'deletjdlk'", ImageView.class);
    deletjdlkView = deletjdlk;
    deletjdlk.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pksqtzl group: its add and delete images use the pskqtzl spelling, while the container
    // and zhanwei image use pksqtzl, so lookups must use each spelling exactly as written.
    target.uploadedpksqtzl = Utils.findRequiredViewAsType(source, R.id.uploadedpksqtzl, "field 'uploadedpksqtzl'", RelativeLayout.class);
    View pksqtzlzhanwei = Utils.findRequiredView(source, R.id.pksqtzlzhanwei, "field 'pksqtzlzhanwei' and method 'onViewClicked'");
    target.pksqtzlzhanwei = Utils.castView(pksqtzlzhanwei, R.id.pksqtzlzhanwei, "field 'pksqtzlzhanwei'", ImageView.class);
    pksqtzlzhanweiView = pksqtzlzhanwei;
    pksqtzlzhanwei.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View pskqtzladd = Utils.findRequiredView(source, R.id.pskqtzladd, "field 'pskqtzladd' and method 'onViewClicked'");
    target.pskqtzladd = Utils.castView(pskqtzladd, R.id.pskqtzladd, "field 'pskqtzladd'", ImageView.class);
    pskqtzladdView = pskqtzladd;
    pskqtzladd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View deletpskqtzl = Utils.findRequiredView(source, R.id.deletpskqtzl, "field 'deletpskqtzl' and method 'onViewClicked'");
    target.deletpskqtzl = Utils.castView(deletpskqtzl, R.id.deletpskqtzl, "field 'deletpskqtzl'", ImageView.class);
    deletpskqtzlView = deletpskqtzl;
    deletpskqtzl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second pksqtzl group, with the same spellings plus the 2 suffix.
    target.uploadedpksqtzl2 = Utils.findRequiredViewAsType(source, R.id.uploadedpksqtzl2, "field 'uploadedpksqtzl2'", RelativeLayout.class);
    View pksqtzlzhanwei2 = Utils.findRequiredView(source, R.id.pksqtzlzhanwei2, "field 'pksqtzlzhanwei2' and method 'onViewClicked'");
    target.pksqtzlzhanwei2 = Utils.castView(pksqtzlzhanwei2, R.id.pksqtzlzhanwei2, "field 'pksqtzlzhanwei2'", ImageView.class);
    pksqtzlzhanwei2View = pksqtzlzhanwei2;
    pksqtzlzhanwei2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View pskqtzladd2 = Utils.findRequiredView(source, R.id.pskqtzladd2, "field 'pskqtzladd2' and method 'onViewClicked'");
    target.pskqtzladd2 = Utils.castView(pskqtzladd2, R.id.pskqtzladd2, "field 'pskqtzladd2'", ImageView.class);
    pskqtzladd2View = pskqtzladd2;
    pskqtzladd2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View deletpskqtzl2 = Utils.findRequiredView(source, R.id.deletpskqtzl2, "field 'deletpskqtzl2' and method 'onViewClicked'");
    target.deletpskqtzl2 = Utils.castView(deletpskqtzl2, R.id.deletpskqtzl2, "field 'deletpskqtzl2'", ImageView.class);
    deletpskqtzl2View = deletpskqtzl2;
    deletpskqtzl2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zjlx, rwlx, zzmm, mz and xz are clickable TextViews; each stores its raw view so unbind()
    // can detach the listener.
    View zjlx = Utils.findRequiredView(source, R.id.zjlx, "field 'zjlx' and method 'onViewClicked'");
    target.zjlx = Utils.castView(zjlx, R.id.zjlx, "field 'zjlx'", TextView.class);
    zjlxView = zjlx;
    zjlx.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local variable and id are rw, while the activity field is rwlx. The description string
    // uses the field name, so an error message reports rwlx even though the id is rw.
    View rw = Utils.findRequiredView(source, R.id.rw, "field 'rwlx' and method 'onViewClicked'");
    target.rwlx = Utils.castView(rw, R.id.rw, "field 'rwlx'", TextView.class);
    rwlxView = rw;
    rw.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // azdtitless is bound from R.id.tydtitless; searching for the field name among the ids will
    // not find this view.
    target.azdtitless = Utils.findRequiredViewAsType(source, R.id.tydtitless, "field 'azdtitless'", TextView.class);
    // zjhm and xm are plain EditTexts read by the activity; they have no listeners here.
    target.zjhm = Utils.findRequiredViewAsType(source, R.id.zjhm, "field 'zjhm'", EditText.class);
    target.xm = Utils.findRequiredViewAsType(source, R.id.xm, "field 'xm'", EditText.class);
    View zzmm = Utils.findRequiredView(source, R.id.zzmm, "field 'zzmm' and method 'onViewClicked'");
    target.zzmm = Utils.castView(zzmm, R.id.zzmm, "field 'zzmm'", TextView.class);
    zzmmView = zzmm;
    zzmm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View mz = Utils.findRequiredView(source, R.id.mz, "field 'mz' and method 'onViewClicked'");
    target.mz = Utils.castView(mz, R.id.mz, "field 'mz'", TextView.class);
    mzView = mz;
    mz.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View xz = Utils.findRequiredView(source, R.id.xz, "field 'xz' and method 'onViewClicked'");
    target.xz = Utils.castView(xz, R.id.xz, "field 'xz'", TextView.class);
    xzView = xz;
    xz.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // syd is a non-clickable TextView; taps on its area reach onViewClicked only through the
    // clickable sydline row bound earlier.
    target.syd = Utils.findRequiredViewAsType(source, R.id.syd, "field 'syd'", TextView.class);
    View byzszhanwei = Utils.findRequiredView(source, R.id.byzszhanwei, "field 'byzszhanwei' and method 'onViewClicked'");
    target.byzszhanwei = Utils.castView(byzszhanwei, R.id.byzszhanwei, "field 'byzszhanwei'", ImageView.class);
    byzszhanweiView = byzszhanwei;
    byzszhanwei.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // icon_flag is the last field assigned on the activity, and it is also the last one nulled in
    // unbind().
    target.icon_flag = Utils.findRequiredViewAsType(source, R.id.icon_flag, "field 'icon_flag'", ImageView.class);
    // One local variable is reused for the final three views, because they have no activity field
    // and so need no typed cast.
    View view;
    // For listener-only views, findRequiredView still throws when the id is absent, with a
    // description naming only the method. The view is stored solely in xblineView.
    view = Utils.findRequiredView(source, R.id.xbline, "method 'onViewClicked'");
    xblineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound from R.id.zxjh_tv; it is a separate view from the container zxjh_expandbar bound near
    // the top, and only this one receives clicks.
    view = Utils.findRequiredView(source, R.id.zxjh_tv, "method 'onViewClicked'");
    zxjhTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound from R.id.tv_save and kept only as saveButtonView; the activity learns of taps on it
    // only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every binding. Call it once, when the activity no longer needs its views; afterwards
   * the activity's bound fields are null, and any code still using them will hit a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so that this.target can be nulled right away while the local is
    // still used to clear the activity's fields.
    CompleteInfoActivity target = this.target;
    // A second call finds target already null and throws, so a double unbind shows up immediately
    // instead of going unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any field is touched; the already-cleared check for the next call depends only
    // on this field.
    this.target = null;

    // Drops the activity's references to its views, so the activity no longer holds views from the
    // hierarchy bound in the constructor.
    target.byezsline = null;
    target.srxxdz = null;
    target.delteallzx = null;
    target.zxlxText = null;
    target.tzsyjdz = null;
    target.emptybox = null;
    target.eidttextarea = null;
    target.allSelectView = null;
    target.tydxsbbar = null;
    target.hjdxsbar = null;
    target.tpjtbysbar = null;
    target.zxjh_expandbar = null;
    target.sydline = null;
    target.bysj = null;
    target.rxsj = null;
    target.ligsjlabel = null;
    target.bdlgdjlabel = null;
    target.lgzsline = null;
    target.tydxsb = null;
    target.jshjbys = null;
    target.tpjtbys = null;
    target.jszzxzks = null;
    target.twfzzlline = null;
    target.rwdxslines = null;
    target.xb = null;
    target.sydw = null;
    target.jgline = null;
    target.rwd = null;
    target.tyd = null;
    target.rwsj = null;
    target.lgsj = null;
    target.tysj = null;
    target.sflg = null;
    target.bdlgdj = null;
    target.byxxline = null;
    target.byxx = null;
    target.sxzytext = null;
    target.hjssline = null;
    target.hjss = null;
    target.hjdjline = null;
    target.hjdj = null;
    target.jssxline = null;
    target.jssx = null;
    target.uploadejshjzs = null;
    target.jshjzszhanwei = null;
    target.delethjzs = null;
    target.hjzsadd = null;
    target.uploadejsqtzl = null;
    target.jsqtzlzhanwei = null;
    target.deletjsqtzl = null;
    target.jsssqzlladd = null;
    target.uploadejsqtzl2 = null;
    target.jsqtzlzhanwei2 = null;
    target.deletjsqtzl2 = null;
    target.jsssqzlladd2 = null;
    target.hjsjline = null;
    target.hjsj = null;
    target.jg = null;
    target.grzjz = null;
    target.uploadedgrzjz = null;
    target.grzjzShowPic = null;
    target.deletegrzjz = null;
    target.byzsadd = null;
    target.uploadedbyzs = null;
    target.deletebyzs = null;
    target.csrq = null;
    target.sfzzfmadd = null;
    target.uploadedsfzzfm = null;
    target.deletesfzzfm = null;
    target.sfzzfmzhanwei = null;
    target.sfzzfmadd2 = null;
    target.uploadedsfzzfm2 = null;
    target.deletesfzzfm2 = null;
    target.sfzzfmzhanwei2 = null;
    target.uploadedtyz = null;
    target.tyzzhanwei = null;
    target.delettyz = null;
    target.addpictyz = null;
    target.tyzbh = null;
    target.uploadedlgzs = null;
    target.lgzshanwei = null;
    target.deletlgzs = null;
    target.addlgzs = null;
    target.uploadedrwqtzl = null;
    target.rwqtzlzhanwei = null;
    target.deletrwqtzl = null;
    target.rwqtcladd = null;
    target.uploadedjdlk = null;
    target.jdlklzhanwei = null;
    target.jdlkadd = null;
    target.deletjdlk = null;
    target.uploadedpksqtzl = null;
    target.pksqtzlzhanwei = null;
    target.pskqtzladd = null;
    target.deletpskqtzl = null;
    target.uploadedpksqtzl2 = null;
    target.pksqtzlzhanwei2 = null;
    target.pskqtzladd2 = null;
    target.deletpskqtzl2 = null;
    target.zjlx = null;
    target.rwlx = null;
    target.azdtitless = null;
    target.zjhm = null;
    target.xm = null;
    target.zzmm = null;
    target.mz = null;
    target.xz = null;
    target.syd = null;
    target.byzszhanwei = null;
    // After this line the activity holds no references to the views set in the constructor;
    // listener-only views such as tv_save were never stored on it.
    target.icon_flag = null;

    // Each listener captured the constructor's target parameter. Setting it to null breaks the
    // view-to-listener-to-activity chain that would otherwise keep the activity reachable from the
    // view, and then the private reference is dropped.
    delteallzxView.setOnClickListener(null);
    delteallzxView = null;
    // Same two steps for every stored view: detach the listener first, then null the field.
    // Reversing them would leave no reference for the detach and throw a NullPointerException.
    tzsyjdzView.setOnClickListener(null);
    tzsyjdzView = null;
    sydlineView.setOnClickListener(null);
    sydlineView = null;
    bysjView.setOnClickListener(null);
    bysjView = null;
    rxsjView.setOnClickListener(null);
    rxsjView = null;
    tydxsbView.setOnClickListener(null);
    tydxsbView = null;
    jshjbysView.setOnClickListener(null);
    jshjbysView = null;
    tpjtbysView.setOnClickListener(null);
    tpjtbysView = null;
    jglineView.setOnClickListener(null);
    jglineView = null;
    rwdView.setOnClickListener(null);
    rwdView = null;
    tydView.setOnClickListener(null);
    tydView = null;
    rwsjView.setOnClickListener(null);
    rwsjView = null;
    lgsjView.setOnClickListener(null);
    lgsjView = null;
    tysjView.setOnClickListener(null);
    tysjView = null;
    sflgView.setOnClickListener(null);
    sflgView = null;
    bdlgdjView.setOnClickListener(null);
    bdlgdjView = null;
    byxxlineView.setOnClickListener(null);
    byxxlineView = null;
    sxzytextView.setOnClickListener(null);
    sxzytextView = null;
    hjsslineView.setOnClickListener(null);
    hjsslineView = null;
    hjdjlineView.setOnClickListener(null);
    hjdjlineView = null;
    jssxlineView.setOnClickListener(null);
    jssxlineView = null;
    // The image views of the upload groups are detached in the same order in which the constructor
    // bound them.
    jshjzszhanweiView.setOnClickListener(null);
    jshjzszhanweiView = null;
    delethjzsView.setOnClickListener(null);
    delethjzsView = null;
    hjzsaddView.setOnClickListener(null);
    hjzsaddView = null;
    jsqtzlzhanweiView.setOnClickListener(null);
    jsqtzlzhanweiView = null;
    deletjsqtzlView.setOnClickListener(null);
    deletjsqtzlView = null;
    jsssqzlladdView.setOnClickListener(null);
    jsssqzlladdView = null;
    jsqtzlzhanwei2View.setOnClickListener(null);
    jsqtzlzhanwei2View = null;
    deletjsqtzl2View.setOnClickListener(null);
    deletjsqtzl2View = null;
    jsssqzlladd2View.setOnClickListener(null);
    jsssqzlladd2View = null;
    hjsjlineView.setOnClickListener(null);
    hjsjlineView = null;
    grzjzView.setOnClickListener(null);
    grzjzView = null;
    grzjzShowPicView.setOnClickListener(null);
    grzjzShowPicView = null;
    deletegrzjzView.setOnClickListener(null);
    deletegrzjzView = null;
    byzsaddView.setOnClickListener(null);
    byzsaddView = null;
    deletebyzsView.setOnClickListener(null);
    deletebyzsView = null;
    csrqView.setOnClickListener(null);
    csrqView = null;
    sfzzfmaddView.setOnClickListener(null);
    sfzzfmaddView = null;
    deletesfzzfmView.setOnClickListener(null);
    deletesfzzfmView = null;
    sfzzfmzhanweiView.setOnClickListener(null);
    sfzzfmzhanweiView = null;
    sfzzfmadd2View.setOnClickListener(null);
    sfzzfmadd2View = null;
    deletesfzzfm2View.setOnClickListener(null);
    deletesfzzfm2View = null;
    sfzzfmzhanwei2View.setOnClickListener(null);
    sfzzfmzhanwei2View = null;
    tyzzhanweiView.setOnClickListener(null);
    tyzzhanweiView = null;
    delettyzView.setOnClickListener(null);
    delettyzView = null;
    addpictyzView.setOnClickListener(null);
    addpictyzView = null;
    lgzshanweiView.setOnClickListener(null);
    lgzshanweiView = null;
    deletlgzsView.setOnClickListener(null);
    deletlgzsView = null;
    addlgzsView.setOnClickListener(null);
    addlgzsView = null;
    rwqtzlzhanweiView.setOnClickListener(null);
    rwqtzlzhanweiView = null;
    deletrwqtzlView.setOnClickListener(null);
    deletrwqtzlView = null;
    rwqtcladdView.setOnClickListener(null);
    rwqtcladdView = null;
    jdlklzhanweiView.setOnClickListener(null);
    jdlklzhanweiView = null;
    jdlkaddView.setOnClickListener(null);
    jdlkaddView = null;
    deletjdlkView.setOnClickListener(null);
    deletjdlkView = null;
    pksqtzlzhanweiView.setOnClickListener(null);
    pksqtzlzhanweiView = null;
    pskqtzladdView.setOnClickListener(null);
    pskqtzladdView = null;
    deletpskqtzlView.setOnClickListener(null);
    deletpskqtzlView = null;
    pksqtzlzhanwei2View.setOnClickListener(null);
    pksqtzlzhanwei2View = null;
    pskqtzladd2View.setOnClickListener(null);
    pskqtzladd2View = null;
    deletpskqtzl2View.setOnClickListener(null);
    deletpskqtzl2View = null;
    zjlxView.setOnClickListener(null);
    zjlxView = null;
    rwlxView.setOnClickListener(null);
    rwlxView = null;
    zzmmView.setOnClickListener(null);
    zzmmView = null;
    mzView.setOnClickListener(null);
    mzView = null;
    xzView.setOnClickListener(null);
    xzView = null;
    byzszhanweiView.setOnClickListener(null);
    byzszhanweiView = null;
    // The three listener-only views are cleared here as well, even though the activity never had
    // fields for them.
    xblineView.setOnClickListener(null);
    xblineView = null;
    zxjhTvView.setOnClickListener(null);
    zxjhTvView = null;
    // Last listener detached; after this, taps on the view bound from tv_save no longer reach the
    // activity.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
