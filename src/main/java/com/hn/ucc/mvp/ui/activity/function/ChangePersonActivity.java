/*
 * Shows the user's personal-information change requests as a pull-to-refresh list, where each
 * entry can be cancelled or opened on its log screen. initData wires the adapter's cancel and log
 * callbacks, then getList fetches the records into the shared list that the adapter renders. A
 * pull-down refresh and a successful cancelOrder both clear that list before calling getList
 * again, so each reload replaces the rows instead of appending to them.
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
import com.hn.ucc.mvp.model.entity.responsebody.ChangePersonListBean;
import com.hn.ucc.mvp.ui.adapter.PersonApplyAdapter;
import com.hn.ucc.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
个人信息修改申请记录
 * */
public class ChangePersonActivity extends CustomNormalBaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    private PersonApplyAdapter adapter;
    /**
     * Backing list handed to the adapter by reference; it is only changed in place (clear,
     * addAll), so the adapter keeps seeing the same instance.
     */
    private List<ChangePersonListBean> list = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        // Reuses the activity_volunteer_list layout, so that layout must provide the
        // refreshLayout, recyclerView, tvPageTitle and ivBack ids bound here.
        return R.layout.activity_volunteer_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvPageTitle.setText("信息变更记录");
        adapter = new PersonApplyAdapter(this, R.layout.item_person_apply, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The row's gdbh identifies the request both for cancelling and for the log screen, which
        // receives it as the "gdbh" extra.
        adapter.setOnCancelClickListener(bean -> cancelOrder(bean.getGdbh()));
        adapter.setOnLogClickListener(bean -> {
            Intent intent = new Intent();
            intent.setClass(ChangePersonActivity.this, LogListActivity.class);
            intent.putExtra("gdbh", bean.getGdbh());
            ArmsUtils.startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(layout -> {
            // Cleared before the request so that the rows appended from the response replace the
            // old ones.
            list.clear();
            getList();
        });
        // Load-more is off because getPersonList takes no paging arguments and returns the whole
        // list in one call.
        refreshLayout.setEnableLoadMore(false);
        getList();
    }

    private void getList() {
        showProgress(true);
        ApiManager.getInstance().commonService().getPersonList().enqueue(new Callback<BaseResponse<List<ChangePersonListBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<ChangePersonListBean>>> call, Response<BaseResponse<List<ChangePersonListBean>>> response) {
                showProgress(false);
                // The same callback serves loads started by a pull, by initData and by
                // cancelOrder; isRefreshing ensures only a pull-started load finishes the
                // indicator.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(true);
                }
                // Three outcomes: HTTP and business success append the rows and redraw; an HTTP
                // error shows the status message; a business failure shows the server's msg. An
                // HTTP success with a null body matches no branch and shows nothing.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    if (response.body().getResponse() != null) {
                        list.addAll(response.body().getResponse());
                    }
                    // Notified even when the response list is null, so a list cleared beforehand
                    // is redrawn as empty.
                    adapter.notifyDataSetChanged();
                } else if (!response.isSuccessful()) {
                    CommonUtils.toast(response.message());
                } else if (response.body() != null && !response.body().isSuccess()) {
                    CommonUtils.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<ChangePersonListBean>>> call, Throwable t) {
                showProgress(false);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(false);
                }
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Cancels one request by its gdbh. On success it clears and reloads the list so the entry's
     * new state is shown; errors are reported the same three ways as in getList.
     */
    private void cancelOrder(String gdbh) {
        showProgress(true);
        ApiManager.getInstance().commonService().cancelOrder(gdbh).enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                showProgress(false);
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    CommonUtils.toast("撤销成功");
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

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }
}
