/*
 * Binds FAQ entries into a recycler list row by row: convert puts each entry's question into
 * tvTitle and passes its answer to the holder's setTextTag on the content view. A private helper
 * can build a copy of a text with its first lines indented in proportion to a prefix length, using
 * a dp-to-pixel conversion.
 */
package com.hn.ucc.mvp.ui.adapter.adapterZsb;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;

import com.hn.ucc.R;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.FaqBean;
import com.hn.ucc.mvp.ui.adapter.BaseRecyclerAdapter;
import com.hn.ucc.mvp.ui.holder.RecyclerViewHolder;

import java.util.List;

public class FaqListAdapterForMainZsb extends BaseRecyclerAdapter<FaqBean> {

    public FaqListAdapterForMainZsb(Context mContext, int mLayoutId, List mList) {
        super(mContext, mLayoutId, mList);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, FaqBean faqBean, int position) {
        holder.setText(R.id.tvTitle,faqBean.getProblem());
        holder.setTextTag(R.id.content,faqBean.getAnswer());
    }

    /**
     * The indent is the prefix length times the comm_margin_size_10 dimension plus 6dp; for
     * example, a 3-character prefix, a dimension of 10px and a density of 2 give 30 + 12 = 42px.
     */
    private SpannableString getSpannableString(String prefix, String content) {
        SpannableString ss = new SpannableString(content);
        float textSize = prefix.length() * mContext.getResources().getDimension(R.dimen.comm_margin_size_10);
        int marginEx = (int) (textSize + dp2px(mContext, 6));
        // indentation at least the width of the line prefix
        LeadingMarginSpan.Standard leadingMargin = new LeadingMarginSpan.Standard(marginEx, 0);
        // LeadingMarginSpan.Standard(first, rest) indents only the first line of each paragraph by
        // marginEx, while wrapped lines get 0; the span covers the whole content.
        ss.setSpan(leadingMargin, 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return ss;
    }

    /**
     * Scales dp by the display density and truncates toward zero with the int cast; for example,
     * 6dp at density 2.75 is 16.5, which becomes 16px.
     */
    private static int dp2px(Context context, int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources()
                .getDisplayMetrics());
    }
}
