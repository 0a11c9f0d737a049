package com.zhy.adapter.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the zhy base adapter library's MultiItemTypeAdapter (com.zhy.adapter). The project
 * uses only its item click contract, which its own adapters call.
 */
public final class MultiItemTypeAdapter {

    private MultiItemTypeAdapter() {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
