/*
 * Shows an application-fee screen: on start it fetches payment info, fills the labels and picks
 * which panels are visible, and its pay button creates an order and opens the returned payment
 * link in H5PageActivity. initData starts getTheInfo and wires the button to CreateOrder, and both
 * requests run asynchronously through ApiManagerZsb, with their callbacks updating the views. The
 * two share the NUM field: getTheInfo overwrites it with the payment amount from the server and
 * CreateOrder sends it, so an order created before the info response arrives carries NUM's initial
 * value. A response marking the user exempt sends them to AspirationActivityZsb instead.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetPay;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetPayInfo;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 报考缴费
 */
public class PayAndSignActivityZsb extends CustomNormalBaseActivity {

    /**
     * These views are assigned by PayAndSignActivityZsb_ViewBinding from the layout ids named in
     * each annotation and reset to null by its unbind, so they can only be used between binding
     * and unbind.
     */
    @BindView(R.id.baokaoxiangm)
    TextView baokaoxiangm;

    @BindView(R.id.xmje)
    TextView xmje;

    @BindView(R.id.xm)
    TextView xm;

    @BindView(R.id.cjsj)
    TextView cjsj;

    @BindView(R.id.projectmoney)
    TextView projectmoney;  //总金额

    @BindView(R.id.jfarea)
    LinearLayout jfarea;

    @BindView(R.id.emptycontent)
    TextView emptycontent;

    @BindView(R.id.paybar)
    LinearLayout paybar;

    @BindView(R.id.jfjefinall)
    TextView jfjefinall;   //缴费金额

    @BindView(R.id.zfzt)
    TextView zfzt;  //支付状态

    @BindView(R.id.jiaofeiriqi)
    TextView jiaofeiriqi;

    @BindView(R.id.final_tips)
    LinearLayout final_tips;

    @BindView(R.id.success_area)
    LinearLayout success_area;

    @BindView(R.id.paystart_area)
    LinearLayout paystart_area;

    /**
     * These five strings are the arguments passed to createOrder in CreateOrder; only NUM is ever
     * changed, by getTheInfo, and the rest are sent as initialised.
     */
    String msg="缴费";
    String NUM="1";
    String ORDERID="23123123";  //流水号
    String PAYURL="sadasd";   //H5跳转链接
    String RST="asda";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Every id bound above must exist in this layout, because binding fails on any missing id.
        return R.layout.activity_paysign_zsb;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText("报考缴费");
        ivRight.setVisibility(View.INVISIBLE);

        // The info request and the button listener are independent, so the button can be tapped
        // while getTheInfo is still pending.
        getTheInfo();
        findViewById(R.id.pays).setOnClickListener(new View.OnClickListener() {      //跳转支付页面
            @Override
            public void onClick(View v) {
                CreateOrder();
            }
        });
    }
    private void getTheInfo() {
        ApiManagerZsb
                .getInstance()
                .commonService()
                .getPayInfo()
                .enqueue(new Callback<BaseResponseZsb<GetPayInfo>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<GetPayInfo>> call, Response<BaseResponseZsb<GetPayInfo>> response) {
                        try{
                            // An HTTP error, an empty body, or a body whose isSuccess is false all
                            // go to the else branch, which shows a toast and closes the screen.
                            if(response.isSuccessful() && response.body() != null && response.body().isSuccess()){

                                baokaoxiangm.setText(response.body().getData().getApplicationItem());
                                xmje.setText(response.body().getData().getProjectAmount());
                                xm.setText(response.body().getData().getStudentName());
                                cjsj.setText(response.body().getData().getCreateTime());
                                // Stored for CreateOrder, which passes NUM to createOrder; e.g. a
                                // paymentAmount of "200" makes the next order carry "200" instead
                                // of "1".
                                NUM=response.body().getData().getPaymentAmount();
                                projectmoney.setText("总金额 "+response.body().getData().getProjectAmount());
                                // duringTime picks the layout, and an empty value, or one other
                                // than "0", "1" or "2", leaves every panel as the layout inflated
                                // it.
                                if(!TextUtils.isEmpty(response.body().getData().getDuringTime())){

                                    String duringTime=response.body().getData().getDuringTime();
                                    switch (duringTime){
                                        // For "0" only the empty-content text is shown, with the
                                        // payment area and pay bar hidden, so no order can be
                                        // started from the bar.
                                        case "0":
                                            emptycontent.setVisibility(View.VISIBLE);
                                            jfarea.setVisibility(View.GONE);
                                            paybar.setVisibility(View.GONE);
                                            break;
                                        // For "1" the payment area and pay bar are shown; only a
                                        // payment status of "3" swaps to the success panel and
                                        // hides the bar again, and any other status leaves the pay
                                        // controls up.
                                        case "1":
                                            emptycontent.setVisibility(View.GONE);
                                            jfarea.setVisibility(View.VISIBLE);
                                            paybar.setVisibility(View.VISIBLE);
                                            if(!TextUtils.isEmpty(response.body().getData().getPaymentStatus())){

                                                if( response.body().getData().getPaymentStatus().equals("3") ){  //缴费成功
                                                    zfzt.setText("支付成功");
                                                    jiaofeiriqi.setText(response.body().getData().getPaymentDate());
                                                    jfjefinall.setText(response.body().getData().getPaymentAmount());
                                                    final_tips.setVisibility(View.VISIBLE);
                                                    success_area.setVisibility(View.VISIBLE);
                                                    paystart_area.setVisibility(View.GONE);
                                                    paybar.setVisibility(View.GONE);
                                                }

                                            }

                                            break;
                                        // For "2" the result panel is always shown and the pay bar
                                        // hidden, whatever the status; the status label is set
                                        // through handlePayStatus only when a status is present,
                                        // otherwise zfzt keeps its layout text.
                                        case "2":
                                            jfjefinall.setText(response.body().getData().getPaymentAmount());

                                            if(TextUtils.isEmpty(response.body().getData().getPaymentStatus())){
                                               //还没交费
                                            }else{
                                                String payStatus =response.body().getData().getPaymentStatus();
                                                handlePayStatus(payStatus);
                                            }
                                            jiaofeiriqi.setText(response.body().getData().getPaymentDate());
                                            final_tips.setVisibility(View.VISIBLE);
                                            success_area.setVisibility(View.VISIBLE);
                                            paystart_area.setVisibility(View.GONE);
                                            paybar.setVisibility(View.GONE);
                                            break;

                                    }

                                }
                                // Checked after the switch for every successful response, even one
                                // with an empty duringTime; "1" shows a hint whose confirm button
                                // opens AspirationActivityZsb and closes this screen.
                                if( !TextUtils.isEmpty(response.body().getData().getSfms()) && response.body().getData().getSfms().equals("1")){
                                    CommonUtils.showHint(PayAndSignActivityZsb.this, "您是免试生，无需缴费，请直接填报志愿", "提示", new CommonUtils.OnEnsureClickListener() {
                                        @Override
                                        public void onEnsureClick(CustomPopupWindow popupWindow) {
                                            ArmsUtils.startActivity( AspirationActivityZsb.class);
                                            finish();
                                        }
                                    });
                                }

                            }else{
                                // The backend's message is preferred, and the HTTP status message
                                // is used only when there is no body.
                                CommonUtils.toast(response.body() != null ? response.body().getMsg() : response.message());
                                PayAndSignActivityZsb.this.finish();
                            }

                        }catch (Exception e){
                            // Exceptions thrown while reading the response, such as from a null
                            // data object, end here and leave the views only partly filled.
                            CommonUtils.toast("获取支付接口数据异常！"+e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<GetPayInfo>> call, Throwable t) {
                        CommonUtils.toast("发生未知错误，请检查网路连接是否正常！");
                        showProgress(false);
                    }
                });

    }

    /**
     * 处理不同状态返回
     */
    private void handlePayStatus(String payStatus) {
        // Maps a status code to its label; an empty code leaves zfzt unchanged, and any unlisted
        // code, e.g. "9", shows the failure label.
        if(!TextUtils.isEmpty(payStatus)){

            if(payStatus.equals("0")){  //未支付
                zfzt.setText("未支付");
            }else if(payStatus.equals("3")){  //支付成功
                zfzt.setText("支付成功");
            }else if(payStatus.equals("7")){  //支付取消
                zfzt.setText("支付取消");
            }else if(payStatus.equals("4")){  //支付失败
                zfzt.setText("支付失败");
            }else if(payStatus.equals("6")){  //全额退款
                zfzt.setText("全额退款");
            }else if(payStatus.equals("5")){  //部分退款
                zfzt.setText("部分退款");
            }else{
                zfzt.setText("支付失败");
            }
        }
    }


    /**
     * 创建支付订单
     */

    public void CreateOrder() {
        // Each tap issues a new request using the values these fields hold at that moment.
        ApiManagerZsb
                .getInstance()
                .commonService()
                .createOrder(msg,NUM,ORDERID,PAYURL,RST)
                .enqueue(new Callback<BaseResponseZsb<GetPay>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<GetPay>> call, Response<BaseResponseZsb<GetPay>> response) {
                        try{
                            if(response.isSuccessful() && response.body() != null && response.body().isSuccess()){

                                // The backend message is shown on every successful response,
                                // before the link is checked.
                                CommonUtils.toast(""+response.body().getMsg());

                                String payurl=response.body().getData().getPayurl();
                                // Only a non-empty link opens H5PageActivity; the order id from
                                // the response goes with it as ordercode, and h5Type 13 is passed
                                // through for H5PageActivity to read.
                                if(!TextUtils.isEmpty(payurl)){

                                    Intent h5Intent = new Intent(PayAndSignActivityZsb.this, H5PageActivity.class);
                                    h5Intent.putExtra("param",  ""+payurl);
                                    h5Intent.putExtra("ordercode",response.body().getData().getOrderid());
                                    h5Intent.putExtra("h5Type", 13);
                                    ArmsUtils.startActivity(h5Intent);
                                }else{
                                    CommonUtils.toast("未正常获取支付链接，请退出后尝试！");
                                }

                            }else{
                                CommonUtils.toast(response.body() != null ? response.body().getMsg() : response.message());
                            }

                        }catch (Exception e){
                            // Any exception from reading the response, such as a null data object,
                            // is reduced to this fixed message.
                            CommonUtils.toast("创建订单接口数据异常！");
                        }
                       // Runs after every onResponse outcome, including the exception path,
                       // because it sits outside the try.
                       showProgress(false);
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<GetPay>> call, Throwable t) {
                        CommonUtils.toast("发生未知错误，请检查网路连接是否正常！");
                        showProgress(false);
                    }
                });

    }

}
