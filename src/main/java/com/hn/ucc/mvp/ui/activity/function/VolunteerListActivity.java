/*
 * Shows the user's volunteer-change application records in a pull-to-refresh list. The list is one
 * ArrayList shared with the adapter. initData wires the adapter's cancel and log callbacks, sets
 * up the refresher and starts the first getList fetch. Each reload path clears the list and then
 * calls getList, which appends the server result and notifies the adapter. cancelOrder calls the
 * cancel endpoint and, on success, reloads the same way, while the log button opens
 * LogListActivity for that record.
 */
package com.hn.ucc.mvp.ui.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.ucc.R;
import com.hn.ucc.base.ApiManager;
import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.responsebody.ChangeVolunteerListBean;
import com.hn.ucc.mvp.ui.adapter.VolunteerApplyAdapter;
import com.hn.ucc.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
修改志愿
 * */
public class VolunteerListActivity extends CustomNormalBaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private VolunteerApplyAdapter adapter;
    /**
     * The adapter keeps this same list instance, so its contents are changed in place with clear
     * and addAll followed by notifyDataSetChanged; reassigning the field would leave the adapter
     * showing the old list.
     */
    private List<ChangeVolunteerListBean> list = new ArrayList<>();
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_volunteer_list;
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvPageTitle.setText("申请记录");
        // The adapter is built over the shared list before it is attached, so rows appear as soon
        // as getList fills the list and notifies.
        adapter = new VolunteerApplyAdapter(this, R.layout.item_volunteer_apply, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnCancelClickListener(new VolunteerApplyAdapter.OnCancelClickListener() {
            @Override
            public void OnCancel(ChangeVolunteerListBean bean) {
                // Only the record's gdbh is sent to the server; the list reload happens inside
                // cancelOrder after a successful response.
                cancelOrder(bean.getGdbh());
            }
        });

        adapter.setOnLogClickListener(new VolunteerApplyAdapter.OnLogClickListener() {
            @Override
            public void OnLog(ChangeVolunteerListBean bean) {
                Intent intent = new Intent();
                intent.setClass(VolunteerListActivity.this, LogListActivity.class);
                // LogListActivity reads the record key from the "gdbh" extra, so the key name must
                // match on both sides.
                intent.putExtra("gdbh", bean.getGdbh());
                ArmsUtils.startActivity(intent);

            }
        });

        initRefresher();
        getList();
    }

    /**
     * Appends to list and never replaces it, so every caller clears the list first; calling it on
     * a filled list would show each record twice. A non-2xx reply toasts the HTTP message, a 2xx
     * body with isSuccess false toasts its msg, and a 2xx reply with a null body shows nothing.
     */
    private void getList() {
        showProgress(true);
        ApiManager.getInstance().commonService().getVolunteerList().enqueue(new Callback<BaseResponse<List<ChangeVolunteerListBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<ChangeVolunteerListBean>>> call, Response<BaseResponse<List<ChangeVolunteerListBean>>> response) {
                showProgress(false);
                // The initial load and the reload after a cancel do not start the refresh
                // animation, so it is finished only when a pull started it.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(true);
                }

                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    list.addAll(response.body().getResponse());
                    adapter.notifyDataSetChanged();

                } else if (!response.isSuccessful()) {
                    CommonUtils.toast(response.message());
                } else if (response.body() != null && !response.body().isSuccess()) {
                    CommonUtils.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<ChangeVolunteerListBean>>> call, Throwable t) {
                showProgress(false);
                if (refreshLayout.isRefreshing()) {
                    // Passing false ends the pull animation in its failed state before the error
                    // toast.
                    refreshLayout.finishRefresh(false);
                }
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });
    }


    private void cancelOrder(String gdbh) {

        showProgress(true);
        ApiManager.getInstance().commonService().cancelOrder(gdbh).enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                showProgress(false);
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    CommonUtils.toast("撤销成功");
                    // Clearing before getList keeps the cancelled record's old row from staying
                    // beside the fresh results.
                    list.clear();
                    getList();
                } else if (!response.isSuccessful()) {
                    CommonUtils.toast(response.message());
                } else if (response.body() != null && !response.body().isSuccess()) {
                    CommonUtils.toast(response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                showProgress(false);
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });

    }

    private void initRefresher() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                list.clear();
                getList();
            }
        });
        // getList takes no page argument and fetches the whole list, so load-more is switched off;
        // the listener only closes the footer after a 2000 ms delay if it ever fires.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
            }
        });
    }


    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }
}
