package com.hn.ucc.mvp.ui.fragments.tabviewfrag;

import androidx.fragment.app.Fragment;

/**
 * TabBaseActivity 中 ViewPager 的一页，标题显示在 TabLayout 上
 */
public abstract class TabFragment extends Fragment {

    /**
     * 标签上显示的标题
     */
    public abstract String getTitle();
}
