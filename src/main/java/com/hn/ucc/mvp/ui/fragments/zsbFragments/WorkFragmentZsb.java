/*
 * Shows the work tab: a set of entries that each open H5PageActivity with a numeric h5Type, and a
 * stage schedule fetched from the server that decides when two of those entries may open.
 * getSchedule loads the stage list asynchronously in initData and again on every onResume. It runs
 * the list through handelData and refills getProcessList with the result. clickView reads that
 * list through isTimeArrive, so until a fetch has succeeded, the two gated entries do nothing.
 */
package com.hn.ucc.mvp.ui.fragments.zsbFragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.BaseSupportFragment;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetProcess;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.LoginHandler;
import com.hn.ucc.utils.LoginUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings({"Convert2Lambda", "Convert2MethodRef"}) public class WorkFragmentZsb extends BaseSupportFragment {
    // State shared by the fetch callback and isTimeArrive. Each successful fetch empties and
    // refills it in place; a failed fetch leaves the last loaded schedule.
    List<GetProcess> getProcessList = new ArrayList<>();

    // Left empty: nothing is injected, and the fragment reaches the server through the
    // ApiManagerZsb singleton.
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaction_zsb, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getSchedule();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume keeps stage times current when the user comes back, since
        // isTimeArrive judges against whatever was last loaded.
        getSchedule();
    }

    @Override
    public void setData(Object data) {
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvSignUp, R.id.tvChangePerson, R.id.tvChangeVolunteer, R.id.tvShow, R.id.tvGetLook, R.id.tvGradeShow,R.id.xuexiaoluqu}) public void clickView(View view) {
        // One intent is built for every id, and each case only sets the h5Type extra passed to
        // H5PageActivity; an id with no case starts nothing.
        Intent intent = new Intent();
        intent.setClass(getActivity(), H5PageActivity.class);
        switch (view.getId()) {
            case R.id.tvSignUp:
                intent.putExtra("h5Type", 0);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.tvChangePerson:
                intent.putExtra("h5Type", 1);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.tvChangeVolunteer:
                intent.putExtra("h5Type", 2);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.tvShow:
                intent.putExtra("h5Type", 15);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.tvGradeShow:
                // The login check runs first and ends the click when isNotLoginJump reports true;
                // the stage must also have started, so both checks must pass before the page
                // opens.
                if (new LoginHandler().isNotLoginJump()) return;
                if (!isTimeArrive("lqcx")) return;
                intent.putExtra("h5Type", 4);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.xuexiaoluqu:
                intent.putExtra("h5Type", 14);
                ArmsUtils.startActivity(intent);
                break;
            // Uses the same "lqcx" stage gate as tvGradeShow, so both entries become available at
            // the same moment.
            case R.id.tvGetLook:
                if (new LoginHandler().isNotLoginJump()) return;
                if (!isTimeArrive("lqcx")) return;

                intent.putExtra("h5Type", 5);
                ArmsUtils.startActivity(intent);
                break;
        }
    }

    // Each call starts a new request, and earlier ones are not cancelled, so whichever response
    // arrives last sets the list.
    public void getSchedule() {
        ApiManagerZsb.getInstance().commonService().getProcess().enqueue(new Callback<BaseResponseZsb<List<GetProcess>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetProcess>>> call, Response<BaseResponseZsb<List<GetProcess>>> response) {
                try {
                    // The list is replaced only when three checks pass: an HTTP success code, a
                    // parsed body, and the body's own success flag.
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        List<GetProcess> schedule = handelData(response.body().getData());

                        getProcessList.clear();
                        getProcessList.addAll(schedule);
                    } else {
                        // If the body itself is null, this line throws and the catch below shows
                        // the generic schedule error instead.
                        CommonUtils.toast("" + response.body().getMsg());
                        LoginUtils loginUtils = new LoginUtils();
                        loginUtils.Outdatedjump(response.body().isOutDated(),getActivity());
                    }
                    // Every path out of both callbacks turns the progress indicator off, including
                    // exceptions caught below.
                    showProgress(false);
                } catch (Exception e) {
                    CommonUtils.toast("抱歉，日程接口数据发生异常！");
                    showProgress(false);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<List<GetProcess>>> call, Throwable t) {
                // A network failure leaves getProcessList untouched, so gating uses the previous
                // schedule, or silently refuses if none ever loaded.
                showProgress(false);
            }
        });
    }

    // Mutates and returns the same list. Each entry is collapsed, and its stageCode is copied into
    // expandFlag, which isTimeArrive matches against. If an entry's start or end time does not
    // parse as yyyy-MM-dd HH:mm:ss, it skips setExpand.
    private List<GetProcess> handelData(List<GetProcess> getProcess) {
        for (int i = 0; i < getProcess.size(); i++) {
            // 创建SimpleDateFormat对象
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String s = getProcess.get(i).getStageCode();
            // expandFlag is set before any date parsing, so an entry with bad times can still be
            // matched in isTimeArrive, which parses its start again there.
            getProcess.get(i).setExpandFlag(s);

            try {
                // 将字符串日期时间转换为Date对象
                Date dateTime1 = sdf.parse(getProcess.get(i).getStageStartTime());
                Date dateTime2 = sdf.parse(getProcess.get(i).getStageEndTime());
                // 获取当前日期时间
                Date currentDate = new Date();

                // 判断当前日期时间是否大于dateTime1并且小于dateTime2
                boolean isWithinRange = currentDate.after(dateTime1) && currentDate.before(dateTime2);

                // 输出结果
                System.out.println("当前时间是否在范围内: " + isWithinRange);
                getProcess.get(i).setExpand(false);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return getProcess;
    }

    // Returns true only when the first entry whose expandFlag equals flag has a start time at or
    // before now. The end time is not checked. It returns false for an empty list, no match, an
    // unparsable start, or a start still ahead; only the last case shows a toast.
    private boolean isTimeArrive(String flag) {
        if (getProcessList != null && getProcessList.size() > 0) {
            for (GetProcess p : getProcessList) {
                if (p.getExpandFlag().equals(flag)) {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date dateTime1 = sdf.parse(p.getStageStartTime());
                        // 获取当前日期时间
                        Date currentDate = new Date();
                        // 判断当前日期时间是否早于dateTime1
                        boolean isBefore = currentDate.before(dateTime1);
                        if (isBefore) {
                            CommonUtils.toast("还未达到" + p.getStageName() + "查询阶段");
                            return false;
                        } else {
                            return true;
                        }
                    } catch (Exception e) {

                    }
                    // Reached only when the start time failed to parse; the loop stops at that
                    // first match even if a later entry with the same flag has a valid time.
                    break;
                }
            }
        }
        return false;
    }
}
