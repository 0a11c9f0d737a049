/*
 * ButterKnife binder for ShowThePictureActivityZsb that finds the ImageView and WebView in the
 * given view, or in the decor view by default, and assigns them to the activity; unbind nulls them
 * and throws if called again.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.ucc.R;

public class ShowThePictureActivityZsb_ViewBinding implements Unbinder {
  private ShowThePictureActivityZsb target;

  public ShowThePictureActivityZsb_ViewBinding(ShowThePictureActivityZsb target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowThePictureActivityZsb_ViewBinding(ShowThePictureActivityZsb target, View source) {
    this.target = target;

    target.showimg = Utils.findRequiredViewAsType(source, R.id.showimg, "field 'showimg'", ImageView.class);
    // The view with id show_url_pic is stored in the field named fl_webview.
    target.fl_webview = Utils.findRequiredViewAsType(source, R.id.show_url_pic, "field 'fl_webview'", WebView.class);
  }

  @Override
  public void unbind() {
    ShowThePictureActivityZsb target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showimg = null;
    target.fl_webview = null;
  }
}
