/*
 * Lists majors with a name, a plan count and an applied count per row, plus a check box. The check
 * box mirrors each item's isChecked flag, and a tap on it is forwarded by position to an optional
 * listener, so the caller must update the items and rebind to change the selection.
 */
package com.hn.ucc.mvp.ui.adapter.adapterZsb;

import android.content.Context;
import android.view.View;

import com.hn.ucc.R;
import com.hn.ucc.mvp.model.GetMajorIntention;
import com.hn.ucc.mvp.ui.adapter.BaseRecyclerAdapter;
import com.hn.ucc.mvp.ui.holder.RecyclerViewHolder;

import java.util.List;

public class ZyntentionAdapterZsb extends BaseRecyclerAdapter<GetMajorIntention> {

    public ZyntentionAdapterZsb(Context mContext, int mLayoutId, List<GetMajorIntention> mList) {
        super(mContext, mLayoutId, mList);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, GetMajorIntention major, final int position) {
        holder.setText(R.id.name,major.getZymc());
        holder.setText(R.id.jhzs,""+major.getZsjhs());
        holder.setText(R.id.ybm,""+major.getApplyNum());

        // Both branches are needed so that recycled rows do not carry over an earlier check state.
        if (major.isChecked()){
            holder.setChecked(R.id.checked_checked,true);
        }else {
            holder.setChecked(R.id.checked_checked,false);
        }

        // The position is captured when the row is bound, and a tap does nothing here when no
        // listener has been set.
        holder.getView(R.id.checked_checked).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickedListener!=null){
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });

    }
    /**
     * The type is XxntentionAdapterZsb's listener interface, so callers must implement that
     * interface; this class's own nested OnItemClickedListener is a separate type that the setter
     * does not accept.
     */
    private XxntentionAdapterZsb.OnItemClickedListener onItemClickedListener;

    public void setOnItemClickedListener(XxntentionAdapterZsb.OnItemClickedListener listener){
        onItemClickedListener = listener;
    }

    public interface OnItemClickedListener{
        void onItemClicked(int position);
    }
}
