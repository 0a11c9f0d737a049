/*
 * Drives the bonus-points application screen. On start it loads the selectable types and the
 * current application status in two independent requests. Submitting sends the checked type codes
 * and then reloads the status. The type options are built as CheckBoxes whose tags hold each code,
 * so submit reads the checkbox views in llTypes, not the types list. The status decides what is
 * visible: with no application the type selector shows, and with one the status row shows and the
 * selector returns only after a rejection.
 */
package com.hn.ucc.mvp.ui.activity.function;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManager;
import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.responsebody.AddScoreBean;
import com.hn.ucc.mvp.model.entity.responsebody.BasicCode;
import com.hn.ucc.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
加分申请：选择加分类型提交，查看审核状态
 * */
public class AddScoreActivity extends CustomNormalBaseActivity {
    @BindView(R.id.llScoreStatus)
    LinearLayout llScoreStatus;
    @BindView(R.id.tvScoreType)
    TextView tvScoreType;
    @BindView(R.id.tvScoreStatus)
    TextView tvScoreStatus;
    @BindView(R.id.llSelectType)
    LinearLayout llSelectType;
    @BindView(R.id.llTypes)
    LinearLayout llTypes;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * Cleared and refilled on each successful type load. submit never reads it, because the
     * checked codes come from the CheckBox tags.
     */
    private List<BasicCode> types = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_score;
    }

    /**
     * Left empty: this screen uses no presenter and calls ApiManager directly, so nothing is
     * injected.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText("加分申请");
        ivRight.setVisibility(View.GONE);
        // The two requests run independently. Only getStatus shows the progress indicator, so the
        // type list may still be loading after the indicator is hidden.
        getTypes();
        getStatus();
    }

    /**
     * Fetches the type list and rebuilds one CheckBox per entry. It shows no progress indicator.
     */
    private void getTypes() {
        ApiManager.getInstance().commonService().getAddScoreType().enqueue(new Callback<BaseResponse<List<BasicCode>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<BasicCode>>> call, Response<BaseResponse<List<BasicCode>>> response) {
                // There are three outcomes. HTTP success with a body flagged as success renders
                // the list. An HTTP error toasts the transport message. HTTP success with a body
                // that reports failure toasts the server's msg. A successful HTTP response with a
                // null body matches no branch and shows nothing.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    // Both the list and the container are cleared before refilling, so a repeated
                    // load does not duplicate entries; any earlier check states are lost.
                    types.clear();
                    llTypes.removeAllViews();
                    // A null list leaves the container empty rather than throwing, and the user
                    // then sees no options.
                    if (response.body().getResponse() != null) {
                        types.addAll(response.body().getResponse());
                    }
                    for (BasicCode type : types) {
                        CheckBox checkBox = new CheckBox(AddScoreActivity.this);
                        checkBox.setText(type.getName());
                        // submit casts this tag back to String, so the code must be a String or
                        // null; the visible label is used only for display.
                        checkBox.setTag(type.getCode());
                        llTypes.addView(checkBox);
                    }
                } else if (!response.isSuccessful()) {
                    CommonUtils.toast(response.message());
                } else if (response.body() != null) {
                    CommonUtils.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<BasicCode>>> call, Throwable t) {
                // A network or conversion failure only shows a toast. The container keeps whatever
                // it showed before.
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Loads the current application and switches between the status row and the type selector. It
     * is also called after a successful submit to refresh the screen.
     */
    private void getStatus() {
        showProgress(true);
        ApiManager.getInstance().commonService().addScoreStatus().enqueue(new Callback<BaseResponse<AddScoreBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<AddScoreBean>> call, Response<BaseResponse<AddScoreBean>> response) {
                // The indicator is hidden first on every response path, so it cannot stay up
                // whichever branch follows.
                showProgress(false);
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    AddScoreBean bean = response.body().getResponse();
                    // With no application yet, only the selector is shown. Returning here skips
                    // the status-row setup.
                    if (bean == null) {
                        llScoreStatus.setVisibility(View.GONE);
                        llSelectType.setVisibility(View.VISIBLE);
                        return;
                    }
                    // With an application present, the status row always shows. The selector then
                    // depends on shzt: "0" or "1" hide it and "2" shows it.
                    llScoreStatus.setVisibility(View.VISIBLE);
                    tvScoreType.setText(bean.getKstzmc());
                    tvScoreStatus.setText(bean.getShztmc());
                    // 审核不通过后可重新申请
                    llSelectType.setVisibility("2".equals(bean.getShzt()) ? View.VISIBLE : View.GONE);
                } else if (!response.isSuccessful()) {
                    CommonUtils.toast(response.message());
                } else if (response.body() != null) {
                    CommonUtils.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<AddScoreBean>> call, Throwable t) {
                showProgress(false);
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Collects the tags of the checked boxes in display order. For example, if the second and
     * fourth of four boxes are checked, codes holds those two tags in that order.
     */
    private void submit() {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < llTypes.getChildCount(); i++) {
            // The cast relies on llTypes holding only the CheckBoxes that getTypes added; any
            // other child view would throw ClassCastException.
            CheckBox checkBox = (CheckBox) llTypes.getChildAt(i);
            if (checkBox.isChecked()) {
                codes.add((String) checkBox.getTag());
            }
        }
        // Stops before any request when nothing is checked, so an empty array is never sent and
        // the indicator never shows.
        if (codes.isEmpty()) {
            CommonUtils.toast("请选择加分类型");
            return;
        }
        showProgress(true);
        // Gson turns the list into the text of a JSON array of strings, so two checked codes are
        // sent as a two-element array in one parameter.
        ApiManager.getInstance().commonService().addScore(new Gson().toJson(codes)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                showProgress(false);
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    CommonUtils.toast("提交成功");
                    // Reloads the status from the server instead of updating the views locally, so
                    // the screen shows what the server recorded. The selector then stays visible
                    // only if the new status is "2".
                    getStatus();
                } else if (!response.isSuccessful()) {
                    CommonUtils.toast(response.message());
                } else if (response.body() != null) {
                    CommonUtils.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // The checkbox states are left as they are, so the user can retry without
                // selecting again.
                showProgress(false);
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });
    }

    @OnClick({R.id.tvSubmit})
    public void onViewClicked(View view) {
        // Only tvSubmit is bound. The id check keeps this handler correct if more ids are added to
        // the annotation later.
        if (view.getId() == R.id.tvSubmit) {
            submit();
        }
    }
}
