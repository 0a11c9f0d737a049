/*
 * Shows the signed-in user's personal and enrolment details on a read-only screen. On start,
 * initData fires two independent loads. A direct Retrofit call through ApiManagerZsb fills the
 * school, major, dates and address views; the injected UserCentrePresenter reports back through
 * getInfoSuccess to fill the identity, exam number and phone views. Both paths write name, sex, ID
 * type, ID number, nation and birth date, so whichever response arrives last decides those six
 * views.
 */
package com.hn.ucc.mvp.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.di.component.DaggerUserCentreComponent;
import com.hn.ucc.di.module.UserCentreModule;
import com.hn.ucc.mvp.contract.UserCenterContract;
import com.hn.ucc.mvp.model.entity.responsebody.UserInfoBean;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetMyPersonal;
import com.hn.ucc.mvp.presenter.UserCentrePresenter;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.LoginUtils;
import com.jess.arms.di.component.AppComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoActivity extends CustomNormalBaseActivity<UserCentrePresenter> implements UserCenterContract.View {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvIdType)

    TextView tvIdType;
    @BindView(R.id.tvIdNo)
    TextView tvIdNo;
    @BindView(R.id.tvNation)
    TextView tvNation;
    @BindView(R.id.tvBirth)
    TextView tvBirth;
    @BindView(R.id.tvExamNo)
    TextView tvExamNo;
    @BindView(R.id.tvPhone)
    TextView tvPhone;


    //学校
    @BindView(R.id.school)
    TextView school;
    //专业
    @BindView(R.id.major)
    TextView major;
    //政治面貌
    @BindView(R.id.political)
    TextView political;
    //生源地
    @BindView(R.id.syuandi)
    TextView syuandi;
    //入学年份,日期
    @BindView(R.id.starttime)
    TextView starttime;
    //毕业时间
    @BindView(R.id.endtime)
    TextView endtime;
    //学制
    @BindView(R.id.xzzxz)
    TextView xz;
    //手机与学信电子邮箱地址
    @BindView(R.id.mailad)
    TextView mail;
    //户籍所在地(县/区)市
    @BindView(R.id.hjszddz)
    TextView hjszddz;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module holding this activity as the contract View,
        // and injects mPresenter. initData dereferences mPresenter, so this injection has to
        // happen before it.
        DaggerUserCentreComponent
                .builder()
                .appComponent(appComponent)
                .userCentreModule(new UserCentreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getUserInfo();
        mPresenter.getUserInfo();
    }

    private void getUserInfo() {
        ApiManagerZsb.getInstance().commonService()
                .getMYMORE()
                .enqueue(new Callback<BaseResponseZsb<GetMyPersonal>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<GetMyPersonal>> call, Response<BaseResponseZsb<GetMyPersonal>> response) {
                        // Any exception raised while reading the response or setting text, on
                        // either branch, lands in the catch below and ends in a generic toast
                        // instead of propagating.
                        try {
                            // All three checks must pass. An HTTP error, an empty body or a body
                            // whose own isSuccess flag is false goes to the else branch.
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                // Each field goes to one view, with two exceptions: entry year and
                                // entry date are joined without a separator in starttime, and the
                                // two mail values are placed on separate lines. Values passed
                                // through +"" are shown as text, and a null one appears as the
                                // word null.
                                GetMyPersonal data = response.body().getData();
                                //证件类型
                                tvIdType.setText(data.getZjlxmc());
                                //证件号
                                tvIdNo.setText(data.getSfzh());
                                //姓名
                                tvName.setText(data.getXm());
                                //出生日期
                                tvBirth.setText(data.getCsrq()+"");
                                //学校
                                school.setText(data.getXxmc());
                                //专业
                                major.setText(data.getZymc());
                                //政治面貌
                                political.setText(data.getZzmmmc());
                                //性别
                                tvSex.setText(data.getXbmc());
                                //民族
                                tvNation.setText(data.getMzmc());
                                //生源地
                                syuandi.setText(data.getSyd());

                                //入学年份,日期
                                starttime.setText( data.getRxnf() + data.getRxrq());
                                //毕业时间
                                endtime.setText(data.getBysj()+"");
                                //学制
                                xz.setText(data.getXz()+"");
                                //手机与学信电子邮箱地址
                                mail.setText(data.getTzsyjdqmc()+"\n"+data.getTzsyjxxdz());
                                //户籍所在地(县/区)市
                                hjszddz.setText(data.getJgmc());


                            } else {
                                // Failed results are handed to LoginUtils together with the body's
                                // isOutDated flag. The body is read on this branch too, so a
                                // missing body throws into the catch below.
                                new LoginUtils().Outdatedjump(response.body().isOutDated(), UserInfoActivity.this);
                            }
                        } catch (Exception e){
                            CommonUtils.toast("获取数据异常！");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<GetMyPersonal>> call, Throwable t) {
                        // Network or conversion failures only show a toast. The views keep
                        // whatever they already held, possibly values written by the presenter
                        // path.
                        CommonUtils.toast("发生未知错误，请检查网络连接！");
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        // Only ivBack is routed to this handler, so the default branch has nothing to do.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Presenter messages are dropped here; nothing reaches the user.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void getInfoSuccess(UserInfoBean userInfoBean) {
        // Presenter path: writes the same six identity views as getUserInfo, plus exam number and
        // contact phone, which only this path sets.
        tvName.setText(userInfoBean.getXm());
        tvSex.setText(userInfoBean.getXbmc());
        tvIdType.setText(userInfoBean.getZjlxmc());
        tvIdNo.setText(userInfoBean.getSfzh());
        tvNation.setText(userInfoBean.getMzmc());
        tvBirth.setText(userInfoBean.getCsrq());
        tvExamNo.setText(userInfoBean.getKsh());
        tvPhone.setText(userInfoBean.getLxdh());
    }

    /**
     * This and the remaining contract callbacks, including requestFailed, have empty bodies. A
     * presenter-side failure therefore leaves the views unchanged and shows nothing.
     */
    @Override
    public void resetSuccess() {

    }

    @Override
    public void resetPwdSuccess() {

    }

    @Override
    public void checkPwdSuccess() {

    }

    @Override
    public void checkPwdFailed(String pwdError) {

    }

    @Override
    public void changeTenantSuccess(String userUUId) {

    }

    @Override
    public void requestFailed(String error) {

    }
}
