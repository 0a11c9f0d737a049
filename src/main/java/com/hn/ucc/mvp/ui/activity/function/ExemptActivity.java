/*
 * Lets the user apply for an exam exemption: it loads the available exemption types into up to
 * four radio buttons and, at the same time, loads the current application status. The status
 * decides which rows show, and the type picker and submit row are hidden once an application
 * exists whose shzt is not "2". Tapping a radio button stores that type's code in typeCode. submit
 * sends that code and then reloads the status so the screen reflects the new application.
 */
package com.hn.ucc.mvp.ui.activity.function;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.ucc.R;
import com.hn.ucc.base.ApiManager;
import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.responsebody.BasicCode;
import com.hn.ucc.mvp.model.entity.responsebody.ExemptBean;
import com.hn.ucc.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
免试认定申请：选择免试类型提交，查看审核状态
 * */
public class ExemptActivity extends CustomNormalBaseActivity {
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.tvExempt)
    TextView tvExempt;
    @BindView(R.id.tvExemptType)
    TextView tvExemptType;
    @BindView(R.id.tvExemptStatus)
    TextView tvExemptStatus;
    @BindView(R.id.llExemptType)
    LinearLayout llExemptType;
    @BindView(R.id.llExemptStatus)
    LinearLayout llExemptStatus;
    @BindView(R.id.llExempt)
    LinearLayout llExempt;
    @BindView(R.id.llSelectType)
    LinearLayout llSelectType;
    @BindView(R.id.rgExempt)
    RadioGroup rgExempt;
    @BindView(R.id.rb0)
    RadioButton rb0;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    /**
     * Types in server order; index i backs radio button rb<i>, and this order is what links a
     * tapped button to its code.
     */
    private List<BasicCode> types = new ArrayList<>();
    /**
     * Code of the chosen type. It stays null until a radio button with a loaded type is tapped,
     * and submit checks it before sending.
     */
    private String typeCode;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_exempt;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvPageTitle.setText("免试认定申请");
        // The two requests run concurrently and can finish in either order; only getStatus drives
        // the progress indicator.
        getTypes();
        getStatus();
    }

    private void getTypes() {
        ApiManager.getInstance().commonService().getExemptType().enqueue(new Callback<BaseResponse<List<BasicCode>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<BasicCode>>> call, Response<BaseResponse<List<BasicCode>>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    types.clear();
                    if (response.body().getResponse() != null) {
                        types.addAll(response.body().getResponse());
                    }
                    // Fills buttons by position and hides the rest: with two types, rb0 and rb1
                    // show their names while rb2 and rb3 are gone. Types beyond the fourth get no
                    // button.
                    RadioButton[] buttons = {rb0, rb1, rb2, rb3};
                    for (int i = 0; i < buttons.length; i++) {
                        if (i < types.size()) {
                            buttons[i].setText(types.get(i).getName());
                            buttons[i].setVisibility(View.VISIBLE);
                        } else {
                            buttons[i].setVisibility(View.GONE);
                        }
                    }
                } else if (!response.isSuccessful()) {
                    CommonUtils.toast(response.message());
                } else if (response.body() != null) {
                    CommonUtils.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<BasicCode>>> call, Throwable t) {
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });
    }

    private void getStatus() {
        showProgress(true);
        ApiManager.getInstance().commonService().exemptStatus().enqueue(new Callback<BaseResponse<ExemptBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<ExemptBean>> call, Response<BaseResponse<ExemptBean>> response) {
                showProgress(false);
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    ExemptBean bean = response.body().getResponse();
                    // A null response payload means no application exists yet, which hides the
                    // type and status rows.
                    boolean applied = bean != null;
                    llExemptType.setVisibility(applied ? View.VISIBLE : View.GONE);
                    llExemptStatus.setVisibility(applied ? View.VISIBLE : View.GONE);
                    if (applied) {
                        tvExemptType.setText(bean.getMslxmc());
                        tvExemptStatus.setText(bean.getShztmc());
                    }
                    // 未申请或审核不通过时可以（重新）申请
                    boolean canApply = !applied || "2".equals(bean.getShzt());
                    llSelectType.setVisibility(canApply ? View.VISIBLE : View.GONE);
                    llExempt.setVisibility(canApply ? View.VISIBLE : View.GONE);
                } else if (!response.isSuccessful()) {
                    CommonUtils.toast(response.message());
                } else if (response.body() != null) {
                    CommonUtils.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ExemptBean>> call, Throwable t) {
                showProgress(false);
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });
    }

    private void submit() {
        // Nothing is sent without a chosen type; the toast asks the user to pick one.
        if (typeCode == null) {
            CommonUtils.toast("请选择免试类型");
            return;
        }
        showProgress(true);
        ApiManager.getInstance().commonService().exempt(typeCode).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                showProgress(false);
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    CommonUtils.toast("提交成功");
                    // Reloading the status after submitting lets the canApply rule hide the picker
                    // and submit row if the new application blocks another one.
                    getStatus();
                } else if (!response.isSuccessful()) {
                    CommonUtils.toast(response.message());
                } else if (response.body() != null) {
                    CommonUtils.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                showProgress(false);
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });
    }

    private void selectType(int index) {
        // Guards against taps before the types have loaded or on a position with no type. In that
        // case typeCode keeps its previous value, which may be null.
        if (index < types.size()) {
            typeCode = types.get(index).getCode();
        }
    }

    @OnClick({R.id.tvExempt, R.id.rb0, R.id.rb1, R.id.rb2, R.id.rb3, R.id.ivBack})
    public void onViewClicked(View view) {
        // Each radio id maps to the index of the type whose name getTypes put on that button.
        switch (view.getId()) {
            case R.id.tvExempt:
                submit();
                break;
            case R.id.rb0:
                selectType(0);
                break;
            case R.id.rb1:
                selectType(1);
                break;
            case R.id.rb2:
                selectType(2);
                break;
            case R.id.rb3:
                selectType(3);
                break;
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }
}
