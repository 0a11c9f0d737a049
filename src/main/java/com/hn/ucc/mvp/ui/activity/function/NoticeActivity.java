/*
 * Lists notices in a pull-to-refresh list and opens the tapped one in H5PageActivity. initData
 * wires the adapter over noticeList, sets the item click handler, sets up refresh handling and
 * makes the first request. getNotice asks the service for page pageNum of size pageSize and
 * appends the returned rows. A refresh clears the list and resets pageNum to 1; load-more is
 * turned off, so only the first page of up to 1000 notices is ever requested.
 */
package com.hn.ucc.mvp.ui.activity.function;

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
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetNotice;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.mvp.ui.adapter.NoticeAdapter;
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

public class NoticeActivity extends CustomNormalBaseActivity {
    @BindView(R.id.tvPageTitle) TextView tvPageTitle;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    private NoticeAdapter noticeAdapter;
    /**
     * One-based page number; the shown code only ever sets it to 1.
     */
    public int pageNum = 1;
    /**
     * A page size of 1000 lets a single request cover the whole list without paging.
     */
    public int pageSize = 1000;
    /**
     * The adapter holds this same list, and item clicks read it by adapter position, so it must
     * match what the adapter shows.
     */
    private List<GetNotice> noticeList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvPageTitle.setText("通知公告");
        noticeAdapter = new NoticeAdapter(this, R.layout.item_notice, noticeList);
        recyclerView.setAdapter(noticeAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        noticeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(NoticeActivity.this, H5PageActivity.class);
                // The notice id is turned into a String by concatenation, so it reaches
                // H5PageActivity as a string extra.
                intent.putExtra("param", noticeList.get(position).getNoticeId() + "");
                intent.putExtra("h5Type", 12);
                ArmsUtils.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        initRefresher();
        getNotice();
    }


    private void getNotice() {
        ApiManagerZsb.getInstance().commonService()
                .getNotice(pageNum, pageSize)
                .enqueue(new Callback<BaseResponseZsb<List<GetNotice>>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<List<GetNotice>>> call, Response<BaseResponseZsb<List<GetNotice>>> response) {
                        // The progress indicator and any pull animation are ended before the
                        // result is checked, so they stop on both success and error.
                        showProgress(false);
                        if(refreshLayout.isRefreshing()){
                            refreshLayout.finishRefresh(true);
                        }
                        // A success needs an HTTP 2xx reply, a non-null body and the body's
                        // success flag; the rows are then appended to noticeList.
                        if(response.isSuccessful()&&response.body()!=null&& response.body().isSuccess()){
                            noticeList.addAll(response.body().getRows());
                            noticeAdapter.notifyDataSetChanged();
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
                    public void onFailure(Call<BaseResponseZsb<List<GetNotice>>> call, Throwable t) {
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
                // Cleared and reset to page 1 before the request because getNotice appends;
                // otherwise every notice would show twice.
                noticeList.clear();
                noticeAdapter.notifyDataSetChanged();
                pageNum = 1;
                getNotice();
            }
        });
        // The user cannot trigger load-more, and the listener below does nothing.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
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
        return R.layout.activity_notice;
    }
}
