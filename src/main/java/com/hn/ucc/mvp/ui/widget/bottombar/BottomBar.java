/*
 * Horizontal bar of equally wide BottomBarTab views. addItem places each tab and gives it a click
 * handler bound to its index, and select moves the selected state and notifies the listener.
 * mCurrentPosition is the only selection state, and setCurrentItem posts the same select call that
 * a tap makes.
 */
package com.hn.ucc.mvp.ui.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：横向平分的 BottomBarTab，第一个加入的标签默认选中
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    /**
     * Starts at 0, so the first tab added shows as selected before any tap.
     */
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // The index is fixed when the tab is added, so tabs must be added in display order and
        // never removed or reordered.
        final int position = mTabs.size();
        tab.setOnClickListener(v -> select(position));
        // Width 0 with weight 1 splits the bar equally; three tabs each get a third.
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        addView(tab, params);
        mTabs.add(tab);
        // Only the tab whose index equals mCurrentPosition, normally the first, is marked
        // selected.
        tab.setSelected(position == mCurrentPosition);
        return this;
    }

    /**
     * A position outside the added tabs throws IndexOutOfBoundsException from mTabs.get.
     */
    private void select(int position) {
        int prePosition = mCurrentPosition;
        // Tapping the current tab changes no state and only reports a reselect.
        if (position == prePosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        // Visual state and mCurrentPosition are updated before any callback, so a listener sees
        // the new selection. onTabSelected fires before onTabUnselected.
        mTabs.get(prePosition).setSelected(false);
        mTabs.get(position).setSelected(true);
        mCurrentPosition = position;
        if (mListener != null) {
            mListener.onTabSelected(position, prePosition);
            mListener.onTabUnselected(prePosition);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /**
     * 切换到指定标签，和点击该标签一样回调监听器。切换在当前消息处理完后进行，
     * 所以可以在 onTabSelected 中调用。
     */
    public void setCurrentItem(final int position) {
        // Running select later, from the message queue, means a call made inside a listener
        // callback does not start a second switch while the first is still in progress.
        post(() -> select(position));
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
