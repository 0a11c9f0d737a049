/*
 * Runs a multi-step account registration screen. It loads option lists, checks the form locally,
 * requests an SMS code and posts a first registration call. That call returns a
 * registerFinishCode, which every later step sends. For certificate type "0", success of the first
 * call opens ChooseImageActivity with the form data and the encrypted passwords. For type "1", the
 * user first picks an ID photo (request 23); the photo is uploaded and its URL goes through
 * registFirst and then registSecond. Fields such as zjlxCode, smscodeId, registerFinishCode and
 * pathGatSfz carry state between these asynchronous callbacks, so getCode must come before
 * registFirst, and registFirst before registSecond.
 */
package com.hn.ucc.mvp.ui.activity.login;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.identity.platform.api.IdentityOcrInfo;
import com.aliyun.identity.platform.api.IdentityPlatform;
import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.base.simple_request.RequestHelper;
import com.hn.ucc.base.simple_request.ServerCallback;
import com.hn.ucc.configs.applyOptions.AppLifecyclesImpl;
import com.hn.ucc.mvp.model.entity.responsebody.BaseCodeBean;
import com.hn.ucc.mvp.model.entity.responsebody.BasicCode;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetCode;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetDictional;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetSecondReg;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.RegistFirstZsb;
import com.hn.ucc.mvp.ui.activity.function.ChooseImageActivity;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.FYJSRegistActivityZsb;
import com.hn.ucc.mvp.ui.activity.zsbActivity.ShowThePictureActivityZsb;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.HongKongIdInputFilter;
import com.hn.ucc.utils.IdCardInputFilter;
import com.hn.ucc.utils.RSAUtil;
import com.hn.ucc.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends CustomNormalBaseActivity implements OnDatePickedListener,OnOptionPickedListener {

    /**
     * Set to the running instance in initData so other screens can reach this activity through a
     * static reference.
     */
    public static RegisterActivity registerActivity;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_vcode)
    EditText et_vcode;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_psw)
    EditText et_psw;
    @BindView(R.id.et_cpsw)
    EditText et_cpsw;
    @BindView(R.id.cache_psw)
    EditText cache_psw;
    @BindView(R.id.qr_cpsw)
    EditText qr_cpsw;
    @BindView(R.id.et_sfzh)
    EditText et_sfzh;
    @BindView(R.id.tv_onYearMonthDay)
    TextView tv_onYearMonthDay;
    @BindView(R.id.jzzqx_layout)
    LinearLayout jzzqx_layout;
    @BindView(R.id.tv_idcardType)
    TextView tv_idcardType;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_register)
    TextView tvregister;
    @BindView(R.id.btn_getCode)
    Button btnGetCode;//验证码
    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;//用户协议
    @BindView(R.id.cbPrivacy)
    CheckBox cbPrivacy;//用户协议

    @BindView(R.id.tvuserPrivicay)
    TextView tvuserPrivicay;//隐私政策

    @BindView(R.id.llTip)
    LinearLayout llTip;
    @BindView(R.id.pic_code_txt)
    EditText piccod;
    @BindView(R.id.tv_nation)
    TextView tv_nation;
    @BindView(R.id.tv_jzzqx)
    TextView tv_jzzqx;
    @BindView(R.id.scroolcontent)
    ScrollView scroolcontent;
    @BindView(R.id.ivPwdCover)
    ImageView ivPwdCover;
    @BindView(R.id.ivConfirmPwdCover)
    ImageView ivConfirmPwdCover;
    @BindView(R.id.ivConfirmCachePwdCover)
    ImageView ivConfirmCachePwdCover;
    @BindView(R.id.ivPwdCacheCover)
    ImageView ivPwdCacheCover;
    private String codeId;
    private CountDownTimer countDownTimer;
    private String cerfieldId;
    /**
     * Id returned by the getCode call. It is sent with the typed smsCode in both registFirst
     * payloads, and a later code request replaces it with the newest id.
     */
    private String smscodeId;
    private IdentityOcrInfo identityOcrInfo;
    /**
     * Device meta info from the identity platform, read once in initOCR and passed as an argument
     * on the register path.
     */
    private String metaInfo;
    /**
     * Guard flag for the focus handler of cache_psw. The posted runnable sets it to true, and
     * losing focus sets it back to false, so the refocus after fullScroll does not post a second
     * scroll.
     */
    private Boolean lastxxbcmm = false;
    private Boolean lastqrbcmm=false;
    private Boolean lastqrmm=false;
    /**
     * Views of the dialog built in showNoApproveNamed, held as fields so that onActivityResult
     * request 22 can switch them to the chosen-photo preview.
     */
    public  RelativeLayout uploadedzjcz;
    public ImageView zjczShow;
    public ImageView zjczShowPic;
    /**
     * Local path of the front ID photo picked from the dialog (request 22). gocommonUpload uploads
     * it.
     */
    public  String pathgrzjzPdf;
    /**
     * Local path of the type "1" ID photo. Every failure in the upload/register chain clears it,
     * so the next register tap opens the picker again instead of reusing the file.
     */
    public  String pathGatSfz;
    /**
     * Server URL returned by uploadCommon. goSecondRegistPost sends it as sfzlj.
     */
    public  String pathGatSfzUpload;
    /**
     * Set from the registFirst response and empty until then. registSecond needs it, and it is
     * passed to ChooseImageActivity, ShowThePictureActivityZsb and FYJSRegistActivityZsb.
     */
    private String registerFinishCode="";
    /**
     * Tick length of the resend countdown in milliseconds, so onTick fires about once per second.
     */
    private final int countDownInterval = 1000;
    /**
     * Certificate type dictionary entries. getZJLX refills this list before each picker opens.
     */
    public List<GetDictional> getZJLXList = new ArrayList<>();
    Map<String,String> registerMap = new HashMap<>();
    /**
     * The four option lists below are filled by getCommonItem and copied into a picker each time
     * one opens. Each one stays empty if its request fails.
     */
    List<BasicCode> sexCodeList = new ArrayList<>();
    List<BasicCode> zjlxCodeList = new ArrayList<>();
    List<BasicCode> mzCodeList = new ArrayList<>();
    List<BasicCode> jzzxqCodeList = new ArrayList<>();
    /**
     * Value of the chosen certificate type. initData sets "0", which leads to the number check and
     * photo-screen path. "1" leads to the photo upload path. Any other value only runs
     * registFirst.
     */
    String zjlxCode = "";
    String sexCode = "";
    String mzCode = "";
    String jzzqxCode = "";
    /**
     * Tells the shared onOptionPicked callback which picker is open: 1 type, 2 sex, 3 ethnicity, 4
     * residence area. -1 until the first picker opens, and values outside 1..4 are ignored.
     */
    int currentSelect = -1;
    boolean isSendCode=false;
    /**
     * True while the field is masked. clickView flips each of these four flags together with the
     * eye icon and the transformation method.
     */
    private boolean isCovered = true; // 标识密码显示状态
    private boolean isConfirmCovered = true; // 标识密码显示状态
    private boolean isCoveredCache = true; // 标识密码显示状态
    private boolean isConfirmCacheCovered = true; // 标识密码显示状态

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    /**
     * Sets up the screen in order: static instance, title, option list requests, identity
     * platform, and the default certificate type "0" with its input filter and blur check.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        registerActivity = this;
        initTitle();
        tvTitle.setText("考生注册");
        ivRight.setVisibility(View.GONE);
        // Starts four independent requests. Only the sex request hides the progress indicator that
        // getCommonItem shows.
        getCommonItem();
        // Runs before any register tap so that metaInfo is ready when clickView passes it on.
        initOCR();
        tv_idcardType.setText("居民身份证");
        zjlxCode="0";//默认0，为居民身份证
        // Applies the resident-ID filter and checksum check for the default type "0", as
        // onOptionPicked does when "0" is picked again.
        chineseIdCardHandle();
        initListener();
    }

    /**
     * Gives the three lower password fields a focus handler that scrolls the form to the bottom,
     * so the field stays visible once it gets focus.
     */
    private void initListener() {
        cache_psw.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                //获得焦点的逻辑在这里写
                if(!lastxxbcmm){
                    // Posting runs the scroll after the current focus event has finished, not
                    // inside it.
                    scroolcontent.post(new Runnable() {
                        @Override
                        public void run() {
                            lastxxbcmm = true;
                            // fullScroll(FOCUS_DOWN) may move focus to the bottom view, so focus
                            // is handed back to the field. Setting the flag first keeps that
                            // returned focus from posting another scroll.
                            scroolcontent.fullScroll(ScrollView.FOCUS_DOWN);
                            cache_psw.requestFocus();
                        }
                    });
                }
            } else{
                //失去焦点的逻辑在这里写
                scroolcontent.post(new Runnable() {
                    @Override
                    public void run() {
                        lastxxbcmm = false;
                    }
                });
            }
        });
        // Same scroll-and-guard logic for the confirm login password, using lastqrmm.
        et_cpsw.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if(!lastqrmm){
                    scroolcontent.post(new Runnable() {
                        @Override
                        public void run() {
                            lastqrmm = true;
                            scroolcontent.fullScroll(ScrollView.FOCUS_DOWN);
                            et_cpsw.requestFocus();
                        }
                    });
                }
            } else{
                //失去焦点的逻辑在这里写
                scroolcontent.post(new Runnable() {
                    @Override
                    public void run() {
                        lastqrmm = false;
                    }
                });
            }
        });
        // Same scroll-and-guard logic for the confirm info-save password, using lastqrbcmm.
        qr_cpsw.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if(!lastqrbcmm){
                    scroolcontent.post(new Runnable() {
                        @Override
                        public void run() {
                            lastqrbcmm = true;
                            scroolcontent.fullScroll(ScrollView.FOCUS_DOWN);
                            qr_cpsw.requestFocus();
                        }
                    });
                }
            } else{
                //失去焦点的逻辑在这里写
                scroolcontent.post(new Runnable() {
                    @Override
                    public void run() {
                        lastqrbcmm = false;
                    }
                });
            }
        });
    }


    /**
     * Checks an 18-character resident ID. It multiplies each of the first 17 digits by its weight,
     * adds the products, and uses the sum mod 11 to pick the expected last character from vi. For
     * example, 17 ones add up to 100, and 100 % 11 = 1 gives vi[1] = "0", so "111111111111111110"
     * passes.
     */
    private boolean checkChineseID(EditText editText) {
        // Uppercasing lets a typed lowercase x match the "X" entry of vi.
        String idCard =editText.getText().toString().toUpperCase();  //最后一位X，确保为大写字符
        int[] wi = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };  // 加权因子
        String[] vi = { "1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2" }; // 身份证验证位值，其中10代表X
        // Any length other than 18 fails before the loop, so the loop's charAt calls stay in
        // range.
        if (idCard.length() != 18) // 非18位为假
        {
            return false;
        }
        int sum = 0; // 声明加权求和变量
        for (int i = 0; i < 17; i++) {
            sum += Integer.parseInt(String.valueOf(idCard.charAt(i))) * wi[i];
        }
        // sum % 11 is always between 0 and 10, which indexes the 11-entry vi array.
        String verifyCode = vi[sum % 11]; // 得到验证码所位置
        if (idCard.charAt(17) == verifyCode.charAt(0)) {
            return true;
        } else {
            return false;
        }
    }

    //获取验证码
    private void getVerifyCodeForRegist() {
        // Disabled at once so repeated taps do not send duplicate code requests. Each failure path
        // turns it back on.
        btnGetCode.setEnabled(false);
        String phone = et_phone.getText().toString();
        // Only checks that the phone is 11 characters long and starts with "1". For example,
        // "13800000000" passes and "23800000000" fails.
        if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length() != 11) {
            CommonUtils.toast("请输入正确的手机号码");
            btnGetCode.setEnabled(true);
            return;
        }
        Map<String, String> handleMap = new HashMap<>();
        handleMap.put("phone", phone);
        handleMap.put("type", "register");
        ApiManagerZsb.getInstance().commonService().getCode(CommonUtils.generateRequestBody(handleMap, ""))
                .enqueue(new Callback<BaseResponseZsb<GetCode>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<GetCode>> call, Response<BaseResponseZsb<GetCode>> response) {
                        try {
                            if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
                                CommonUtils.toast(""+(response.body() != null ? response.body().getMsg() : response.message()));
                                showProgress(false);
                                btnGetCode.setEnabled(true);
                                return;
                            }
                            // The button is enabled and then disabled again, so it ends up
                            // disabled. The countdown turns it back on after 120 seconds.
                            showProgress(false);
                            btnGetCode.setEnabled(true);
                            CommonUtils.toast("" + response.body().getData().getMessage());
                            btnGetCode.setEnabled(false);
                            getCountDownTimer().start();
                            // Stored for registFirst. If the user requests a code again, the newer
                            // id replaces this one.
                            smscodeId = response.body().getData().getCodeId();
                        } catch (Exception e) {
                            CommonUtils.toast("发生未知错误！");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<GetCode>> call, Throwable t) {
                        CommonUtils.toast("发生未知错误！");
                        btnGetCode.setEnabled(true);
                    }
                });
    }

    /**
     * Each callback clears its list before addAll, so calling this again replaces the entries
     * instead of duplicating them. A failed call toasts the server message, or a fixed one, and
     * leaves the list as it was.
     */
    public void getCommonItem() {
        showProgress(true);
        //性别数据
        RequestHelper.getInstance().getBasicXb(new ServerCallback<BaseResponse<ArrayList<BasicCode>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ArrayList<BasicCode>>> response) {
                showProgress(false);
                if (response.body() == null || !response.body().isSuccess()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMsg())) {
                        CommonUtils.toast(response.body().getMsg());
                    } else {
                        CommonUtils.toast("获取性别失败");
                    }
                } else {
                    sexCodeList.clear();
                    sexCodeList.addAll(response.body().getResponse());
                }
            }
            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }
        });
        // 证件类型数据
        RequestHelper.getInstance().getBasicZJLX(new ServerCallback<BaseResponse<ArrayList<BasicCode>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ArrayList<BasicCode>>> response) {
                if (response.body() == null || !response.body().isSuccess()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMsg())) {
                        CommonUtils.toast(response.body().getMsg());
                    } else {
                        CommonUtils.toast("获取证件类型失败");
                    }
                } else {
                    zjlxCodeList.clear();
                    zjlxCodeList.addAll(response.body().getResponse());
                }
            }
            @Override
            public void onError(int code, String msg) {
            }
        });
        RequestHelper.getInstance().getBasicBaseCode("MZ", new ServerCallback<BaseResponse<BaseCodeBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<BaseCodeBean>> response) {
                if (response.body() == null || !response.body().isSuccess()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMsg())) {
                        CommonUtils.toast(response.body().getMsg());
                    } else {
                        CommonUtils.toast("获取民族失败");
                    }
                } else {
                    // If the body has no response object, it returns without touching mzCodeList.
                    if (response.body().getResponse() == null) {
                        return;
                    }
                    mzCodeList.clear();
                    // The ethnicity entries are nested under getMZ of the BaseCodeBean, not
                    // returned as a plain list.
                    mzCodeList.addAll(response.body().getResponse().getMZ());
                }
            }
            @Override
            public void onError(int code, String msg) {
            }
        });

        RequestHelper.getInstance().getBasicJzzqx(new ServerCallback<BaseResponse<ArrayList<BasicCode>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ArrayList<BasicCode>>> response) {
                if (response.body() == null || !response.body().isSuccess()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMsg())) {
                        CommonUtils.toast(response.body().getMsg());
                    } else {
                        CommonUtils.toast("获取居住证地址失败");
                    }
                } else {
                    jzzxqCodeList.clear();
                    jzzxqCodeList.addAll(response.body().getResponse());
                }

            }
            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * One click handler for the whole form. The date field case does nothing, and the checkbox has
     * no case: it toggles by itself and checkRegisterMap reads it later.
     */
    @OnClick({R.id.tv_register, R.id.tvPrivacy, R.id.btn_getCode, R.id.tv_goLogin, R.id.tv_idcardType,R.id.tv_sex, R.id.tv_nation, R.id.tv_jzzqx,
            R.id.tv_onYearMonthDay,
            R.id.cbPrivacy,
            R.id.ivPwdCacheCover,
            R.id.ivPwdCover,
            R.id.ivConfirmCachePwdCover,
            R.id.ivConfirmPwdCover,
            R.id.tvuserPrivicay
    })
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                // Local validation comes first. Its first failure shows a toast and stops here, so
                // no network call is made.
                if(!checkRegisterMap()) return;
                // Type "1" goes to photo upload. Every other type goes through
                // checkIdcardNameRight into goRegistFirst.
                if(zjlxCode.equals("1")){
                    goRegistForGat();
                }else{
                    // The number is uppercased here, as in goRegistFirst, so a trailing x is sent
                    // as X.
                    String certNo = et_sfzh.getText().toString().toUpperCase();
                    String name = et_name.getText().toString();
                    String mobile = et_phone.getText().toString();
                    checkIdcardNameRight("YOUR_ALI_WEB_API_KEY", metaInfo, name, certNo, mobile);
                }
                break;
            case R.id.ivPwdCacheCover:
                // While the field is masked, switching to HideReturnsTransformationMethod shows
                // the text and changes the eye icon. The else branch restores the dots. The next
                // three cases repeat this for the other password fields.
                if (isCoveredCache) {
                    //如果为显示状态，则修改为隐藏状态
                    ivPwdCacheCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                    cache_psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isCoveredCache = false;
                } else {
                    //如果为隐藏状态，则修改为显示状态
                    ivPwdCacheCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                    cache_psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isCoveredCache = true;
                }
                break;
            case R.id.ivPwdCover:
                if (isCovered) {
                    //如果为显示状态，则修改为隐藏状态
                    ivPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                    et_psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isCovered = false;
                } else {
                    //如果为隐藏状态，则修改为显示状态
                    ivPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                    et_psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isCovered = true;
                }
                break;
            case R.id.ivConfirmCachePwdCover:
                if (isConfirmCacheCovered) {
                    //如果为显示状态，则修改为隐藏状态
                    ivConfirmCachePwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                    qr_cpsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isConfirmCacheCovered = false;
                } else {
                    //如果为隐藏状态，则修改为显示状态
                    ivConfirmCachePwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                    qr_cpsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isConfirmCacheCovered = true;
                }
                break;
            case R.id.ivConfirmPwdCover:
                if (isConfirmCovered) {
                    //如果为显示状态，则修改为隐藏状态
                    ivConfirmPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                    et_cpsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isConfirmCovered = false;
                } else {
                    //如果为隐藏状态，则修改为显示状态
                    ivConfirmPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                    et_cpsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isConfirmCovered = true;
                }
                break;
            case R.id.tvPrivacy:
                //用户注册协议
                gotoPrivacyPage();
                break;
            case R.id.tvuserPrivicay:
                //隐私政策
                gotoUserPrivacyPage();
                break;
            case R.id.btn_getCode:
                getVerifyCodeForRegist();
                break;
            // The birth date field has no picker wired here. onDatePicked fills it when a date
            // picker reports back.
            case R.id.tv_onYearMonthDay:
                break;
            // Closes registration and returns to the previous screen.
            case R.id.tv_goLogin:
                finish();
                break;
            case R.id.tv_idcardType:
                // Fetches the type dictionary again on every tap. The picker opens only after a
                // successful response.
                getZJLX("sys_user_idtype");
                break;
            case R.id.tv_sex:
                onSexOptionBean();
                break;
            case R.id.tv_nation:
                onMZOptionBean();
                break;
            case R.id.tv_jzzqx:
                onJzzqxOptionBean();
                break;
        }
    }

    /**
     * H5PageActivity picks its page from h5Type: 7 here for the user agreement, 8 in the next
     * method for the privacy policy, matching the click cases that call them.
     */
    private void gotoPrivacyPage() {
        Intent intentPrivacyPage = new Intent();
        intentPrivacyPage.setClass(this, H5PageActivity.class);
        intentPrivacyPage.putExtra("h5Type", 7);
        ArmsUtils.startActivity(intentPrivacyPage);
    }

    private void gotoUserPrivacyPage() {
        Intent intentPrivacyPage = new Intent();
        intentPrivacyPage.setClass(this, H5PageActivity.class);
        intentPrivacyPage.putExtra("h5Type", 8);
        ArmsUtils.startActivity(intentPrivacyPage);
    }

    /**
     * Collects the form, encrypts both passwords and posts registFirst. On success it stores
     * registerFinishCode, saves the info-save password locally and, for type "0", opens
     * ChooseImageActivity. The registration then continues from that screen.
     */
    private void goRegistFirst() throws Exception {
        String phone = et_phone.getText().toString();
        String smscode = et_vcode.getText().toString();
        //身份证号转为大写
        String idcard = et_sfzh.getText().toString().toUpperCase();
        String realname = et_name.getText().toString();
        String psw = et_psw.getText().toString();
        String cachepwd = cache_psw.getText().toString();
        Map<String, String> handleMap = new HashMap<>();
        handleMap.put("phone", phone);
        handleMap.put("smsCode", smscode);
        handleMap.put("smsCodeId", smscodeId);
        handleMap.put("certNo", idcard);
        handleMap.put("certType", "" +zjlxCode);
        handleMap.put("name", realname);
        // Both passwords go through RSAUtil.Encrypt. The other fields are sent as typed, except
        // that the ID number is uppercased.
        handleMap.put("password", RSAUtil.Encrypt(psw));
        handleMap.put("passwordSave", RSAUtil.Encrypt(cachepwd));
        ApiManagerZsb.getInstance().commonService().registFirst(CommonUtils.generateRequestBody(handleMap, ""))
                .enqueue(new Callback<BaseResponseZsb<RegistFirstZsb>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<RegistFirstZsb>> call, Response<BaseResponseZsb<RegistFirstZsb>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            //身份认证Code
                            registerFinishCode = response.body().getData().getRegisterFinishCode();
                                // Saved under the "CachePwd" key only after the server has
                                // accepted the first step.
                                SpUtils.put(AppLifecyclesImpl.appContext, "CachePwd", cachepwd);
                                String mobile = et_phone.getText().toString();
                                // Only type "0" continues here. clickView never sends type "1" to
                                // this method, and other types stop after the first step.
                                if(zjlxCode.equals("0")){
                                    try {
                                        sendIdCardCheck("YOUR_ALI_WEB_API_KEY", metaInfo, realname, idcard, mobile);
                                    } catch (Exception e) {
                                        // The checked exception from the encryption is rethrown
                                        // unchecked because Callback methods cannot declare it.
                                        throw new RuntimeException(e);
                                    }
                                }
                        } else {
                            CommonUtils.toast(response.body() != null ? response.body().getMsg() : response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<RegistFirstZsb>> call, Throwable t) {
                        CommonUtils.toast("发生未知错误！");
                    }
                });
    }

    /**
     * Without a chosen photo, it asks for read permission and opens a single-image picker with
     * request code 23. onActivityResult then uploads the result. If a path is already set, it
     * uploads that path directly.
     */
    private void goRegistForGat(){
        if(TextUtils.isEmpty(pathGatSfz)){
            CommonUtils.toast("请先选择，港澳台华侨、外侨身份证照片！");
            // The permission request is asynchronous, so the picker opens without waiting for the
            // user's answer.
            checkPermission();
            ImageSelector.builder()
                    .useCamera(true) // 设置是否使用拍照
                    .setCrop(false) //设置是否使用图片剪切功能。
                    .setCropRatio(1.0f)  // 图片剪切的宽高比
                    .setSingle(true)  //设置是否单选
                    .canPreview(true) //是否可以预览图片
                    .start(this, 23); // 打开相册
        }else{
            uploadCommon(pathGatSfz);        }
    }

    /**
     * Uploads the type "1" ID photo as a multipart part named "file". On success the returned URL
     * goes to goRegistPostForGngAotai, and the progress indicator stays visible until the end of
     * that chain.
     */
    private void uploadCommon(String filePath) {
        showProgress(true);
        File file = new File(filePath);
        //创建RequestBody，并设置Content-Type为"multipart/form-data"
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //创建MultipartBody.Part对象
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        ApiManagerZsb.getInstance().commonService().commonUpload(part)
                .enqueue(new Callback<BaseResponseZsb<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                        try {
                            // On any failure branch pathGatSfz is cleared, so the next register
                            // tap reopens the picker.
                            if (response.body() == null ||!response.body().isSuccess()) {
                                CommonUtils.toast(response.body().getMsg());
                                showProgress(false);
                                pathGatSfz="";
                                return;
                            }
                            // The URL is read from the response wrapper itself, not from its data
                            // object.
                            pathGatSfzUpload=response.body().getUrl();
                            if(!TextUtils.isEmpty(pathGatSfzUpload)){
                                // goRegistPostForGngAotai declares throws Exception. The catch
                                // below handles that exception with a toast and clears the path.
                                goRegistPostForGngAotai();
                            }else{
                                pathGatSfz="";
                                showProgress(false);
                                CommonUtils.toast("上传图片接口异常，未获取到返回路径，请重新选择图片上传！");
                            }
                        } catch (Exception e) {
                            CommonUtils.toast("上传图片接口异常，请重新上传尝试！");
                            pathGatSfz="";
                            showProgress(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {
                        showProgress(false);
                        CommonUtils.toast(t.getMessage());
                    }
                });
    }

    /**
     * Sends the same first-step fields as goRegistFirst. On success it chains to
     * goSecondRegistPost instead of opening the photo screen.
     */
    private void goRegistPostForGngAotai() throws Exception{
        String idcard = et_sfzh.getText().toString().toUpperCase();
        String name = et_name.getText().toString();
        String password = et_psw.getText().toString();
        String passwordSave = cache_psw.getText().toString();
        String phone = et_phone.getText().toString();
        String smsCode = et_vcode.getText().toString();

        Map<String, String> handleMap = new HashMap<>();
        handleMap.put("phone", phone);
        handleMap.put("smsCode", smsCode);
        handleMap.put("smsCodeId", smscodeId);
        handleMap.put("certNo", idcard);
        handleMap.put("certType", "" +zjlxCode);
        handleMap.put("name", name);
        handleMap.put("password", RSAUtil.Encrypt(password));
        handleMap.put("passwordSave", RSAUtil.Encrypt(passwordSave));
        ApiManagerZsb.getInstance().commonService().registFirst(CommonUtils.generateRequestBody(handleMap, ""))
                .enqueue(new Callback<BaseResponseZsb<RegistFirstZsb>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<RegistFirstZsb>> call, Response<BaseResponseZsb<RegistFirstZsb>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            // Must be stored before goSecondRegistPost, which reads it into its
                            // payload.
                            registerFinishCode = response.body().getData().getRegisterFinishCode();
                            try {
                                goSecondRegistPost();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        } else {
                            CommonUtils.toast(response.body() != null ? response.body().getMsg() : response.message());
                            showProgress(false);
                            pathGatSfz="";
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<RegistFirstZsb>> call, Throwable t) {
                        CommonUtils.toast("发生未知错误！");
                        showProgress(false);
                        pathGatSfz="";
                    }
                });
    }

    /**
     * Second step for type "1". It sends the form with the uploaded photo URL as sfzlj and the
     * registerFinishCode from the first step, and closes the screen on success.
     */
    private void goSecondRegistPost() throws Exception{
        String idcard = et_sfzh.getText().toString();
        String name = et_name.getText().toString();
        String password = et_psw.getText().toString();
        String passwordSave = cache_psw.getText().toString();
        String phone = et_phone.getText().toString();
        String sfzzm =  pathGatSfzUpload;
        Map<String, String> handleMap = new HashMap<>();
        handleMap.put("certNo", idcard);
        handleMap.put("certType", "" +zjlxCode);
        handleMap.put("name", name);
        handleMap.put("password", RSAUtil.Encrypt(password));
        handleMap.put("passwordSave", RSAUtil.Encrypt(passwordSave));
        handleMap.put("phone", phone);
        handleMap.put("sfzlj", sfzzm);
        handleMap.put("registerFinishCode", registerFinishCode);
        ApiManagerZsb.getInstance().commonService().registSecond(CommonUtils.generateRequestBody(handleMap, ""))
                .enqueue(new Callback<BaseResponseZsb<GetSecondReg>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<GetSecondReg>> call, Response<BaseResponseZsb<GetSecondReg>> response) {
                        // Failure clears pathGatSfz, so a retry uploads a freshly picked photo.
                        if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
                            showProgress(false);
                            pathGatSfz="";
                            CommonUtils.toast(response.body() != null ? response.body().getMsg() : response.message());
                            return;
                        }
                        showProgress(false);
                        CommonUtils.toast(response.body().getData().getMessage());
                        finish();

                    }
                    @Override
                    public void onFailure(Call<BaseResponseZsb<GetSecondReg>> call, Throwable t) {
                        CommonUtils.toast("发生未知错误！");
                        showProgress(false);
                        pathGatSfz="";
                    }
                });
    }


    /**
     * Each picker method sets currentSelect before showing, so onOptionPicked knows which field
     * the chosen item belongs to. The list is copied, so a later clear of the source list does not
     * change the open picker.
     */
    public void onZJLXOptionBean() {
        currentSelect = 1;
        List<GetDictional> data = new ArrayList<>();
        data.addAll(getZJLXList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setOnOptionPickedListener(this);
        picker.setData(data);
        picker.setDefaultPosition(0);
        picker.show();
    }
    /**
     * Sex picker. onOptionPicked reads the chosen BasicCode's code and name.
     */
    public void onSexOptionBean() {
        currentSelect = 2;
        List<BasicCode> data = new ArrayList<>();
        data.addAll(sexCodeList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(140);
        picker.setOnOptionPickedListener(this);
        picker.setData(data);
        picker.setDefaultPosition(0);
        picker.show();
    }

    /**
     * Ethnicity picker, fed from mzCodeList.
     */
    public void onMZOptionBean() {
        currentSelect = 3;
        List<BasicCode> data = new ArrayList<>();
        data.addAll(mzCodeList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(200);
        picker.setOnOptionPickedListener(this);
        picker.setData(data);
        picker.setDefaultPosition(0);
        picker.show();
    }
    /**
     * Residence area picker, fed from jzzxqCodeList.
     */
    public void onJzzqxOptionBean() {
        currentSelect = 4;
        List<BasicCode> data = new ArrayList<>();
        data.addAll(jzzxqCodeList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setOnOptionPickedListener(this);
        picker.setData(data);
        picker.setDefaultPosition(0);
        picker.show();
    }


    /**
     * Writes year-month-day with the month and day padded to two digits, so month 3 and day 7 give
     * "-03-07" after the year.
     */
    @Override
    public void onDatePicked(int year, int month, int day) {
        tv_onYearMonthDay.setText(year + String.format("-%02d", month) + String.format("-%02d", day));
    }

    /**
     * Casts item to the type that the picker for currentSelect was given: GetDictional for case 1,
     * BasicCode for the others.
     */
    @Override
    public void onOptionPicked(int position, Object item) {
        switch (currentSelect) {
            case 1:
                GetDictional data = (GetDictional) item;
                // The dictionary value becomes zjlxCode. That value later decides between the
                // photo upload path and the first-step path in clickView.
                zjlxCode = data.getDictValue();
                tv_idcardType.setText(data.getDictLabel());
                if (zjlxCode.equals("0")) {
                    chineseIdCardHandle();
                }else if(zjlxCode.equals("1")){
                    tvregister.setText("上传港澳台华侨、外侨身份证照片");
                    et_sfzh.setFilters(new InputFilter[]{new HongKongIdInputFilter()});
                    // Removing the blur listener stops the resident-ID checksum toast for the
                    // other ID format.
                    et_sfzh.setOnFocusChangeListener(null);
                }
                // Clears the number on any type change, so text typed under the old input filter
                // is not kept.
                et_sfzh.setText("");
                break;
            case 2:
                BasicCode sex = (BasicCode) item;
                sexCode = sex.getCode();
                tv_sex.setText(sex.getName());
                break;
            case 3:
                BasicCode mz = (BasicCode) item;
                mzCode = mz.getCode();
                tv_nation.setText(mz.getName());
                break;
            case 4:
                BasicCode jzzq = (BasicCode) item;
                jzzqxCode = jzzq.getCode();
                tv_jzzqx.setText(jzzq.getName());
                break;
        }
    }

    /**
     * Sets the button text, the resident-ID input filter and a blur check. The check only shows a
     * toast and does not block the field or registration.
     */
    public void chineseIdCardHandle() {
        tvregister.setText("去实名认证");
        et_sfzh.setFilters(new InputFilter[]{new IdCardInputFilter()});
        et_sfzh.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
            } else {
                if (!checkChineseID(et_sfzh)) {
                    CommonUtils.toast("请填写正确的证件号码");
                }
            }
        });
    }

    /**
     * The regex requires at least one digit, one letter and one of !@#$.%&, allows only those
     * characters, and needs 8 to 16 of them. For example, "abc12345!" passes, "abcdefgh1" fails
     * with no symbol, and "abc 1234!" fails on the space.
     */
    public boolean isValidPassword(EditText editText) {
        String pwd = editText.getText().toString();
        String regex = "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[!@#$.%&])[0-9a-zA-Z!@#$.%&]{8,16}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(pwd);
        return matcher.matches();
    }
    // 检查注册信息的有效性
    private boolean checkRegisterMap() {
        // 检查姓名是否为空或无效
        String name = et_name.getText().toString();
        if (TextUtils.isEmpty(name)) {
            CommonUtils.toast("请输入姓名");
            return false;
        }
        String cardLx = zjlxCode;
        if (TextUtils.isEmpty(cardLx)) {
            CommonUtils.toast("请选择证件类型");
            return false;
        }

        // 检查证件号码是否为空或无效
        String certNo = et_sfzh.getText().toString();
        if (TextUtils.isEmpty(certNo)) {
            CommonUtils.toast("请输入证件号码");
            return false;
        }
        // 居民身份证的号码长度需在6-18位之间
        if(cardLx.equals("0")){
            // The 6-18 length limit applies only to type "0". Other types only need a non-empty
            // number.
            if(certNo.length()<6||certNo.length()>18){
                CommonUtils.toast("请填写6-18位证件号码");
                return false;
            }
        }

        // 检查手机号码是否为空或无效
        String phone = et_phone.getText().toString();
        if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length() != 11) {
            CommonUtils.toast("请输入正确的手机号码");
            return false;
        }

        // 检查验证码是否为空
        String verificationCode = et_vcode.getText().toString();
        if (TextUtils.isEmpty(verificationCode)) {
            CommonUtils.toast("请输入验证码");
            return false;
        }

        // 检查密码是否为空或无效
        String password = et_psw.getText().toString();
        if (TextUtils.isEmpty(password)) {
            CommonUtils.toast("请输入密码");
            return false;
        }
        if (password.length() < 8 || password.length() > 16) {
            CommonUtils.toast("密码请输入8~16位数字、大小写字母或! @ # $ . % &至少三个种类");
            return false;
        }
        if (!isValidPassword(et_psw)) {
            CommonUtils.toast("密码请输入8~16位数字、大小写字母或! @ # $ . % &至少三个种类");
            return false;
        }

        // 检查确认密码是否为空或与密码不一致
        String confirmPassword = et_cpsw.getText().toString();
        if (TextUtils.isEmpty(confirmPassword)) {
            CommonUtils.toast("请输入确认密码");
            return false;
        }
        if (!TextUtils.equals(password, confirmPassword)) {
            CommonUtils.toast("密码不一致");
            return false;
        }

        // 检查信息保存密码是否为空或无效
        String cachePassword = cache_psw.getText().toString();
        if (TextUtils.isEmpty(cachePassword)) {
            CommonUtils.toast("请输入信息保存密码");
            return false;
        }
        if (cachePassword.length() < 8 || cachePassword.length() > 16) {
            CommonUtils.toast("信息保存密码请输入8~16位数字、大小写字母或! @ # $ . % &至少三个种类");
            return false;
        }
        // The info-save confirmation is checked for empty before the pattern check of the
        // info-save password itself, so an empty confirmation is reported first.
        if (TextUtils.isEmpty(qr_cpsw.getText().toString())) {
            CommonUtils.toast("请再次输入信息保存密码");
            return false;
        }
        if (!isValidPassword(cache_psw)) {
            CommonUtils.toast("信息保存密码请输入8~16位数字、大小写字母或! @ # $ . % &至少三个种类");
            return false;
        }
        if (!TextUtils.equals(cachePassword, qr_cpsw.getText().toString())) {
            CommonUtils.toast("信息保存密码输入不一致");
            return false;
        }
        // The login password and the info-save password must be different, even though both pass
        // the same rules.
        if (TextUtils.equals(cachePassword, password)) {
            CommonUtils.toast("登录密码和信息保存密码需要保证不同！");
            return false;
        }
        if (!cbPrivacy.isChecked()) {
            CommonUtils.toast("请勾选用户协议！");
            return false;
        }
        // 如果以上条件都满足，则返回true，表示注册信息有效
        return true;
    }

    private boolean checkPassword(EditText editText) {
        String pwd = editText.getText().toString();
        int len = pwd.length();
        boolean hasNum = false, hasUpper = false, hasLower = false;
        for (int i = 0; i < len; i++) {
            char c = pwd.charAt(i);
            if (Character.isDigit(c)) {
                hasNum = true;
            }
            if (Character.isUpperCase(c)) {
                hasUpper = true;
            }
            if (Character.isLowerCase(c)) {
                hasLower = true;
            }
        }
        return hasUpper && hasLower && hasNum;
    }


    /**
     * Creates the 120-second timer on first use and reuses it for later sends. onTick shows whole
     * seconds left, so 119999 ms shows 119.
     */
    private CountDownTimer getCountDownTimer() {
        if (null == countDownTimer) {
            countDownTimer = new CountDownTimer(120 * 1000, countDownInterval) {
                @Override
                public void onTick(long l) {
                    // The null checks skip the UI updates if the button view is gone when a tick
                    // arrives.
                    if (btnGetCode == null) return;
                    btnGetCode.setText(((l / 1000) + "秒后重发"));
                    btnGetCode.setEnabled(false);
                    btnGetCode.setClickable(false);
                    btnGetCode.setTextColor(getResources().getColor(R.color._D6D6D6));
                }
                @Override
                public void onFinish() {
                    if (btnGetCode == null) return;
                    btnGetCode.setText("重新获取");
                    btnGetCode.setTextColor(getResources().getColor(R.color.main_green_color));
                    btnGetCode.setEnabled(true);
                    btnGetCode.setClickable(true);
                }
            };
        }
        return countDownTimer;
    }

    /**
     * Cancelling stops ticks from reaching views after destroy. Setting it to null lets
     * getCountDownTimer build a new timer if needed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * Request code for the storage permission, matched in onRequestPermissionsResult.
     */
    public int ExtenerlPermison = 222;

    /**
     * 检查，申请外部存储的文件读取权限
     */
    private void checkPermission() {
        // Asks only when READ_EXTERNAL_STORAGE is not yet granted. If it is granted, nothing
        // happens.
        int writePermission = ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE);
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, ExtenerlPermison);
        }
    }

    /**
     * Shows a toast only when the first result is a grant. A denial has no feedback here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ExtenerlPermison) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mContext, "已开启文件读取权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handles three request codes. 23 is the type "1" ID photo, which is uploaded at once. 22 is
     * the front photo from the dialog, which is only previewed. 14 submits the second step for
     * type "0" through registSecondForSmRz.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23) {
            if(data!=null){
                // 图片选择结果回调
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                // An empty selection list closes the whole registration screen, not just the
                // picker.
                if(images.size()>0){
                    pathGatSfz=images.get(0);
                    uploadCommon(pathGatSfz);
                }else{
                    finish();
                }
            }else{
                CommonUtils.toast("未获取到相关资源文件，请在手机系统设置中打开相应文件权限后再试！");
            }
        }else if(requestCode==22){  //身份证正面照选择回调结果
            if(data!=null){
                // Switches the dialog from its upload button to the preview area before the image
                // loads.
                uploadedzjcz.setVisibility(View.VISIBLE);
                zjczShow.setVisibility(View.GONE);
                // 图片选择结果回调
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                if(images.size()>0){
                    pathgrzjzPdf=images.get(0);
                    Glide.with(this).load(pathgrzjzPdf).into(zjczShowPic);
                }else{
                    finish();
                }
            }
        }else if(requestCode==14){

            try {
                String idcard = et_sfzh.getText().toString().toUpperCase();
                String realname = et_name.getText().toString();
                String psw = et_psw.getText().toString();
                String mobile = et_phone.getText().toString();
                String savepassword = cache_psw.getText().toString();
                Map<String, String> handleMap = new HashMap<>();
                handleMap.put("certNo", idcard);
                // certType is fixed to "0" and sfzlj is empty, because this branch serves the
                // resident-ID path.
                handleMap.put("certType", "" +0);
                handleMap.put("name", realname);
                handleMap.put("password", RSAUtil.Encrypt(psw));
                handleMap.put("passwordSave", RSAUtil.Encrypt(savepassword));
                handleMap.put("phone", mobile);
                handleMap.put("sfzlj", "");
                handleMap.put("registerFinishCode", registerFinishCode);
                showProgress(false);
                Map<String,String> identityParams = new HashMap<>();
                identityParams.put("kIdentityParamKeyShowResult","YES");
                identityParams.put("kIdentityParamKeyShowBlbumIcon","NO");
                // Passing true makes a current value of "0" in the response open
                // FYJSRegistActivityZsb.
                registSecondForSmRz(true,handleMap);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }


    /**
     * Installs the identity platform on this activity and reads the device meta info that the
     * register path passes along.
     */
    public void initOCR(){
        IdentityPlatform identityPlatform = IdentityPlatform.getInstance();
        identityPlatform.install(this);
        metaInfo = IdentityPlatform.getMetaInfo(this);
    }


    /**
     * Clears getZJLXList before checking the response, so a failed call leaves it empty. Success
     * fills it and opens the type picker.
     */
    public void getZJLX(String dctype) {
        ApiManagerZsb.getInstance().commonService().getDictional(dctype).enqueue(new Callback<BaseResponseZsb<List<GetDictional>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetDictional>>> call, Response<BaseResponseZsb<List<GetDictional>>> response) {
                try {
                    getZJLXList.clear();
                    if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
                        // An HTTP-level failure shows the transport message and returns. A
                        // business-level failure shows the server message.
                        if(!response.isSuccessful()) {
                            CommonUtils.toast(response.message());
                            return;
                        }
                        if(response.body() != null && !response.body().isSuccess()){
                            CommonUtils.toast(response.body().getMsg());
                        }
                    } else {
                        getZJLXList.addAll(response.body().getData());
                        onZJLXOptionBean();
                    }
                } catch (Exception e) {
                    CommonUtils.toast("获取证件类型数据异常！");
                }
            }
            @Override
            public void onFailure(Call<BaseResponseZsb<List<GetDictional>>> call, Throwable t) {
                CommonUtils.toast("发生未知错误，请检查网络连接！");
            }
        });
    }



    /**
     * Reads the name, number and passwords from the form again, encrypts both passwords and hands
     * them to ChooseImageActivity with the phone and registerFinishCode, so that screen can finish
     * registration.
     */
    public void sendIdCardCheck(String AliWebApiKey,String MetaInfo,String certName,String certNo,String mobile) throws Exception {
        String idcard = et_sfzh.getText().toString().toUpperCase();
        String realname = et_name.getText().toString();
        String psw = et_psw.getText().toString();
        String savepassword = cache_psw.getText().toString();
        Intent intent = new Intent();
        intent.setClass(mContext, ChooseImageActivity.class);
        intent.putExtra("name", realname);
        intent.putExtra("idCard", idcard);
        intent.putExtra("phone", mobile);
        intent.putExtra("registerFinishCode", registerFinishCode);
        intent.putExtra("password", RSAUtil.Encrypt(psw));
        intent.putExtra("passwordSave", RSAUtil.Encrypt(savepassword));
        startActivity(intent);
    }

    /**
     * Builds a dialog for uploading a front ID photo. Its views are stored in fields so
     * onActivityResult (request 22) can show the chosen image. Confirm uploads the photo and then
     * posts registSecond with postParams.
     */
    public void showNoApproveNamed(Map<String, String> postParams) {
        // 创建一个Dialog
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_dialog_zsb);

        // 获取Dialog的UI元素
        zjczShow = dialog.findViewById(R.id.zjcz);
        ImageView deletezjc=dialog.findViewById(R.id.deletezjcz);
        uploadedzjcz=dialog.findViewById(R.id.uploadedzjcz);
        Button btnName = dialog.findViewById(R.id.btnName);
        zjczShowPic=dialog.findViewById(R.id.zjczShowPic);
        // Picking uses request code 22, which onActivityResult routes to the dialog preview.
        zjczShow.setOnClickListener(v -> {
            checkPermission();
            ImageSelector.builder()
                    .useCamera(true) // 设置是否使用拍照
                    .setCrop(false) //设置是否使用图片剪切功能。
                    .setCropRatio(1.0f)  // 图片剪切的宽高比
                    .setSingle(true)  //设置是否单选
                    .canPreview(true) //是否可以预览图片
                    .start(this, 22); // 打开相册
        });
        // Confirm requires a chosen photo path before uploading.
        btnName.setOnClickListener(v -> {
            if(!TextUtils.isEmpty(pathgrzjzPdf)){
                gocommonUpload(pathgrzjzPdf,postParams);
            }else{
                CommonUtils.toast("请选择上传身份证正面照！");
            }
        });
        deletezjc.setOnClickListener(v -> {
            zjczShow.setVisibility(View.VISIBLE);
            uploadedzjcz.setVisibility(View.GONE);
        });
        // Opens the full-size view of the chosen photo, passing the registration identifiers from
        // postParams.
        zjczShowPic.setOnClickListener(v -> {
            Intent intent = new Intent(RegisterActivity.this, ShowThePictureActivityZsb.class);
            intent.putExtra("url", pathgrzjzPdf);
            intent.putExtra("title", "身份证正面照");
            intent.putExtra("registerFinishCode", registerFinishCode);
            intent.putExtra("certNo", postParams.get("certNo"));
            intent.putExtra("sjhm", postParams.get("phone"));
            startActivity(intent);
        });
        btnName.setText("确认");
        // 显示Dialog
        dialog.show();
    }

    /**
     * Uploads the photo with four text parts: state "sfzzm", the certNo from postParams, identity
     * "phone" and an empty guid. The argument order matches commonUploadCondition: part, state,
     * guid, idCard, identity.
     */
    private void gocommonUpload(String filePath, Map<String, String> postParams) {
        showProgress(true);
        File file = new File(filePath);
        //创建RequestBody，并设置Content-Type为"multipart/form-data"
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //创建MultipartBody.Part对象
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RequestBody state = RequestBody.create(MediaType.parse("text/plain"), "sfzzm");
        RequestBody idCard = RequestBody.create(MediaType.parse("text/plain"), postParams.get("certNo"));
        RequestBody identity = RequestBody.create(MediaType.parse("text/plain"), "phone");
        RequestBody guid = RequestBody.create(MediaType.parse("text/plain"), "");
        ApiManagerZsb.getInstance().commonService().commonUploadCondition(part,state,guid,idCard,identity)
                .enqueue(new Callback<BaseResponseZsb<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                        try {
                            if (response.body() == null || !response.body().isSuccess()) {
                                CommonUtils.toast(response.body().getMsg());
                                showProgress(false);
                                return;
                            }
                            String pathState=response.body().getUrl();
                            if(TextUtils.isEmpty(pathState)){
                                CommonUtils.toast("上传接口未获取到路径，请重新尝试！");
                                showProgress(false);
                                return;
                            }else{
                                showProgress(false);
                            }
                            // The returned URL replaces any earlier sfzlj, and registerFinishCode
                            // is added before the map is reused as the registSecond body.
                            if(!postParams.isEmpty()){
                                postParams.remove("sfzlj");
                                postParams.put("sfzlj", pathState);
                                postParams.put("registerFinishCode", registerFinishCode);
                                registSecond(postParams);
                            }else{
                                CommonUtils.toast("发生异常，请重新认证尝试！");
                                RegisterActivity.this.finish();
                                return;
                            }
                        } catch (Exception e) {
                            CommonUtils.toast("上传接口异常，请重新尝试！");
                            showProgress(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {
                        CommonUtils.toast(t.getMessage());
                    }
                });
    }


    /**
     * Wraps goRegistFirst so that its checked exception becomes unchecked at the click handler.
     */
    public void checkIdcardNameRight(String AliWebApiKey, String MetaInfo,String certName,String certNo,String mobile) {
                try {
                    goRegistFirst();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }


    /**
     * On success it toasts and closes. A rejected response keeps the screen open for another try,
     * while a network failure closes it.
     */
    public void registSecond(Map<String, String> handleMap){
        ApiManagerZsb.getInstance().commonService().registSecond(CommonUtils.generateRequestBody(handleMap, ""))
                .enqueue(new Callback<BaseResponseZsb<GetSecondReg>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<GetSecondReg>> call, Response<BaseResponseZsb<GetSecondReg>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            showProgress(false);
                            CommonUtils.toast(response.body().getMsg());
                            finish();
                        } else {
                            showProgress(false);
                            CommonUtils.toast(response.body() != null ? response.body().getMsg() : response.message());
                        }
                    }
                    @Override
                    public void onFailure(Call<BaseResponseZsb<GetSecondReg>> call, Throwable t) {
                        CommonUtils.toast("发生未知错误！");
                        finish();
                    }
                });
    }

    /**
     * Second step for the identity path. If the response's current value is "0" and needJuptFyjs
     * is true, it opens FYJSRegistActivityZsb and leaves this screen open beneath it. Otherwise it
     * toasts, and closes the screen unless current is "0".
     */
    public void registSecondForSmRz(Boolean needJuptFyjs,Map<String, String> handleMap) {
        ApiManagerZsb.getInstance().commonService().registSecond(CommonUtils.generateRequestBody(handleMap, ""))
                .enqueue(new Callback<BaseResponseZsb<GetSecondReg>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<GetSecondReg>> call, Response<BaseResponseZsb<GetSecondReg>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            showProgress(false);
                            // Compares current as a string. Any value other than "0" ends
                            // registration here with the server message.
                            if(response.body().getData().getCurrent().equals("0")){
                                if (needJuptFyjs) {
                                    Intent intent = new Intent(RegisterActivity.this, FYJSRegistActivityZsb.class);
                                    intent.putExtra("certNO", handleMap.get("certNo"));
                                    intent.putExtra("registerFinishCode", registerFinishCode);
                                    intent.putExtra("phone", handleMap.get("phone"));
                                    ArmsUtils.startActivity(intent);
                                } else {
                                    CommonUtils.toast(response.body().getMsg());
                                }
                            }else{
                                CommonUtils.toast(response.body().getMsg());
                                RegisterActivity.this.finish();
                            }
                        } else {
                            showProgress(false);
                            CommonUtils.toast(response.body() != null ? response.body().getMsg() : response.message());
                            RegisterActivity.this.finish();
                        }
                    }
                    @Override
                    public void onFailure(Call<BaseResponseZsb<GetSecondReg>> call, Throwable t) {
                        CommonUtils.toast("发生未知错误！");
                        RegisterActivity.this.finish();
                    }
                });
    }

    /**
     * Left empty, so no dependencies are injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
