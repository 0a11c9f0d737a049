/*
 * Generic RecyclerView holder around one item's root view. getView resolves child views by id and
 * caches them, and every setter goes through getView. The setters return this, so an adapter's
 * bind step can chain several of them on the same holder.
 */
package com.hn.ucc.mvp.ui.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用的 RecyclerView ViewHolder，缓存条目中查找过的子 View，并提供常用的设置方法
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cache from view id to child view, filled lazily on first request and kept for the life of
     * the holder, which is reused across bound items.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public RecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        mConvertView = itemView;
    }

    /**
     * 条目的根 View
     */
    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 通过 id 获取条目中的 View
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // The first call for an id runs findViewById and stores the result. If the id is not in
        // the layout, null is stored, so every later call searches again and still returns null.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong type fails with ClassCastException only
        // where the caller assigns the result.
        return (T) view;
    }

    public RecyclerViewHolder setText(int viewId, CharSequence text) {
        // A missing id yields null here, and setText then throws NullPointerException.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * 设置文字，并把文字存为该 View 的 tag
     */
    public RecyclerViewHolder setTextTag(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        // The tag holds the same String as the text, so a click handler can read the value back
        // from the view without reformatting it.
        tv.setTag(text);
        return this;
    }

    public RecyclerViewHolder setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    /**
     * @param size 字号（sp）
     */
    public RecyclerViewHolder setTextSize(int viewId, float size) {
        TextView tv = getView(viewId);
        tv.setTextSize(size);
        return this;
    }

    /**
     * true 为显示，false 为隐藏（GONE）
     */
    public RecyclerViewHolder setVisible(int viewId, boolean visible) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RecyclerViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public RecyclerViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public RecyclerViewHolder setChecked(int viewId, boolean checked) {
        // The view with this id must implement Checkable (for example CheckBox or Switch), or the
        // assignment throws ClassCastException.
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public RecyclerViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
