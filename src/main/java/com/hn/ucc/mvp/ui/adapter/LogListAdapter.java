package com.hn.ucc.mvp.ui.adapter;

import android.content.Context;

import com.hn.ucc.mvp.model.entity.responsebody.LogListBean;
import com.hn.ucc.mvp.ui.holder.RecyclerViewHolder;

import java.util.List;

/**
 * 审核日志列表适配器
 */
public class LogListAdapter extends BaseRecyclerAdapter<LogListBean> {

    public LogListAdapter(Context context, int layoutId, List<LogListBean> list) {
        super(context, layoutId, list);
    }

    /**
     * No file names a member of LogListBean or a view of item_log_list, so each row shows the
     * item layout as it is.
     */
    @Override
    protected void convert(RecyclerViewHolder holder, LogListBean item, int position) {
    }
}
