package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.CheckSaveWord;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetAdminProvince;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetCode;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetDictional;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesLevel;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesList;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesOption;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetSchools;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.SpUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Info-completion screen. It fetches lookup lists (provinces, races, schools, dictionary types)
 * into public lists and, for the races, schools and dictionary lists, opens a picker once a list
 * has loaded. It also runs the save-password or SMS re-check dialog.
 */
public class CompleteInfoActivity extends CustomNormalBaseActivity implements OnDatePickedListener, OnOptionPickedListener {

    public LinearLayout attention;
    private CountDownTimer countDownTimer;
    public String smscodeId;
    private Dialog dialog;
    private String racesId;

    /**
     * Starts false, so the first tap on the eye icon masks the password and shows the closed-eye
     * icon. Each tap after that flips between masked and plain.
     */
    boolean isCovered = false;
    /**
     * Passed unchanged as the level argument of the province request.
     */
    String levelvalueCity = "3";
    public List<GetAdminProvince> getAdminProvinceArrayList = new ArrayList<>();

    /**
     * Builds and shows the re-check dialog. The user either types the info save password or
     * requests and enters an SMS code. attention is taken from this dialog, so the check callbacks
     * that toggle it rely on the dialog having been shown first.
     */
    public void showNoApproveNamed(final Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.activity_show_passworddialog_zsb);
        final RadioButton radioButton1 = dialog.findViewById(R.id.radioButton1);
        final RadioButton radioButton2 = dialog.findViewById(R.id.radioButton2);
        final FrameLayout yzmarea = dialog.findViewById(R.id.yzmarea);
        final FrameLayout pwdarea = dialog.findViewById(R.id.pwdarea);
        final Button hqyzm = dialog.findViewById(R.id.hqyzm);
        final ImageView ivPwdCover = dialog.findViewById(R.id.ivPwdCover);
        final EditText etSavePwd = dialog.findViewById(R.id.etSavePwd);
        final TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        final TextView tvEnsure = dialog.findViewById(R.id.tvEnsure);
        final EditText etCode = dialog.findViewById(R.id.yanzma);
        attention = dialog.findViewById(R.id.attention);

        //取消
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        //确定
        tvEnsure.setOnClickListener(v -> {
            final String strSavePwd = etSavePwd.getText().toString();

            // The password field's visibility, set by the radio listeners, decides the mode. "0"
            // sends the password. "1" sends the SMS code with its codeId and the stored login
            // phone.
            if (etSavePwd.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(strSavePwd)) {
                    CommonUtils.toast("请输入信息保存密码！");
                } else {
                    sendPost("0", strSavePwd, "", "", "", "");
                }
            } else {
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    CommonUtils.toast("请输入验证码！");
                    return;
                }
                final String loginyzm = etCode.getText().toString();
                // The phone comes from stored preferences rather than from an input field, so it
                // is the same number the code was requested for.
                final String loginPhone = SpUtils.get(this, "loginphone", "").toString();

                // smscodeId is only filled after a successful code request, so confirming before
                // requesting a code sends null for it.
                sendPost("1", "", loginyzm, smscodeId, loginPhone, "infoFill");
            }
        });
        //密码单选框
        radioButton1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                radioButton2.setChecked(false);
                yzmarea.setVisibility(View.GONE);
                etSavePwd.setVisibility(View.VISIBLE);
                pwdarea.setVisibility(View.VISIBLE);
            }
        });
        //验证码单选框
        radioButton2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                radioButton1.setChecked(false);
                pwdarea.setVisibility(View.GONE);
                yzmarea.setVisibility(View.VISIBLE);
                etSavePwd.setVisibility(View.GONE);
            }
        });
        //获取验证码
        hqyzm.setOnClickListener(v -> getVerifyCodeForLogin(hqyzm));

        //显示/隐藏密码
        ivPwdCover.setOnClickListener(view -> {
            if (isCovered) {
                ivPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                etSavePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isCovered = false;
            } else {
                ivPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                etSavePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                isCovered = true;
            }
        });

        dialog.show();
    }

    /**
     * Result "0" from the server means the password did not pass: its message is toasted and the
     * attention view shown. Any other result hides attention and goes on to the success step.
     */
    private void checkTheSavePwd(String strSavePwd) {
        Map<String, String> params = new HashMap<>();
        params.put("passwordSave", strSavePwd);

        ApiManagerZsb.getInstance().commonService()
                .checkSaveWordApi(CommonUtils.generateRequestBody(params, ""))
                .enqueue(new Callback<BaseResponseZsb<CheckSaveWord>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<CheckSaveWord>> call, Response<BaseResponseZsb<CheckSaveWord>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            if (response.body().getData().getResult().equals("0")) {
                                CommonUtils.toast("" + response.body().getData().getMessage());
                                attention.setVisibility(View.VISIBLE);
                            } else {
                                attention.setVisibility(View.GONE);
                                showRecheckSuccess();
                            }
                        } else {
                            // Falls back to the HTTP status message when there is no parsed body.
                            // The leading "" keeps the toast argument a string even if the message
                            // is null.
                            CommonUtils.toast("" + (response.body() != null ? response.body().getMsg() : response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<CheckSaveWord>> call, Throwable t) {
                        CommonUtils.toast("检测信息保存密码未知错误，请检查网路连接是否正常！");
                    }
                });
    }

    //检测验证码接口
    private void checkTheSms(String Phone, String smsCode, String smsCodeId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", Phone);
        params.put("smsCode", smsCode);
        params.put("smsCodeId", smsCodeId);
        params.put("type", type);


        ApiManagerZsb.getInstance().commonService()
                .checkSmsApi(CommonUtils.generateRequestBody(params, ""))
                .enqueue(new Callback<BaseResponseZsb<CheckSaveWord>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<CheckSaveWord>> call, Response<BaseResponseZsb<CheckSaveWord>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            if (response.body().getData().getResult().equals("0")) {
                                CommonUtils.toast("" + response.body().getData().getMessage());
                            } else {
                                showRecheckSuccess();
                            }
                        } else {
                            CommonUtils.toast("" + (response.body() != null ? response.body().getMsg() : response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<CheckSaveWord>> call, Throwable t) {
                        CommonUtils.toast("检测验证码未知错误，请检查网路连接是否正常！");
                    }
                });
    }

    //获取验证码
    private void getVerifyCodeForLogin(final Button hqyzm) {
        // Disabled before the request so repeated taps cannot send several codes. Every failure
        // path below turns it back on.
        hqyzm.setEnabled(false);
        String phone = SpUtils.get(CompleteInfoActivity.this, "loginphone", "").toString();

        // Accepts only an 11-character value starting with "1". For example "1" followed by ten
        // digits passes, while a 10-character value or one starting with "2" is rejected without
        // any request.
        if (!TextUtils.isEmpty(phone) && phone.startsWith("1") && phone.length() == 11) {
            Map<String, String> params = new HashMap<>();
            params.put("phone", phone);
            params.put("type", "infoFill");

            ApiManagerZsb.getInstance().commonService()
                    .getCode(CommonUtils.generateRequestBody(params, ""))
                    .enqueue(new Callback<BaseResponseZsb<GetCode>>() {
                        @Override
                        public void onResponse(Call<BaseResponseZsb<GetCode>> call, Response<BaseResponseZsb<GetCode>> response) {
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                showProgress(false);
                                hqyzm.setEnabled(true);
                                CommonUtils.toast("" + response.body().getData().getMessage());
                                hqyzm.setEnabled(false);
                                // The countdown keeps the button disabled until it ends.
                                getCountDownTimer(hqyzm).start();
                                // Kept for the confirm step, which sends it together with the
                                // typed code.
                                smscodeId = response.body().getData().getCodeId();
                            } else {
                                showProgress(false);
                                hqyzm.setEnabled(true);
                                CommonUtils.toast("发送失败!");
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponseZsb<GetCode>> call, Throwable t) {
                            hqyzm.setEnabled(true);
                            CommonUtils.toast("发生未知错误！");
                        }
                    });
        } else {
            CommonUtils.toast("请输入正确的手机号码");
            hqyzm.setEnabled(true);
        }
    }


    /**
     * The timer is created on the first call and then reused. Later calls return the same timer,
     * still bound to the button from the first call, and the button argument is ignored.
     */
    private CountDownTimer getCountDownTimer(Button requestGetVerifyButton) {
        if (countDownTimer == null) {
            // 总时间120s,每1s回调一次onTick
            countDownTimer = new CountDownTimer(120 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (requestGetVerifyButton == null) {
                        return;
                    }
                    // Integer division truncates, so 119500 ms left shows as "119秒后重发".
                    requestGetVerifyButton.setText((millisUntilFinished / 1000) + "秒后重发");
                    requestGetVerifyButton.setEnabled(false);
                    requestGetVerifyButton.setClickable(false);
                    // Re-applied on every tick so the button stays disabled and grey for the whole
                    // countdown.
                    requestGetVerifyButton.setTextColor(getResources().getColor(R.color._BCBCBC));
                }

                @Override
                public void onFinish() {
                    if (requestGetVerifyButton == null) {
                        return;
                    }
                    requestGetVerifyButton.setText("重新获取");
                    requestGetVerifyButton.setTextColor(getResources().getColor(R.color.main_green_color));
                    // Both enabled and clickable are restored, since onTick cleared both.
                    requestGetVerifyButton.setEnabled(true);
                    requestGetVerifyButton.setClickable(true);
                }
            };
        }
        return countDownTimer;
    }
    //获取省级数据
    private void getProvinceData(){

        ApiManagerZsb.getInstance().commonService()
                .getAdminAreasProvince(levelvalueCity)
                .enqueue(new Callback<BaseResponseZsb<List<GetAdminProvince>>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<List<GetAdminProvince>>> call, Response<BaseResponseZsb<List<GetAdminProvince>>> response) {
                        try{
                            // Cleared before the success check, so a failed reply leaves the list
                            // empty instead of holding an older result.
                            getAdminProvinceArrayList.clear();
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                getAdminProvinceArrayList.addAll(response.body().getData());
                            }else{
                                // If the body is null here, getMsg throws and the catch below
                                // shows the generic error toast instead.
                                CommonUtils.toast(response.body().getMsg());
                            }
                        }catch(Exception e){
                            CommonUtils.toast( "获取省级数据异常！");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<List<GetAdminProvince>>> call, Throwable t) {
                        CommonUtils.toast( "获取省级数据未知错误，请检查网络连接！");
                    }
                });
    }
    //获取获奖赛事
    public List<GetRacesList> getRacesListList = new ArrayList<>();
    /**
     * Stores the race list without opening a picker. Unlike the other loaders, nothing is cleared
     * before the add.
     */
    public void getRacesList(){
        ApiManagerZsb.getInstance().commonService()
                .getRacesList()
                .enqueue(new Callback<BaseResponseZsb<List<GetRacesList>>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<List<GetRacesList>>> call, Response<BaseResponseZsb<List<GetRacesList>>> response) {
                        try{
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                getRacesListList.addAll(response.body().getData());
                            }else{
                                // Non-2xx replies toast the HTTP message. A 2xx reply with
                                // isSuccess false toasts the server's msg. A 2xx reply with a null
                                // body shows nothing.
                                if(!response.isSuccessful()){
                                    CommonUtils.toast(response.message());
                                }else{
                                    if(response.body()!=null){
                                        if(!response.body().isSuccess()){
                                            CommonUtils.toast(response.body().getMsg());
                                        }
                                    }
                                }
                            }
                        }catch(Exception e){
                            CommonUtils.toast( "获取赛事列表数据异常！");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<List<GetRacesList>>> call, Throwable t) {
                        CommonUtils.toast( "获取获奖赛事列表未知错误，请检查网络连接！");
                    }
                });
    }
    //获取获奖赛事等级
    public List<GetRacesLevel> getRacesLevels=new ArrayList<>();
    /**
     * Uses racesId as it stands when called, so the chosen race must be set before this runs. The
     * level picker opens only after the list has been refilled.
     */
    public void getRacesLevelList(){
        ApiManagerZsb.getInstance().commonService()
                .getRacesLevel(racesId)
                .enqueue(new Callback<BaseResponseZsb<List<GetRacesLevel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<List<GetRacesLevel>>> call, Response<BaseResponseZsb<List<GetRacesLevel>>> response) {
                        try{
                            getRacesLevels.clear();
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                getRacesLevels.addAll(response.body().getData());
                                // Called only after addAll, so the picker always reads the fresh
                                // list.
                                selectRacesLevel();
                            }else{
                                if(!response.isSuccessful()){
                                    CommonUtils.toast(response.message());
                                }else{
                                    if(response.body()!=null){
                                        if(!response.body().isSuccess()){
                                            CommonUtils.toast(response.body().getMsg());
                                        }
                                    }
                                }
                            }
                        }catch(Exception e){
                            CommonUtils.toast( "获取赛事等级数据异常！");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<List<GetRacesLevel>>> call, Throwable t) {
                        CommonUtils.toast( "获取获奖赛事等级未知错误，请检查网络连接！");
                    }
                });
    }
    //获取获奖赛事事项
    public List<GetRacesOption> getRacesOptionList=new ArrayList<>();
    /**
     * Same dependency on racesId as the level request. The option picker opens only after a
     * successful load.
     */
    public void getRacesOption(){
        ApiManagerZsb.getInstance().commonService()
                .getRacesOption(racesId)
                .enqueue(new Callback<BaseResponseZsb<List<GetRacesOption>>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<List<GetRacesOption>>> call, Response<BaseResponseZsb<List<GetRacesOption>>> response) {
                        try{
                            getRacesOptionList.clear();
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                getRacesOptionList.addAll(response.body().getData());
                                selectRacesOption();
                            }else{
                                if(!response.isSuccessful()){
                                    CommonUtils.toast(response.message());
                                }else{
                                    if(response.body()!=null){
                                        if(!response.body().isSuccess()){
                                            CommonUtils.toast(response.body().getMsg());
                                        }
                                    }
                                }
                            }
                        }catch(Exception e){
                            CommonUtils.toast( "获取赛事事项数据异常！");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<List<GetRacesOption>>> call, Throwable t) {
                        CommonUtils.toast( "获取获奖赛事未知错误，请检查网络连接！");
                    }
                });
    }
    //获取学校数据
    public List<GetSchools> getSchoolsArrayList = new ArrayList<>();
    /**
     * Reloads the school list on every call and opens the school picker once it is filled.
     */
    public void getSchools(){
        ApiManagerZsb.getInstance().commonService()
                .getShcools()
                .enqueue(new Callback<BaseResponseZsb<List<GetSchools>>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<List<GetSchools>>> call, Response<BaseResponseZsb<List<GetSchools>>> response) {
                        try{
                            getSchoolsArrayList.clear();
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                getSchoolsArrayList.addAll(response.body().getData());
                                showSchools();
                            }else{
                                if(!response.isSuccessful()){
                                    CommonUtils.toast(response.message());
                                }else{
                                    if(response.body()!=null){
                                        if(!response.body().isSuccess()){
                                            CommonUtils.toast(response.body().getMsg());
                                        }
                                    }
                                }
                            }
                        }catch(Exception e){
                            CommonUtils.toast( "获取学校数据异常！");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<List<GetSchools>>> call, Throwable t) {
                        CommonUtils.toast( "获取毕业学校未知错误，请检查网络连接！");
                    }
                });
    }

    //获取入伍类型
    public List<GetDictional> getRWLXLIST = new ArrayList<>();
    /**
     * Shares the dictionary endpoint with getZZMM. The two differ only in the dctype passed in and
     * the list and picker they fill.
     */
    public void getRWLX(String dctype){
        ApiManagerZsb.getInstance().commonService()
                .getDictional(dctype)
                .enqueue(new Callback<BaseResponseZsb<List<GetDictional>>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<List<GetDictional>>> call, Response<BaseResponseZsb<List<GetDictional>>> response) {
                        try{
                            // Cleared first so a repeat call does not duplicate entries and a
                            // failed reply leaves the list empty.
                            getRWLXLIST.clear();
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                getRWLXLIST.addAll(response.body().getData());
                                showRwlx();
                            }else{
                                if(!response.isSuccessful()){
                                    CommonUtils.toast(response.message());
                                }else{
                                    if(response.body()!=null){
                                        if(!response.body().isSuccess()){
                                            CommonUtils.toast(response.body().getMsg());
                                        }
                                    }
                                }
                            }
                        }catch(Exception e){
                            CommonUtils.toast( "获取入伍类型数据异常！");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<List<GetDictional>>> call, Throwable t) {
                        CommonUtils.toast( "获取入伍类型未知错误，请检查网络连接！");
                    }
                });
    }

    //获取政治面貌
    public List<GetDictional> getZZMMLIST = new ArrayList<>();
    /**
     * Dictionary lookup for the political-status list. The caller supplies the dctype, and
     * showZzmm runs only after a successful load.
     */
    public void getZZMM(String dctype){
        ApiManagerZsb.getInstance().commonService()
                .getDictional(dctype)
                .enqueue(new Callback<BaseResponseZsb<List<GetDictional>>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<List<GetDictional>>> call, Response<BaseResponseZsb<List<GetDictional>>> response) {
                        try{
                            getZZMMLIST.clear();
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                getZZMMLIST.addAll(response.body().getData());
                                showZzmm();
                            }else{
                                if(!response.isSuccessful()){
                                    CommonUtils.toast(response.message());
                                }else{
                                    if(response.body()!=null){
                                        if(!response.body().isSuccess()){
                                            CommonUtils.toast(response.body().getMsg());
                                        }
                                    }
                                }
                            }
                        }catch(Exception e){
                            CommonUtils.toast( "获取政治面貌类型数据异常！");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<List<GetDictional>>> call, Throwable t) {
                        CommonUtils.toast( "获取政治面貌未知错误，请检查网络连接！");
                    }
                });
    }
}
