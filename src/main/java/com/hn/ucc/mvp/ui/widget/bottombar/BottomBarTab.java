/*
 * One bottom-bar tab: a vertical icon-over-title layout built in code. The two icon ids and the
 * title come in through the constructor. setSelected swaps between the two icons and between the
 * two title colors, and BottomBar calls it whenever the selection changes.
 */
package com.hn.ucc.mvp.ui.widget.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部导航栏的一个标签：图标 + 标题，选中时切换为选中图标和选中颜色
 */
public class BottomBarTab extends LinearLayout {

    /**
     * Title color while selected; COLOR_NORMAL is used otherwise.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final int selIcon;
    private final int norIcon;
    private final ImageView ivIcon;
    private final TextView tvTitle;

    public BottomBarTab(Context context, int selIcon, int norIcon, String title) {
        super(context);
        this.selIcon = selIcon;
        this.norIcon = norIcon;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        // The icon is a fixed 24 dp square.
        int iconSize = dp(24);
        ivIcon = new ImageView(context);
        // Starts with the unselected look, so nothing looks selected until setSelected is called.
        ivIcon.setImageResource(norIcon);
        addView(ivIcon, new LayoutParams(iconSize, iconSize));

        tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvTitle.setTextColor(COLOR_NORMAL);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        addView(tvTitle, titleParams);
    }

    @Override
    public void setSelected(boolean selected) {
        // The View's own selected flag is kept too, so state-list backgrounds on this tab follow
        // the same state.
        super.setSelected(selected);
        ivIcon.setImageResource(selected ? selIcon : norIcon);
        tvTitle.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }

    private int dp(int value) {
        // Converts dp to pixels for the current screen; the fraction is truncated. At density
        // 2.75, 24 dp gives 66 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
