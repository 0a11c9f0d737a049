/*
 * Opens a web page picked by the integer "h5Type" extra, setting the title and building the URL
 * that is handed to loadPage from the base WebView activity. Most types join a fixed path to
 * ServerApi.H5_SERVER, some adding a token stored in SpUtils or the "param" extra as a query. For
 * type 13 the param itself is loaded and a CheckBilledPayStatues helper is started with handler.
 * Every message reaching handler runs checkOrderStauts for the "ordercode" extra, and some
 * statuses close the activity. onDestroy stops the helper when one exists.
 */
package com.hn.ucc.mvp.ui.activity.h5;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.BaseWebviewActivity;
import com.hn.ucc.base.ServerApi;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetPayChecked;
import com.hn.ucc.utils.CheckBilledPayStatues;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.SpUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class H5PageActivity extends BaseWebviewActivity {


    private CheckBilledPayStatues checkBilledPayStatues;
    private String orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(true);
        setOnclickBack(true);
        initPage();
    }

    public void initPage() {
        // A missing extra gives 0, so the schedule page is the fallback for callers that pass no
        // type.
        int h5Type = getIntent().getIntExtra("h5Type", 0);
        String param = getIntent().getStringExtra("param");
        // Read before the switch because handler later uses this field for each order status query
        // in the payment flow.
        orderId = getIntent().getStringExtra("ordercode");
        // Types without their own page (PDF preview, payment) load the passed param as the URL
        String url = param;
        switch (h5Type) {
            case 0:
                tvTitle.setText("日程安排");
                url = ServerApi.H5_SERVER + "/h5/timeline.html";
                break;
            case 1:
                tvTitle.setText("咨询热线");
                url = ServerApi.H5_SERVER + "/h5/service.html";
                break;
            case 2:
                tvTitle.setText("考试科目");
                url = ServerApi.H5_SERVER + "/h5/subjects.html";
                break;
            case 3:
                tvTitle.setText("计划公示");
                url = ServerApi.H5_SERVER + "/h5/plan.html";
                break;
            case 4:
                tvTitle.setText("成绩查询");
                // The token defaults to "", so with nothing stored the URL ends in "token=Bearer
                // "; with token abc it becomes H5_SERVER + "/h5/score.html?token=Bearer abc".
                url = ServerApi.H5_SERVER + "/h5/score.html?token=Bearer " + SpUtils.get(this, "AuthToken", "");
                break;
            case 5:
                tvTitle.setText("录取查询");
                url = ServerApi.H5_SERVER + "/h5/result_query.html?token=Bearer " + SpUtils.get(this, "AuthToken", "");
                break;
            case 6:
                tvTitle.setText("查询考试科目");
                url = ServerApi.H5_SERVER + "h5/toapp.html#/cxkskm?" + SpUtils.get(this, "Authorization", "");
                break;
            case 7:
                tvTitle.setText("隐私政策");
                // The stored value is joined right after "?" with no key, so it must already be in
                // query-string form.
                url = ServerApi.H5_SERVER + "/h5/ysxy.html?" + SpUtils.get(this, "H5_Authorization", "");
                break;
            case 8:
                tvTitle.setText("用户协议");
                url = ServerApi.H5_SERVER + "/h5/yhxy.html?" + SpUtils.get(this, "H5_Authorization", "");
                break;
            case 9:
                tvTitle.setText("日志查看");
                url = ServerApi.H5_SERVER + "h5/toapp.html#/zjzyrz?" + SpUtils.get(this, "H5_Authorization", "");
                break;
            case 10:
                tvTitle.setText("常见问题");
                // Here param is an id, giving for example "/h5/question.html?id=42" when param is
                // "42".
                url = ServerApi.H5_SERVER + "/h5/question.html?id=" + param;
                break;
            case 11:
                tvTitle.setText("PDF文件预览");
                break;
            case 12:
                tvTitle.setText("通知详情");
                url = ServerApi.H5_SERVER + "/h5/notice.html?id=" + param;
                break;
            case 13:
                tvTitle.setText("缴费");
                // The checks are started before loadPage, so the payment page loads from param
                // while status queries are arranged.
                startCheckPay();
                break;
            case 14:
                tvTitle.setText("招生学校信息");
                url = ServerApi.H5_SERVER + "/h5/published_university.html";
                break;
            case 15:
                tvTitle.setText("专业公示");
                url = ServerApi.H5_SERVER + "/h5/published_majors.html";
                break;
            case 16:
                tvTitle.setText("资格审核结果");
                url = ServerApi.H5_SERVER + "/h5/apply_result.html?token=Bearer " + SpUtils.get(this, "AuthToken", "");
                break;
            case 17:
                tvTitle.setText("志愿填报");
                url = ServerApi.H5_SERVER + "/h5/choice_ambition.html?token=Bearer " + SpUtils.get(this, "AuthToken", "");
                break;
            case 18:
                tvTitle.setText("征集志愿");
                url = ServerApi.H5_SERVER + "/h5/next_ambition.html?token=Bearer " + SpUtils.get(this, "AuthToken", "");
                break;
            case 19:
                tvTitle.setText("邮寄地址");
                url = ServerApi.H5_SERVER + "/h5/information_modify.html?token=Bearer " + SpUtils.get(this, "AuthToken", "");
                break;
            case 20:
                tvTitle.setText("缴费办法");
                url = ServerApi.H5_SERVER + "/h5/pay.html?token=Bearer " + SpUtils.get(this, "AuthToken", "");
                break;
            case 21:
                tvTitle.setText("学历认证");
                url = ServerApi.H5_SERVER + "/h5/certification_degree.html?token=Bearer " + SpUtils.get(this, "AuthToken", "");
                break;
            case 22:
                tvTitle.setText("证照上传");
                url = ServerApi.H5_SERVER + "/h5/upload_photo.html?token=Bearer " + SpUtils.get(this, "AuthToken", "");
                break;
            default:
                // Unknown types reach loadPage with an empty string.
                url = "";
                break;
        }
        loadPage(url);
    }

    //开始检查支付状态，并调用检查订单状态接口
    public void startCheckPay() {
        // A new helper is made on each call and is given handler, which is its only link back to
        // this activity.
        checkBilledPayStatues = new CheckBilledPayStatues(handler);
        checkBilledPayStatues.start();
    }

    /**
     * Created during construction on the main thread, this handler is bound to the main looper, so
     * checkOrderStauts and its toasts are started from the UI thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The message contents are ignored; every message triggers one status query.
            checkOrderStauts(orderId);
            return true;
        }
    });


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (checkBilledPayStatues != null) {
            // Only the payment type creates the helper, so the null check covers every other page.
            checkBilledPayStatues.stopThread();
        }
    }

    //订单支付状态查询接口
    public void checkOrderStauts(String orderid) {
        ApiManagerZsb.getInstance().commonService().checkOrderStaues(orderid).enqueue(new Callback<BaseResponseZsb<GetPayChecked>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<GetPayChecked>> call, Response<BaseResponseZsb<GetPayChecked>> response) {
                try {
                    // A failed or unsuccessful reply is dropped without a toast and leaves the
                    // page open.
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()){
                        GetPayChecked gps = response.body().getData();
                        String orderStatus = gps.getStatus();
                        // An empty status or "0" does nothing, so the activity stays open.
                        if (!TextUtils.isEmpty(orderStatus)&&!orderStatus.equals("0")){
                            // Status "3" closes without a toast, while "4", "5" and "6" show their
                            // message and then close; any other value leaves the page open.
                            if (orderStatus.equals("3")) {

                                finish();

                            } else if (orderStatus.equals("4")) {
                                CommonUtils.toast("抱歉，支付失败，请重新支付！");
                                finish();

                            } else if (orderStatus.equals("6")) {
                                CommonUtils.toast("支付已经全额退款");
                                finish();
                            }else if (orderStatus.equals("5")) {
                                CommonUtils.toast("支付已经部分退款");
                                finish();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Reached for example when getData is null and getStatus throws; the page
                    // shows the message but stays open.
                    CommonUtils.toast("订单状态接口异常，请退出后再试！");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<GetPayChecked>> call, Throwable t) {
                // A network failure only toasts and keeps the activity open.
                CommonUtils.toast("发生未知错误，请检查网路连接是否正常！");
            }
        });
    }


    /**
     * Both page callbacks are required by BaseWebviewActivity and are left empty because this page
     * needs no start or finish handling.
     */
    @Override
    public void onWebViewPageStarted(WebView webView, String url) {

    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {

    }
}
