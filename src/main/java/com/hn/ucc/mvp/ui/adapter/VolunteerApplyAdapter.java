/*
 * Lists ChangeVolunteerListBean requests, each row showing the getGdbh, getTjsj and getShztmc
 * values with the status colored by the getShzt code. Below them it shows two sets of six values
 * side by side, one read from getOldZhiYuanInfo and one from getNewZhiYuanInfo. Cancel and log
 * taps are handed to the listeners registered through the two setters, with the tapped bean as
 * argument.
 */
package com.hn.ucc.mvp.ui.adapter;

import android.content.Context;

import com.hn.ucc.R;
import com.hn.ucc.mvp.model.entity.responsebody.ChangeVolunteerListBean;
import com.hn.ucc.mvp.ui.holder.RecyclerViewHolder;

import java.util.List;

public class VolunteerApplyAdapter extends BaseRecyclerAdapter<ChangeVolunteerListBean> {
    private OnCancelClickListener onCancelClickListener;
    private OnLogClickListener onLogClickListener;

    public VolunteerApplyAdapter(Context mContext, int layoutId, List<ChangeVolunteerListBean> mList) {
        super(mContext, layoutId, mList);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, ChangeVolunteerListBean item, int position) {
        holder.setText(R.id.tvNo, item.getGdbh());
        holder.setText(R.id.tvTime, item.getTjsj());
        holder.setText(R.id.tvStatus, item.getShztmc());

        // Same coloring rule as the person change list: "1" and "0" get two blue shades, every
        // other code gets red; getShzt() must be non-null.
        if(item.getShzt().equals("1")){
            holder.setTextColor(R.id.tvStatus,mContext.getResources().getColor(R.color.main_blue_color));
        }else if(item.getShzt().equals("0")){
            holder.setTextColor(R.id.tvStatus,mContext.getResources().getColor(R.color.text_blue_color));
        }else{
            holder.setTextColor(R.id.tvStatus,mContext.getResources().getColor(R.color.red_hint_color));
        }

        // The old and new info objects must both be non-null, because each field is read from them
        // without a check.
        holder.setText(R.id.tvEduOld, item.getOldZhiYuanInfo().getWhcdmc());
        holder.setText(R.id.tvLevelOld, item.getOldZhiYuanInfo().getCcmc());
        holder.setText(R.id.tvSubjectOld, item.getOldZhiYuanInfo().getKlmc());
        holder.setText(R.id.tvLanguageOld, item.getOldZhiYuanInfo().getWyyzmc());
        holder.setText(R.id.tvSchoolOld, item.getOldZhiYuanInfo().getYxmc());
        holder.setText(R.id.tvMajorOld, item.getOldZhiYuanInfo().getZymc());

        // The new values go into the same six kinds of views as the old ones, without the Old
        // suffix, so each pair lines up for comparison.
        holder.setText(R.id.tvEdu, item.getNewZhiYuanInfo().getWhcdmc());
        holder.setText(R.id.tvLevel, item.getNewZhiYuanInfo().getCcmc());
        holder.setText(R.id.tvSubject, item.getNewZhiYuanInfo().getKlmc());
        holder.setText(R.id.tvLanguage, item.getNewZhiYuanInfo().getWyyzmc());
        holder.setText(R.id.tvSchool, item.getNewZhiYuanInfo().getYxmc());
        holder.setText(R.id.tvMajor, item.getNewZhiYuanInfo().getZymc());

        // The lambdas capture the row's item but read the listener field only when tapped; with no
        // listener set, the tap does nothing.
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
     * Replaces any earlier cancel listener; passing null turns Cancel taps into no-ops.
     */
    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    /**
     * Replaces any earlier log listener; passing null turns Log taps into no-ops.
     */
    public void setOnLogClickListener(OnLogClickListener onLogClickListener) {
        this.onLogClickListener = onLogClickListener;
    }

    /**
     * Called with the bean of the row whose Cancel view was tapped.
     */
    public interface OnCancelClickListener {
        void OnCancel(ChangeVolunteerListBean changeVolunteerListBean);
    }

    /**
     * Called with the bean of the row whose Log view was tapped.
     */
    public interface OnLogClickListener {
        void OnLog(ChangeVolunteerListBean changeVolunteerListBean);
    }
}
