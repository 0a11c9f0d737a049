/*
 * Lists intention schools with a check box, a plan count and an applied count per row. Each check
 * box mirrors the item's isChecked flag, and a tap on it is passed by position to an optional
 * listener, so any change to the selection must be made on the items by the caller and then
 * rebound.
 */
package com.hn.ucc.mvp.ui.adapter.adapterZsb;

import android.content.Context;
import android.view.View;

import com.hn.ucc.R;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetIntentionSchoolls;
import com.hn.ucc.mvp.ui.adapter.BaseRecyclerAdapter;
import com.hn.ucc.mvp.ui.holder.RecyclerViewHolder;

import java.util.List;

public class XxntentionAdapterZsb extends BaseRecyclerAdapter<GetIntentionSchoolls> {

    private int mSelectedItem = -1;

    public interface OnItemClickedListener{
        void onItemClicked(int position);
    }

    private OnItemClickedListener onItemClickedListener;

    public void setOnItemClickedListener(OnItemClickedListener listener){
        onItemClickedListener = listener;
    }

    public XxntentionAdapterZsb(Context mContext, int mLayoutId, List<GetIntentionSchoolls> mList) {
        super(mContext, mLayoutId, mList);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, GetIntentionSchoolls school, final int position) {
        holder.setText(R.id.name,school.getYxmc());
        // Both states are written so that a recycled row cannot keep the check mark of an earlier
        // item.
        if (school.isChecked()){
            holder.setChecked(R.id.checked_checked,true);
        }else {
            holder.setChecked(R.id.checked_checked,false);
        }
        // The position is fixed at bind time; with no listener set, a tap is ignored by this
        // handler.
        holder.getView(R.id.checked_checked).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickedListener!=null){
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
        // Concatenating with an empty string turns the value into text for setText; a null object
        // value would display as "null".
        holder.setText(R.id.jhzs,""+school.getZsjhs());
        holder.setText(R.id.ybm,""+school.getApplyNum());
    }
}
