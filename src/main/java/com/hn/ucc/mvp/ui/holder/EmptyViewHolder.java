/*
 * Holds the given item view as is; the context argument is neither stored nor used.
 */
package com.hn.ucc.mvp.ui.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表无数据时显示空布局的 ViewHolder
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(Context context, View itemView) {
        super(itemView);
    }
}
