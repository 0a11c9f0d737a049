/*
 * Binds FAQ entries into a list where each row shows only the question. A pin marker (zhiding)
 * appears when the entry's topping value is exactly "1", and the answer view is hidden on every
 * bind. A private helper can build a copy of a text with its first lines indented in proportion to
 * a prefix length, using a dp-to-pixel conversion.
 */
package com.hn.ucc.mvp.ui.adapter.adapterZsb;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
import android.view.View;

import com.hn.ucc.R;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.FaqBean;
import com.hn.ucc.mvp.ui.adapter.BaseRecyclerAdapter;
import com.hn.ucc.mvp.ui.holder.RecyclerViewHolder;

import java.util.List;

public class FaqListAdapterZsb extends BaseRecyclerAdapter<FaqBean> {

    public FaqListAdapterZsb(Context mContext, int mLayoutId, List mList) {
        super(mContext, mLayoutId, mList);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, FaqBean faqBean, int position) {
        holder.setText(R.id.tvTitle,faqBean.getProblem());
        // The comparison is exact and case-sensitive, so any other value, such as " 1" or "01",
        // hides the marker, and a null topping throws. Both branches set visibility so that a
        // recycled row never keeps the marker from an earlier item.
        if (faqBean.getTopping().equals("1")){
            holder.getView(R.id.zhiding).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.zhiding).setVisibility(View.GONE);
        }
        // Hidden on every bind, so this list never shows the answer text.
        holder.getView(R.id.content).setVisibility(View.GONE);
    }

    private SpannableString getSpannableString(String prefix, String content) {
        SpannableString ss = new SpannableString(content);
        // The prefix length times the comm_margin_size_10 dimension, plus 6dp below, gives the
        // first-line indent; with a 2-character prefix, a 10px dimension and density 3, that is 20
        // + 18 = 38px.
        float textSize = prefix.length() * mContext.getResources().getDimension(R.dimen.comm_margin_size_10);
        int marginEx = (int) (textSize + dp2px(mContext, 6));
        // indentation at least the width of the line prefix
        LeadingMarginSpan.Standard leadingMargin = new LeadingMarginSpan.Standard(marginEx, 0);
        // A Standard(marginEx, 0) span indents only the first line of each paragraph in the
        // content; wrapped lines start at 0.
        ss.setSpan(leadingMargin, 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * The result is truncated, not rounded; for example, 6dp at density 1.5 gives exactly 9px.
     */
    private static int dp2px(Context context, int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources()
                .getDisplayMetrics());
    }
}
