/*
 * Pager adapter that serves a fixed list of TabFragment pages to a ViewPager. Position n maps
 * straight to list index n for the page, the page count and the tab title.
 */
package com.hn.ucc.mvp.ui.fragments.tabviewfrag;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * TabLayout + ViewPager 的页面适配器，页标题取自 TabFragment.getTitle()
 */
public class TabViewPagerAdapter extends FragmentPagerAdapter {

    private final List<TabFragment> fragments;

    public TabViewPagerAdapter(FragmentManager fm, List<TabFragment> fragments) {
        // With this behavior only the visible page reaches RESUMED, and the others stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The caller's list is kept as is, so any later change to it must be followed by
        // notifyDataSetChanged.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }
}
