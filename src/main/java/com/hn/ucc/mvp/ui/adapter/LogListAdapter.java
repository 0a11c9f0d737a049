package com.hn.ucc.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.hn.ucc.R;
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
     * One row per log entry: the operation, its time, and who did it with the audit remark if any.
     */
    @Override
    protected void convert(RecyclerViewHolder holder, LogListBean item, int position) {
        holder.setText(R.id.tvStatus, item.getCzlx());
        holder.setText(R.id.tvTime, item.getCzsj());
        holder.setText(R.id.tvContent, "操作人：" + item.getCzr()
                + (TextUtils.isEmpty(item.getShyj()) ? "" : "，审核意见：" + item.getShyj()));
    }
}
