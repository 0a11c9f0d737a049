/*
 * Lists ChangePersonListBean requests, each row showing the getGdbh, getTjsj and getShztmc values
 * with the status text colored by the getShzt code. Each row also holds a nested RecyclerView that
 * the inner ChangeAdapter fills with the request's modify items under a header row. Cancel and log
 * taps on a row are handed to whichever listeners the host has registered through the two setters,
 * with the tapped bean as argument.
 */
package com.hn.ucc.mvp.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.ucc.R;
import com.hn.ucc.mvp.model.entity.responsebody.ChangePersonListBean;
import com.hn.ucc.mvp.ui.holder.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PersonApplyAdapter extends BaseRecyclerAdapter<ChangePersonListBean> {
    /**
     * Both listener fields start null and may stay so; the click handlers in convert check for
     * null before calling them.
     */
    private OnLogClickListener onLogClickListener;
    private OnCancelClickListener onCancelClickListener;

    public PersonApplyAdapter(Context mContext, int layoutId, List<ChangePersonListBean> mList) {
        super(mContext, layoutId, mList);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, ChangePersonListBean item, int position) {
        holder.setText(R.id.tvNo, item.getGdbh());
        holder.setText(R.id.tvTime, item.getTjsj());
        holder.setText(R.id.tvStatus, item.getShztmc());

        // Codes "1" and "0" get two blue shades and any other code gets the red hint color;
        // getShzt() must be non-null because equals is called on it.
        if(item.getShzt().equals("1")){
            holder.setTextColor(R.id.tvStatus,mContext.getResources().getColor(R.color.main_blue_color));
        }else if(item.getShzt().equals("0")){
            holder.setTextColor(R.id.tvStatus,mContext.getResources().getColor(R.color.text_blue_color));
        }else{
            holder.setTextColor(R.id.tvStatus,mContext.getResources().getColor(R.color.red_hint_color));
        }

        RecyclerView recyclerView = holder.getView(R.id.rv);
        List<ChangePersonListBean.ChangeBean> modifyItems = item.getModifyItems();
        // When the list is null or empty, the nested RecyclerView drops the adapter a recycled row had.
        if (modifyItems != null && modifyItems.size() > 0) {
            // The header is a ChangeBean so ChangeAdapter draws it with the same row layout as the
            // data; its labels mean changed item, old value and new value, and two modify items
            // give a three-row nested list.
            ChangePersonListBean.ChangeBean changeBean = new ChangePersonListBean.ChangeBean();
            changeBean.setZdmc("修改项");
            changeBean.setOldval("原值");
            changeBean.setNewval("新值");

            // Header row goes into a copy so rebinding doesn't add it to the bean's list again
            List<ChangePersonListBean.ChangeBean> changeBeans = new ArrayList<>(modifyItems);
            changeBeans.add(0, changeBean);
            // A new adapter and layout manager are made on every bind, so a recycled row never
            // keeps the previous request's changes.
            ChangeAdapter changeAdapter = new ChangeAdapter(mContext, R.layout.item_person_change, changeBeans);
            recyclerView.setAdapter(changeAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            recyclerView.setAdapter(null);
        }
        // The lambdas capture this row's item but read the listener fields only when tapped, so a
        // listener set after binding still receives the taps.
        holder.setOnClickListener(R.id.tvCancel, v -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.OnCancel(item);
            }
        });
        holder.setOnClickListener(R.id.tvLog, v -> {
            if (onLogClickListener != null) {
                onLogClickListener.OnLog(item);
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns Cancel taps into no-ops.
     */
    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public void setOnLogClickListener(OnLogClickListener onLogClickListener) {
        this.onLogClickListener = onLogClickListener;
    }

    public interface OnCancelClickListener {
        void OnCancel(ChangePersonListBean changePersonListBean);
    }

    public interface OnLogClickListener {
        void OnLog(ChangePersonListBean changePersonListBean);
    }

    /**
     * Inner adapter for the nested list; it copies each ChangeBean's getZdmc, getOldval and
     * getNewval into three text views, treating the header row like any other.
     */
    class ChangeAdapter extends BaseRecyclerAdapter<ChangePersonListBean.ChangeBean> {

        public ChangeAdapter(Context mContext, int layoutId, List mList) {
            super(mContext, layoutId, mList);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, ChangePersonListBean.ChangeBean item, int position) {
            holder.setText(R.id.tvType, item.getZdmc());
            holder.setText(R.id.tvOld, item.getOldval());
            holder.setText(R.id.tvNew, item.getNewval());
        }
    }
}
