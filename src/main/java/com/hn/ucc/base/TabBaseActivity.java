/*
 * Base activity for screens that show tabs over swipeable fragment pages. initView supplies the
 * tab layout and onCreate binds the views. initData then attaches a TabViewPagerAdapter over the
 * fragments list to the pager and tabs, and afterwards calls initTitle.
 */
package com.hn.ucc.base;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.hn.ucc.R;
import com.hn.ucc.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.hn.ucc.mvp.ui.fragments.tabviewfrag.TabViewPagerAdapter;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab+Fragment的 Activity的基类
 */

public abstract class TabBaseActivity<T extends IPresenter> extends CustomNormalBaseActivity<T> {

    @BindView(R.id.tabLayout)
    protected TabLayout tabLayout;
    @BindView(R.id.viewpager)
    protected ViewPager viewpager;

    @BindView(R.id.ivSelector)
    protected ImageView ivSelector;
    protected TabViewPagerAdapter pagerAdapter;
    /**
     * Subclasses add their pages here, because initTabs hands this same list reference to the
     * adapter.
     */
    protected List<TabFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the content view must already be set by then. The
        // @BindView fields are null until this returns.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.layout_tab_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTabs();
        initTitle();
    }

    private void initTabs() {
        pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewpager);//将TabLayout和ViewPager关联起来。
    }

}
