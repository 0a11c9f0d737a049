/*
 * Shows the log entries for one record, picked by the "gdbh" intent extra, in a pull-to-refresh
 * list. initData builds the adapter over the shared list, reads gdbh, sets up refresh handling and
 * starts the first load. getList fetches all entries in one request and appends them to list, and
 * the adapter displays that list directly. A pull-to-refresh clears list before fetching again so
 * entries are not duplicated; load-more is turned off, so there is no paging.
 */
package com.hn.ucc.mvp.ui.activity.function;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.ucc.R;
import com.hn.ucc.base.ApiManager;
import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.responsebody.LogListBean;
import com.hn.ucc.mvp.ui.adapter.LogListAdapter;
import com.hn.ucc.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 审核日志
 */
public class LogListActivity extends CustomNormalBaseActivity {
    @BindView(R.id.tvPageTitle) TextView tvPageTitle;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    /**
     * The adapter holds this same list, so it is only changed in place (clear, addAll) and never
     * replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<LogListBean> list = new ArrayList<>();
    private LogListAdapter adapter;
    /**
     * Key passed to getLogList; if the intent lacks the extra it is null and is sent as is.
     */
    private String gdbh;

    @Override
    public void initData(Bundle savedInstanceState) {
        tvPageTitle.setText("审核日志");
        adapter = new LogListAdapter(this, R.layout.item_log_list, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Read before getList below, which sends it with the request.
        gdbh = getIntent().getStringExtra("gdbh");
        initRefresher();
        getList();
    }

    private void getList(){
        // The progress indicator is turned on here, and both callbacks turn it off again.
        showProgress(true);
        ApiManager.getInstance().commonService().getLogList(gdbh)
                .enqueue(new Callback<BaseResponse<List<LogListBean>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<List<LogListBean>>> call, Response<BaseResponse<List<LogListBean>>> response) {
                        showProgress(false);
                        // Only a load started by a pull is refreshing, so the first load from
                        // initData skips this finish call.
                        if(refreshLayout.isRefreshing()){
                            refreshLayout.finishRefresh(true);
                        }
                        // A success needs three things: an HTTP 2xx reply, a non-null body and the
                        // body's own success flag. Only then are the entries appended.
                        if(response.isSuccessful() && response.body() != null && response.body().isSuccess()){
                            list.addAll(response.body().getResponse());
                            adapter.notifyDataSetChanged();
                        } else {
                            // For a non-2xx reply the HTTP message is shown, and for a body
                            // flagged as failed its msg is shown; a 2xx reply with a null body
                            // shows nothing.
                            if(!response.isSuccessful()){
                                CommonUtils.toast(response.message());
                            } else if(response.body() != null && !response.body().isSuccess()){
                                CommonUtils.toast(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<LogListBean>>> call, Throwable t) {
                        showProgress(false);
                        if(refreshLayout.isRefreshing()){
                            // finishRefresh(false) ends the pull animation and marks it as failed.
                            refreshLayout.finishRefresh(false);
                        }
                        CommonUtils.toast(t.getLocalizedMessage());
                    }
                });
    }

    private void initRefresher(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cleared first because getList appends; without this a refresh would show every
                // entry twice.
                list.clear();
                adapter.notifyDataSetChanged();
                getList();
            }
        });
        // The user cannot trigger load-more; if it were turned on, the listener below would only
        // close the loader after a 2000 ms delay without fetching anything.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({ R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_log_list;
    }
}
