/*
 * Binds the layout views of DownloadZkzActivityZsb into its fields and later releases them. The
 * constructor looks up each required view by id under a root view and assigns it to the matching
 * target field, so a missing id or a view of the wrong type fails right at binding time. unbind
 * nulls the stored target and every bound field, so the activity's views are no longer reachable
 * through this object.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.ucc.R;

public class DownloadZkzActivityZsb_ViewBinding implements Unbinder {
  private DownloadZkzActivityZsb target;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity
   * window; the content view must already be set.
   */
  public DownloadZkzActivityZsb_ViewBinding(DownloadZkzActivityZsb target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description string passed to each lookup only names the field in the error raised when
   * that view is missing or has another type.
   */
  public DownloadZkzActivityZsb_ViewBinding(DownloadZkzActivityZsb target, View source) {
    this.target = target;

    target.img_self = Utils.findRequiredViewAsType(source, R.id.img_self, "field 'img_self'", ImageView.class);
    target.xuexiao = Utils.findRequiredViewAsType(source, R.id.xuexiao, "field 'xuexiao'", TextView.class);
    target.banjizhuanye = Utils.findRequiredViewAsType(source, R.id.banjizhuanye, "field 'banjizhuanye'", TextView.class);
    target.xmname = Utils.findRequiredViewAsType(source, R.id.xmname, "field 'xmname'", TextView.class);
    target.zhunkaozheng = Utils.findRequiredViewAsType(source, R.id.zhunkaozheng, "field 'zhunkaozheng'", TextView.class);
    target.zhengjianlexing = Utils.findRequiredViewAsType(source, R.id.zhengjianlexing, "field 'zhengjianlexing'", TextView.class);
    target.zhengjianhaoma = Utils.findRequiredViewAsType(source, R.id.zhengjianhaoma, "field 'zhengjianhaoma'", TextView.class);
    target.baokaozhuanye = Utils.findRequiredViewAsType(source, R.id.baokaozhuanye, "field 'baokaozhuanye'", TextView.class);
    target.kaoshididian = Utils.findRequiredViewAsType(source, R.id.kaoshididian, "field 'kaoshididian'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.emptycontent = Utils.findRequiredViewAsType(source, R.id.emptycontent, "field 'emptycontent'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released, so a
    // second unbind call throws instead of running again.
    DownloadZkzActivityZsb target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_self = null;
    target.xuexiao = null;
    target.banjizhuanye = null;
    target.xmname = null;
    target.zhunkaozheng = null;
    target.zhengjianlexing = null;
    target.zhengjianhaoma = null;
    target.baokaozhuanye = null;
    target.kaoshididian = null;
    target.tv_save = null;
    target.emptycontent = null;
    target.content = null;
  }
}
