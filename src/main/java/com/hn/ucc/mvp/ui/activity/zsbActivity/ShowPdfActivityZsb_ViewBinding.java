/*
 * ButterKnife binder for ShowPdfActivityZsb that finds the PDFView, WebView and ImageView by id in
 * the given view, or in the decor view by default, and stores them in the activity's fields;
 * unbind clears them. A missing id or a view of the wrong type makes the lookup throw.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.hn.ucc.R;

public class ShowPdfActivityZsb_ViewBinding implements Unbinder {
  private ShowPdfActivityZsb target;

  public ShowPdfActivityZsb_ViewBinding(ShowPdfActivityZsb target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowPdfActivityZsb_ViewBinding(ShowPdfActivityZsb target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.showpdf, "field 'pdfView'", PDFView.class);
    target.fl_webview = Utils.findRequiredViewAsType(source, R.id.fl_webview, "field 'fl_webview'", WebView.class);
    target.imagecontent = Utils.findRequiredViewAsType(source, R.id.imagecontent, "field 'imagecontent'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowPdfActivityZsb target = this.target;
    // Because target is nulled on the first call, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.fl_webview = null;
    target.imagecontent = null;
  }
}
