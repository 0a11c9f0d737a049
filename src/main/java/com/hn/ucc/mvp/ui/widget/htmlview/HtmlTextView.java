/*
 * Text view that shows parsed HTML. setHtml converts the markup into styled text and turns on link
 * handling, so anchors in the content respond to taps.
 */
package com.hn.ucc.mvp.ui.widget.htmlview;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 显示 HTML 内容的 TextView，其中的链接可以点击
 */
public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param html        HTML 文本
     * @param imageGetter 加载 &lt;img&gt; 图片的 ImageGetter，为 null 时不显示图片
     */
    public void setHtml(String html, Html.ImageGetter imageGetter) {
        // This fromHtml overload needs API 24 or later. Legacy mode separates block elements with
        // blank lines, and a null tag handler means unknown tags are dropped.
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        // Without LinkMovementMethod, URL spans would be shown but not respond to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
