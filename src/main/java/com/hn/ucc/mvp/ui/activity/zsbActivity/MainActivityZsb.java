/*
 * Hosts the main screen: three fragments switched by a bottom tab bar, with a title that follows
 * the selected tab. onCreate points the Retrofit URL manager's global domain at the platform
 * server. initData builds or recovers the fragments, then adds the tabs and their selection
 * handler. Opening the third tab requires a logged-in user. Pressing back twice within two seconds
 * ends the process.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.hn.ucc.R;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.base.ServerApi;
import com.hn.ucc.mvp.ui.fragments.zsbFragments.HomeFragmentZsb;
import com.hn.ucc.mvp.ui.fragments.zsbFragments.MineFragmentZsb;
import com.hn.ucc.mvp.ui.fragments.zsbFragments.WorkFragmentZsb;
import com.hn.ucc.mvp.ui.widget.bottombar.BottomBar;
import com.hn.ucc.mvp.ui.widget.bottombar.BottomBarTab;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.LoginHandler;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.yokeyword.fragmentation.ISupportFragment;

/***
 * 主页activity
 */
public class MainActivityZsb extends CustomNormalBaseActivity {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.bottom_bar)
    BottomBar bottomBar;
    /**
     * Slots 0, 1 and 2 hold the home, query and profile fragments, matching the tab positions used
     * in onTabSelected.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[3];
    @BindView(R.id.statusView)
    View statusView;

    private BottomBarTab homeTab;
    private BottomBarTab examTab;
    private BottomBarTab userTab;
    /**
     * Time of the last back press that showed the exit hint; 0 means there was none yet.
     */
    private long firstTime = 0;
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Requests made through RetrofitUrlManager after this point use ServerApi.PLATFORM_SERVER
        // as their domain.
        RetrofitUrlManager.getInstance().setGlobalDomain(ServerApi.PLATFORM_SERVER);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initBottomBar();
        initTecentX5();
    }

    private void initTecentX5() {

    }

    private void initBottomBar() {
        addFragment();
        tvTitle.setText("首页");
        homeTab = new BottomBarTab(mContext, R.mipmap.icon_tab_home_sel, R.mipmap.icon_tab_home_nor, "首页");
        examTab = new BottomBarTab(mContext, R.mipmap.icon_tab_search_sel, R.mipmap.icon_tab_search_nor, "业务查询");
        userTab = new BottomBarTab(mContext, R.mipmap.icon_tab_my_sel, R.mipmap.icom_tab_mynor, "我的");
        bottomBar.addItem(homeTab).addItem(examTab).addItem(userTab);
        bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // position and prePosition index mFragments directly, so the tab order must match
                // the fragment order.
                switch (position) {
                    case 0:
                        tvTitle.setText("首页");
                        showHideFragment(mFragments[position], mFragments[prePosition]);
                        break;
                    case 1:
                        tvTitle.setText("业务查询");
                        showHideFragment(mFragments[position], mFragments[prePosition]);
                        break;
                    case 2:
                        // If the login check returns true, the bar is moved back to item 0 and the
                        // title is left unchanged. Otherwise the profile fragment is shown and
                        // titled.
                        if (new LoginHandler().isNotLoginJump()) {
                            bottomBar.setCurrentItem(0);
                            showHideFragment(mFragments[position], mFragments[prePosition]);
                        } else {
                            showHideFragment(mFragments[position], mFragments[prePosition]);
                            tvTitle.setText("我的");
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }

    private void addFragment() {
        // After the activity is recreated, the fragments already exist in the fragment manager.
        // They are looked up instead of being added a second time.
        if (findFragment(HomeFragmentZsb.class) == null) {
            mFragments[0] = new HomeFragmentZsb();
            mFragments[1] = new WorkFragmentZsb();
            mFragments[2] = new MineFragmentZsb();

            // All three fragments are loaded into the container, and index 0 (home) is the one
            // shown first.
            loadMultipleRootFragment(R.id.fragment_contain, 0,
                    mFragments[0],
                    mFragments[1],
                    mFragments[2]);
        } else {
            mFragments[0] = findFragment(HomeFragmentZsb.class);
            mFragments[1] = findFragment(WorkFragmentZsb.class);
            mFragments[2] = findFragment(MineFragmentZsb.class);
        }
    }

    /**
     * Lets other code switch tabs; this goes through the bar's selection listener.
     */
    public void changePage(int page) {
        bottomBar.setCurrentItem(page);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 10000 ms shows the hint and records 10000. A second press at 11500
        // ms gives 1500 < 2000 and exits. A second press at 12500 ms instead shows the hint again.
        // Since firstTime starts at 0, the first press always shows the hint.
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (secondTime - firstTime < 2000) {
                System.exit(0);
            } else {
                CommonUtils.toast("再按一次返回键退出");
                firstTime = System.currentTimeMillis();
            }
            // The back key is consumed in both branches, so the default back handling never
            // finishes the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main_zsb;
    }
}
