/*
 * Shows a list of frequently asked questions fetched from the server and opens a web page for the
 * one tapped. initData sets up the adapter and the pull-to-refresh handler, then starts the first
 * load. getFaqList fetches one page and appends its rows to faqList, which the adapter shares. A
 * pull to refresh empties the list and fetches again. Load-more is turned off, so each load is a
 * single request.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.FaqBean;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.mvp.ui.adapter.adapterZsb.FaqListAdapterZsb;
import com.hn.ucc.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 常见问题
 */
public class FaqActivityZsb extends CustomNormalBaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    private FaqListAdapterZsb faqAdapter;
    private List<FaqBean> faqList = new ArrayList<>();
    /**
     * With load-more disabled, a page size of 1000 lets one request return up to 1000 questions.
     */
    private Integer pageSize = 1000;
    /**
     * Set to 1 again on every refresh.
     */
    private Integer pageNum = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvPageTitle.setText("常见问题");
        // The adapter gets the same list instance, so adding to faqList and then notifying is
        // enough to refresh the rows.
        faqAdapter = new FaqListAdapterZsb(this, R.layout.item_faq_zsb, faqList);
        recyclerView.setAdapter(faqAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        faqAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(FaqActivityZsb.this, H5PageActivity.class);
                // The position indexes faqList directly, which holds only because the adapter
                // shares that list. The id is sent as a string.
                intent.putExtra("param", "" + faqList.get(position).getProblemId());
                intent.putExtra("h5Type", 10);
                ArmsUtils.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        initRefresher();
        getFaqList();
    }

    private void getFaqList() {
        // The progress indicator is hidden again in both onResponse and onFailure.
        showProgress(true);
        ApiManagerZsb.getInstance().commonService().getFaq(pageNum, pageSize).enqueue(new Callback<BaseResponseZsb<List<FaqBean>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<FaqBean>>> call, Response<BaseResponseZsb<List<FaqBean>>> response) {
                showProgress(false);
                // The first load is not started by a pull, so the refresh animation is only
                // finished when one is actually running.
                if (refreshLayout.isRefreshing())
                    refreshLayout.finishRefresh(true);
                // Three outcomes are handled. A successful HTTP call whose body reports success
                // appends the rows. A failed HTTP call shows the HTTP message. A body that reports
                // failure shows the server's message. An HTTP success with a null body shows
                // nothing.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    // The rows are appended, not swapped in, so a refresh relies on the list
                    // having been cleared beforehand.
                    faqList.addAll(response.body().getRows());
                    faqAdapter.notifyDataSetChanged();
                } else if (!response.isSuccessful()) {
                    CommonUtils.toast(response.message());
                } else if (response.body() != null && !response.body().isSuccess()) {
                    CommonUtils.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<List<FaqBean>>> call, Throwable t) {
                showProgress(false);
                if (refreshLayout.isRefreshing())
                    refreshLayout.finishRefresh(false);
                // On a network or parsing failure the list keeps whatever it held before.
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });
    }


    private void initRefresher() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Cleared before the request so the response replaces the old rows rather than
                // adding to them; the adapter is told at once, so no row of the old list stays.
                faqList.clear();
                faqAdapter.notifyDataSetChanged();
                pageNum = 1;
                getFaqList();
            }
        });

        // Load-more is disabled, so the empty listener below is never reached through the layout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
    }


    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        // Only the back button is wired to this handler, and it closes the screen.
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout to inflate; the base class is expected to call it before initData.
        return R.layout.activity_notice;
    }
}
