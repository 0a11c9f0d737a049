/*
 * Binds notice entries into list rows: each row shows the trimmed title, the getFbjgmc and getFbsj
 * values, and a zhiding view shown only when getTopping() is "1".
 */
package com.hn.ucc.mvp.ui.adapter;

import android.content.Context;

import com.hn.ucc.R;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetNotice;
import com.hn.ucc.mvp.ui.holder.RecyclerViewHolder;

import java.util.List;

public class NoticeAdapter extends BaseRecyclerAdapter<GetNotice> {


    public NoticeAdapter(Context mContext, int layoutId, List mList) {
        super(mContext, layoutId, mList);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, GetNotice item, int position) {
        holder.setText(R.id.tvTitle, item.getNoticeTitle().trim());
        holder.setText(R.id.place, item.getFbjgmc() + "");
        // Both branches set visibility, so a recycled row that showed zhiding hides it again when
        // its new item is not "1"; getTopping() must be non-null.
        if (item.getTopping().equals("1")) {
            holder.setVisible(R.id.zhiding, true);
        } else {
            holder.setVisible(R.id.zhiding, false);
        }
        holder.setText(R.id.tvTime, item.getFbsj());

    }
}
