/*
 * Runs the login screen, which offers an account-and-password form and a phone-and-SMS-code form
 * as two pages of a ViewPager, each with its own image captcha. The captcha image comes from the
 * server as a Base64 image plus a uuid, and the uuid goes back with the typed code. The current
 * page index sets isPhoneLogin, which checkEnabled and the login button read to choose which
 * fields to check and which request to send. A successful login stores the token and profile
 * fields through SpUtils, closes the open activities and starts the main screen; a tokenless reply
 * may open a registration screen instead. A presenter path (the LoginContract callbacks,
 * showImgCode and requestImg) works alongside, driven by the requiredCaptcha and requiredAcCaptcha
 * flags.
 */
package com.hn.ucc.mvp.ui.activity.user;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.google.android.material.tabs.TabLayout;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.base.ServerApi;
import com.hn.ucc.base.simple_request.RequestHelper;
import com.hn.ucc.base.simple_request.ServerCallback;
import com.hn.ucc.configs.applyOptions.AppLifecyclesImpl;
import com.hn.ucc.di.component.DaggerLoginComponent;
import com.hn.ucc.di.module.LoginModule;
import com.hn.ucc.mvp.contract.LoginContract;
import com.hn.ucc.mvp.model.entity.responsebody.BasicCode;
import com.hn.ucc.mvp.model.entity.responsebody.LoginBean;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetCode;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetProcess;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.LoginBeanNew;
import com.hn.ucc.mvp.presenter.LoginPresenter;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.mvp.ui.activity.login.RegisterActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.FYJSRegistActivityZsb;
import com.hn.ucc.mvp.ui.activity.zsbActivity.MainActivityZsb;
import com.hn.ucc.mvp.ui.activity.zsbActivity.ResetPwdActivityZsb;
import com.hn.ucc.utils.BackgroundTasks;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.LoginUtils;
import com.hn.ucc.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Response;

/**
 * Implements LoginContract.View so the injected LoginPresenter can report results back, and
 * OnOptionPickedListener so the role picker started by selectLoginType can return its choice here.
 */
public class DomainLoginActivity extends CustomNormalBaseActivity<LoginPresenter> implements LoginContract.View, OnOptionPickedListener {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vpLogin)
    ViewPager vpLogin;

    /**
     * Serves the views in viewList as ViewPager pages; it is built in initTabs, which must run
     * after initInputViews has filled viewList.
     */
    private PagerAdapter adapter;
    /**
     * Holds the account page at index 0 and the phone page at index 1; onPageSelected and
     * caculateVp both index into this list by page position, so the order must not change.
     */
    private List<View> viewList = new ArrayList<>();
    // 0 是账号密码登录 1 是手机登录
    private EditText etAccount, etPwd;
    private CheckBox cbRemember;
    @BindView(R.id.cbPrivacy)
    CheckBox cbPrivacy;
    /**
     * etImgCode sits in the shared llImgCode row of the activity layout, not in either page, so
     * both login modes read the same field.
     */
    private EditText etPhone, etVCode, etImgCode;
    EditText codeInputForSms;//考生短信验证码登录的图形验证码输入框
    EditText codeinputAccount;//考生账号登录的图形验证码输入框
    @BindView(R.id.btnLogin)
    Button btnLogin;
    private TextView tvForgetPwd, tvChangePhone;
    @BindView(R.id.tvTip)
    TextView tvTip;
    private Button btnGetCode;
    private LinearLayout llImgCode;
    private ImageView imgCode;//图形验证码
    private ImageView codeMa;//账号登录的图形验证码
    private ImageView codeMaForsmsLogin;//短信验证码登录的图形验证码
    private ImageView ivRefresh;
    private ImageView ivPwdCover;
    @BindView(R.id.rlAcPwd)
    RelativeLayout rlAcPwd;

    /**
     * Mirrors the selected page: it is set only in onPageSelected and is true when page 1 (phone)
     * is showing.
     */
    private boolean isPhoneLogin = false;
    /**
     * Filled from the "captcha-id" header by refreshImg and requestImg; phoneLogin sends it as the
     * image id when requiredCaptcha is set.
     */
    private String tempCaptchaId = "";
    /**
     * Only showImgCode sets these two flags, and nothing in this class resets them; once set, they
     * make checkEnabled and onPageSelected require and show the shared captcha row for that mode.
     */
    private boolean requiredCaptcha = false;
    private boolean requiredAcCaptcha = false;
    /**
     * Created lazily by getCountDownTimer and reused for every resend; onDestroy cancels it and
     * clears the reference.
     */
    private CountDownTimer countDownTimer;
    /**
     * Tick length in milliseconds. The countdown also divides by it to show whole seconds.
     */
    private final int countDownInterval = 1000;

    /**
     * These three lists are parallel: showServerWindow reads the same spinner position from each,
     * so they must stay the same length and cover every spinner entry.
     */
    private List<String> ssoList = new ArrayList<>();
    private List<String> platformList = new ArrayList<>();
    private List<String> h5List = new ArrayList<>();

    /**
     * Role code taken from the picker: "0" for examinee, "1" for administrator. It is read from
     * the stored "logintype" at start and decides where loginSuccess navigates.
     */
    private String loginType = "";
    /**
     * The two role options shown by selectLoginType, filled once by setProveData.
     */
    private List<BasicCode> list = new ArrayList<>();
    /**
     * uuid identifies the device and is kept under "androidUuid". uuidForCode pairs with the
     * account-page captcha and uuidForCodeForSms with the SMS-page captcha; each is replaced
     * whenever its captcha image is reloaded.
     */
    private String uuid = "", uuidForCode = "", uuidForCodeForSms = "";
    /**
     * Id returned by the last successful getCode request and sent as smsCodeId by smsLogin; it
     * stays null until a code has been requested.
     */
    String smscodeId;
    /**
     * Stage schedule refreshed by getSchedule on every resume and searched by isTimeArrive.
     */
    List<GetProcess> getProcessList = new ArrayList<>();


    /**
     * Builds the Dagger login component and injects this activity, which fills mPresenter;
     * LoginModule receives this activity as the contract view.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    /**
     * Supplies the layout id that the base activity inflates before initData runs.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_domain_login;
    }


    /**
     * The order matters: initInputViews fills viewList before initTabs builds the adapter over it,
     * and cbRemember must be found before the stored remember state is applied to it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText("登录");
        ivRight.setVisibility(View.GONE);
        initInputViews();
        initTabs();
        boolean rememberUser = (boolean) SpUtils.get(mContext, "rememberUser", false);
        uuid = (String) SpUtils.get(this, "androidUuid", "");
        if (uuid.isEmpty()) {
            // Creates a device id once: a random UUID loses its four dashes (36 characters become
            // 32 hex digits) and gets the "Android" prefix, giving 39 characters. It is saved so
            // later launches reuse the same value.
            uuid = "Android" + UUID.randomUUID().toString().replaceAll("-", "");
            SpUtils.put(this, "androidUuid", uuid);
        }
        cbRemember.setChecked(rememberUser);
        // The saved account and password are put back only when the remember box was left checked.
        if (rememberUser) {
            etAccount.setText((String) SpUtils.get(mContext, "user_account", ""));
            etPwd.setText((String) SpUtils.get(mContext, "user_pwd", ""));
        }
        // Waits 300 ms so the account page's children have been measured; caculateVp reads
        // measured heights, which are 0 before layout.
        BackgroundTasks.getInstance().postDelayed(() -> caculateVp(0), 300);
        initServerList();
        // The privacy box is part of every enabling rule, so toggling it must re-run checkEnabled.
        cbPrivacy.setOnCheckedChangeListener((compoundButton, b) -> {
            checkEnabled();
        });
        setProveData();
        // Only the account-page captcha is loaded at start; the SMS-page captcha loads when that
        // page is selected.
        geterweiCode();


    }

    /**
     * Reloads the stage schedule each time the screen comes back to the foreground, so
     * getProcessList reflects the latest server data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getSchedule();
    }

    /**
     * Hides the tip first, so a failed or empty reply leaves it hidden; it is shown only when the
     * reply succeeds with non-null text, and errors are ignored.
     */
    private void getTip() {
        tvTip.setVisibility(View.GONE);
        RequestHelper.getInstance().getTip(new ServerCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(Response<BaseResponse<String>> response) {
                if (response.body() != null && response.body().isSuccess() && response.body().getResponse() != null) {
                    tvTip.setVisibility(View.VISIBLE);
                    tvTip.setText(response.body().getResponse());
                }
            }

            @Override
            public void onError(int code, String err) {

            }
        });
    }


    /**
     * Shows the role selector text in the title bar, loads the stored role code (default "0"),
     * then builds the two BasicCode options used by the picker.
     */
    private void setProveData() {
        tvRightDetail.setTextColor(getResources().getColor(R.color.main_blue_color));
        tvRightDetail.setVisibility(View.VISIBLE);
        loginType = (String) SpUtils.get(this, "logintype", "0");
        if (loginType.equals("0")) {
            tvRightDetail.setText("");
        } else {
            tvRightDetail.setText("");
        }
        // Builds the two options in picker order: position 0 is the examinee with code "0",
        // position 1 is the administrator with code "1".
        for (int i = 0; i < 2; i++) {
            BasicCode basicCode = new BasicCode();
            if (i == 0) {
                basicCode.setName("考生");
                basicCode.setCode("0");
            }
            if (i == 1) {
                basicCode.setName("管理员");
                basicCode.setCode("1");
            }
            list.add(basicCode);
        }
    }

    /**
     * Fills each server list with three entries so that spinner positions 0 to 2 map to the same
     * index in all three lists.
     */
    private void initServerList() {

        ssoList.add("");
        ssoList.add("");
        ssoList.add("");
        platformList.add("");
        platformList.add("");
        platformList.add("");
        h5List.add("");
        h5List.add("");
        h5List.add("");

    }

    /**
     * Inflates both page layouts with no parent, because the pager adapter attaches them later,
     * and wires their fields, captcha images and listeners. The remember, forgot-password,
     * change-phone and captcha-row views are looked up on the activity itself, since they live
     * outside the pages.
     */
    private void initInputViews() {
        viewList.clear();
        LayoutInflater inflater = LayoutInflater.from(this);
        View accountLogin = inflater.inflate(R.layout.layout_domain_account_login, null);
        View phoneLogin = inflater.inflate(R.layout.layout_domain_phone_login, null);
        // These tags become the tab titles through getPageTitle.
        accountLogin.setTag("密码登录");
        phoneLogin.setTag("验证码登录");

//        accountLogin:密码登录内容
        codeMa = accountLogin.findViewById(R.id.codeMa);
        codeMaForsmsLogin = phoneLogin.findViewById(R.id.codeMaForsmsLogin);
        codeinputAccount = accountLogin.findViewById(R.id.codeInput);
        etAccount = accountLogin.findViewById(R.id.etAccount);
        etPwd = accountLogin.findViewById(R.id.etPwd);
        ivPwdCover = accountLogin.findViewById(R.id.ivPwdCover);
        cbRemember = findViewById(R.id.cbRemember);
        tvForgetPwd = findViewById(R.id.tvForgetPwd);
        tvChangePhone = findViewById(R.id.tvChangePhone);

//        phoneLogin：考生手机短信登录内容
        codeInputForSms = phoneLogin.findViewById(R.id.codeInputForSms);//短信验证登录的图形验证码输入框
        etPhone = phoneLogin.findViewById(R.id.etPhone);
        etVCode = phoneLogin.findViewById(R.id.etVCode);
        btnGetCode = phoneLogin.findViewById(R.id.btnGetCode);

//        图形验证用户部分的内容
        llImgCode = findViewById(R.id.llImgCode);
        etImgCode = findViewById(R.id.etImgCode);
        imgCode = findViewById(R.id.imgCode);
        ivRefresh = findViewById(R.id.ivRefresh);

        CommonUtils.setInputToPhone(etPhone);
        CommonUtils.setInputToVCode(etVCode);

        // Added account first and phone second, to match the rule that index 1 means phone login.
        viewList.add(accountLogin);
        viewList.add(phoneLogin);

        //点击刷新图形验证码
        //用户密码登录的图形验证码
        codeMa.setOnClickListener((view -> geterweiCode()));
        //短信验证码登录的图形验证码
        codeMaForsmsLogin.setOnClickListener((view -> geterweiCodeForSms()));
        btnGetCode.setOnClickListener((view -> getVerifyCodeForLogin()));

        ivRefresh.setOnClickListener(v -> refreshImg());
        tvForgetPwd.setOnClickListener(v -> ArmsUtils.startActivity(ResetPwdActivityZsb.class));
        tvChangePhone.setOnClickListener(v -> ArmsUtils.startActivity(VerifyPhoneActivity.class));
        // Each tap swaps the password field between plain and masked text and swaps the eye icon;
        // the cursor is then moved back to the end of the text.
        ivPwdCover.setOnClickListener(view -> {
            if (isPwdVisible) {
                ivPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isPwdVisible = false;
            } else {
                ivPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                isPwdVisible = true;
            }
            etPwd.setSelection(etPwd.getText().length());
        });
        // Every watched field re-runs checkEnabled after each edit, so the login button tracks the
        // current input.
        etAccount.addTextChangedListener(enableWatcher);
        etPwd.addTextChangedListener(enableWatcher);
        etPhone.addTextChangedListener(enableWatcher);
        etVCode.addTextChangedListener(enableWatcher);
        etImgCode.addTextChangedListener(enableWatcher);
        codeInputForSms.addTextChangedListener(enableWatcher);
        // The remember choice is saved as soon as it is toggled; accountLogin separately decides
        // whether to store the password.
        cbRemember.setOnCheckedChangeListener((compoundButton, b) -> SpUtils.put(mContext, "rememberUser", b));
    }

    /**
     * Toggled by the eye icon handler to pick the next transformation; it starts false.
     */
    private boolean isPwdVisible = false;
    /**
     * One watcher is shared by all input fields; only afterTextChanged acts, and it re-checks the
     * whole form.
     */
    private TextWatcher enableWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            checkEnabled();
        }
    };

    /**
     * Enables the login button only for a complete form in the current mode. In phone mode the
     * number must be exactly 11 characters, so "1380013800" (10 digits) keeps the button disabled
     * even with the codes filled in. The required captcha field depends on requiredCaptcha or
     * requiredAcCaptcha.
     */
    private void checkEnabled() {
        if (isPhoneLogin) {
            String phone = etPhone.getText().toString();
            String vCode = etVCode.getText().toString();
            String imgCode = etImgCode.getText().toString();
            if (requiredCaptcha) {
                btnLogin.setEnabled(cbPrivacy.isChecked() && !TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(vCode) && !TextUtils.isEmpty(imgCode));
            } else {
                btnLogin.setEnabled(cbPrivacy.isChecked() && !TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(codeInputForSms.getText().toString()) && !TextUtils.isEmpty(etVCode.getText().toString()));
            }
        } else {
            String account = etAccount.getText().toString();
            String pwd = etPwd.getText().toString();
            String imgCode = etImgCode.getText().toString();
            if (requiredAcCaptcha) {
                btnLogin.setEnabled(cbPrivacy.isChecked() && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(imgCode));
            } else {
                btnLogin.setEnabled(cbPrivacy.isChecked() && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd));
            }
        }
    }


    /**
     * Adapts viewList to the ViewPager: instantiateItem attaches and returns the stored View
     * itself, which is why isViewFromObject can compare by identity and destroyItem can simply
     * detach it. setupWithViewPager then builds the tabs from getPageTitle.
     */
    private void initTabs() {
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(viewList.get(position));
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return (CharSequence) viewList.get(position).getTag();
            }
        };
        vpLogin.setAdapter(adapter);
        tabLayout.setupWithViewPager(vpLogin);

        vpLogin.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The only place the login mode changes: page 1 means phone login.
                isPhoneLogin = i == 1;
                if (isPhoneLogin) {
                    rlAcPwd.setVisibility(View.GONE);
                    // Every switch to the phone page loads a new SMS-page captcha and replaces
                    // uuidForCodeForSms.
                    geterweiCodeForSms();
                } else {
                    rlAcPwd.setVisibility(View.VISIBLE);
                }
                // The shared captcha row is shown only when the newly selected mode has its own
                // required flag set.
                if (isPhoneLogin) {
                    // 手机登陆验证tab视图，切换验证码显示
                    if (requiredCaptcha) {
                        llImgCode.setVisibility(View.VISIBLE);
                    } else {
                        llImgCode.setVisibility(View.GONE);
                    }
                } else {
                    // 账号登陆密码tab视图，切换验证码显示
                    if (requiredAcCaptcha) {
                        llImgCode.setVisibility(View.VISIBLE);
                    } else {
                        llImgCode.setVisibility(View.GONE);
                    }
                }
                // Resizes the pager to the new page's content, then re-evaluates the button,
                // because the field rules differ between modes.
                caculateVp(i);
                checkEnabled();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Sizes the ViewPager to the selected page by adding up each direct child's measured height
     * plus its top and bottom margins. For example, children of 120 px and 48 px, each with 16 px
     * top and 8 px bottom margin, give 144 + 72 = 216 px. Every child must carry margin layout
     * params or the cast fails.
     */
    private void caculateVp(int position) {
        ViewGroup layout = (ViewGroup) viewList.get(position);
        int h = 0;
        for (int j = 0; j < layout.getChildCount(); j++) {
            View child = layout.getChildAt(j);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layout.getChildAt(j).getLayoutParams();
            h += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        ViewGroup.LayoutParams params = vpLogin.getLayoutParams();
        params.height = h;
        vpLogin.setLayoutParams(params);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Routes the bound clicks. The login button sends the SMS request on the phone page and the
     * account request otherwise.
     */
    @OnClick({R.id.tv_register, R.id.tvPrivacy, R.id.btnLogin, R.id.btnSwitchServer, R.id.tvRightDetail, R.id.tvuserPrivicay})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnLogin) {
            if (isPhoneLogin) {
                smsLogin();

            } else {
                commitLogin();
            }
        } else if (id == R.id.btnSwitchServer) {

            showServerWindow();

        } else if (id == R.id.tv_register) {

            ArmsUtils.startActivity(RegisterActivity.class);


        } else if (id == R.id.tvRightDetail) {

            selectLoginType();


        } else if (id == R.id.tvPrivacy) {
            gotoPrivacyPage();
        } else if (id == R.id.tvuserPrivicay) {
            gotoUserPrivacyPage();
        }
    }

    /**
     * Opens the shared H5 page activity; h5Type 7 here and 8 in gotoUserPrivacyPage choose which
     * page it shows.
     */
    private void gotoPrivacyPage() {

        Intent intent = new Intent();
        intent.setClass(this, H5PageActivity.class);
        intent.putExtra("h5Type", 7);
        ArmsUtils.startActivity(intent);
    }

    private void gotoUserPrivacyPage() {

        Intent intent = new Intent();
        intent.setClass(this, H5PageActivity.class);
        intent.putExtra("h5Type", 8);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Fetches a captcha image straight over OkHttp from the SSO server's captcha endpoint. The id
     * comes from the "captcha-id" response header, and the bitmap is decoded on OkHttp's
     * background thread, then set through runOnUiThread because views may only be touched on the
     * main thread.
     */
    private void refreshImg() {
        CommonUtils.rotateArrow(ivRefresh, false, 1000);
        showProgress(false);
        String url = ServerApi.SSO_SERVER + "/api/auth/captcha";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showProgress(false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                showProgress(false);
                tempCaptchaId = response.header("captcha-id");
                // requireNonNull throws if the response has no body, which ends this callback
                // before the image is set.
                Bitmap bitmap = BitmapFactory.decodeStream(Objects.requireNonNull(response.body()).byteStream());
                runOnUiThread(() -> imgCode.setImageBitmap(bitmap));
            }
        });
    }

    /**
     * Asks the common service for an account-page captcha. On success it stores the returned uuid,
     * which accountLogin sends with the typed code, and decodes the Base64 image into codeMa
     * through Glide. Any exception in handling, including a null body on the failure branch, ends
     * in the generic toast.
     */
    private void geterweiCode() {
        ApiManagerZsb.getInstance().commonService().getYZM().enqueue(new retrofit2.Callback<BaseResponseZsb<Object>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                try {
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {

                        uuidForCode = response.body().getUuid();
                        byte[] imageBytes = Base64.decode(response.body().getImg(), Base64.DEFAULT);
                        Glide.with(DomainLoginActivity.this).load(imageBytes).into(codeMa);


                    } else {
                        showProgress(false);
                        CommonUtils.toast(response.body().getMsg());
                    }
                } catch (Exception e) {
                    CommonUtils.toast("获取验证码数据异常！");
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResponseZsb<Object>> call, Throwable t) {
                CommonUtils.toast("发生未知错误，请检查网络连接是否正常！");
                showProgress(false);
            }
        });
    }

    /**
     * Same request as geterweiCode, but the uuid goes to uuidForCodeForSms for smsLogin and the
     * image goes to the SMS page's captcha view.
     */
    private void geterweiCodeForSms() {
        ApiManagerZsb.getInstance().commonService().getYZM().enqueue(new retrofit2.Callback<BaseResponseZsb<Object>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                try {
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        uuidForCodeForSms = response.body().getUuid();
                        byte[] imageBytes = Base64.decode(response.body().getImg(), Base64.DEFAULT);

                        Glide.with(DomainLoginActivity.this).load(imageBytes).into(codeMaForsmsLogin);
                    } else {
                        showProgress(false);
                        CommonUtils.toast(response.body().getMsg());
                    }
                } catch (Exception e) {
                    CommonUtils.toast("获取验证码数据异常！");
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResponseZsb<Object>> call, Throwable t) {
                CommonUtils.toast("发生未知错误，请检查网络连接是否正常！");
                showProgress(false);
            }
        });
    }


    /**
     * Records the account or phone number of the latest login attempt.
     */
    private String userName;

    /**
     * Runs accountLogin and rethrows any checked exception it declares as an unchecked
     * RuntimeException.
     */
    private void commitLogin() {
        try {
            accountLogin();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks the account, then the password, then the image code; the first empty field shows its
     * toast and stops. It then saves the account, keeps the password only if remember is checked,
     * and posts an STU_USER login with the captcha uuid. A token in the reply stores the session
     * and opens the main screen. A reply without a token either opens registration or shows the
     * server message.
     */
    private void accountLogin() throws Exception {
        String account = etAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            CommonUtils.toast("请输入您的账号！");
            return;
        }

        String pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            CommonUtils.toast("请输入您的密码！");
            return;
        }

        String captcha = codeinputAccount.getText().toString();
        if (TextUtils.isEmpty(captcha)) {
            CommonUtils.toast("请输入图形码！");
            return;
        }
        SpUtils.put(mContext, "user_account", account);
        // When remember is unchecked, null is stored under "user_pwd" in place of the password.
        SpUtils.put(mContext, "user_pwd", cbRemember.isChecked() ? pwd : null);
        userName = account;
        showProgress(true);
        Map<String, String> params = new HashMap<>();
        params.put("phone", account);
        params.put("password", pwd);
        params.put("loginType", "STU_USER");
        params.put("code", captcha);
        // Must be the uuid of the captcha image the user actually read; geterweiCode replaces it
        // on every reload.
        params.put("uuid", uuidForCode);
        ApiManagerZsb.getInstance().commonService().getLogin(CommonUtils.generateRequestBody(params, "")).enqueue(new retrofit2.Callback<BaseResponseZsb<LoginBeanNew>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResponseZsb<LoginBeanNew>> call, Response<BaseResponseZsb<LoginBeanNew>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    // A successful envelope can still come without a token; that case is handled
                    // in the else branch below.
                    String token = response.body().getData().getToken();
                    if (!TextUtils.isEmpty(token)) {
                        SpUtils.put(AppLifecyclesImpl.appContext, "AuthToken", token);
                        SpUtils.put(AppLifecyclesImpl.appContext, "CERNAME", response.body().getData().getName());
                        SpUtils.put(AppLifecyclesImpl.appContext, "CERNUM", response.body().getData().getCertNo());
                        SpUtils.put(AppLifecyclesImpl.appContext, "loginphone", account);
                        SpUtils.put(AppLifecyclesImpl.appContext, "CERNUM", response.body().getData().getCertNo());
                        SpUtils.put(AppLifecyclesImpl.appContext, "CURRENTROLE", response.body().getData().getCurrent());
                        showProgress(false);
                        CommonUtils.clearUserInfo(DomainLoginActivity.this);
                        // Closes every activity, this one included, before the main screen starts,
                        // so going back does not return to login.
                        ArmsUtils.killAll();
                        ArmsUtils.startActivity(MainActivityZsb.class);
                    } else {
                        showProgress(false);
                        // Without a token, registration opens only when sjsh is "1" and current is
                        // "0"; sjsh "1" with another current value does nothing further, and any
                        // other sjsh shows the server message.
                        if (response.body().getData().getSjsh().equals("1")) {
                            if (response.body().getData().getCurrent().equals("0")) {
                                Intent intent = new Intent(DomainLoginActivity.this, FYJSRegistActivityZsb.class);
                                intent.putExtra("certNO", response.body().getData().getCertNo());
                                intent.putExtra("registerFinishCode", response.body().getData().getRegisterFinishCode());
                                intent.putExtra("phone", account);
                                ArmsUtils.startActivity(intent);
                            }
                        } else {
                            CommonUtils.toast(response.body().getData().getMessage());
                            showProgress(false);
                            return;
                        }

                    }

                } else {
                    showProgress(false);
                    CommonUtils.toast(response.body() != null ? response.body().getMsg() : response.message());
                    // A rejected login loads a new captcha, so the next attempt is made against a
                    // fresh image and uuid.
                    geterweiCode();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResponseZsb<LoginBeanNew>> call, Throwable t) {
                CommonUtils.toast("发生未知错误，请检查网络连接是否正常！");
                showProgress(false);
            }
        });
    }

    /**
     * Presenter-based phone login. It rejects SMS codes shorter than 4 characters, so "123" stops
     * here. It sends the typed image code and tempCaptchaId only when requiredCaptcha is set, and
     * empty strings otherwise, together with the device uuid and the chosen role code.
     */
    private void phoneLogin() {
        String phone = etPhone.getText().toString();
        String vCode = etVCode.getText().toString();
        if (vCode.length() < 4) {
            CommonUtils.toast("验证码无效");
            return;
        }
        userName = phone;
        String imgCode, imgId;
        if (requiredCaptcha) {
            imgCode = etImgCode.getText().toString();
            imgId = tempCaptchaId;
        } else {
            imgCode = imgId = "";
        }
        showProgress(true);
        if (mPresenter != null) {
            mPresenter.phoneCodeLogin(phone, vCode, uuid, loginType, imgCode, imgId, requiredCaptcha);

        }

    }

    /**
     * Loads the presenter path's captcha image into the shared captcha row the same way refreshImg
     * does; showImgCode calls it once the server asks for a captcha.
     */
    private void requestImg() {
        CommonUtils.rotateArrow(ivRefresh, false, 1000);
        showProgress(false);
        String url = ServerApi.SSO_SERVER + "/api/auth/captcha";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showProgress(false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                showProgress(false);
                tempCaptchaId = response.header("captcha-id");
                Bitmap bitmap = BitmapFactory.decodeStream(Objects.requireNonNull(response.body()).byteStream());
                runOnUiThread(() -> imgCode.setImageBitmap(bitmap));
            }
        });
    }

    /**
     * Creates the resend countdown once: 120000 ms with 1000 ms ticks, so the button counts down
     * over two minutes. The null checks stop ticks from touching the button when it is missing.
     */
    private CountDownTimer getCountDownTimer() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(120000, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (btnGetCode == null) {
                        return;
                    }
                    // Integer division gives whole seconds: 119500 ms remaining shows "119秒后重发".
                    btnGetCode.setText(millisUntilFinished / countDownInterval + "秒后重发");
                    btnGetCode.setEnabled(false);
                    btnGetCode.setClickable(false);
                    btnGetCode.setTextColor(getResources().getColor(R.color._D6D6D6));
                    btnGetCode.setBackground(getDrawable(R.drawable.reset_pwd_input_border));
                }

                @Override
                public void onFinish() {
                    if (btnGetCode == null) {
                        return;
                    }
                    // When the countdown ends, the button gets back its resend text, green style
                    // and clickability.
                    btnGetCode.setText("重新获取");
                    btnGetCode.setTextColor(getResources().getColor(R.color.main_green_color));
                    btnGetCode.setBackground(getDrawable(R.drawable.green_border_bg_5_r));
                    btnGetCode.setEnabled(true);
                    btnGetCode.setClickable(true);
                }
            };
        }
        return countDownTimer;
    }

    /**
     * Cancels the countdown so no more ticks reach the button after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Presenter success callback. It marks the user as logged in and stores whichever field
     * matches the current mode as "loginphone", along with the role code, the three time values,
     * the cancel flag and, when it is non-empty, the signup step. It then opens the screen for the
     * role and finishes this one.
     */
    @Override
    public void loginSuccess(LoginBean data) {
        showProgress(false);
        if (data == null) {
            return;
        }
        String step = data.getStep();
        Log.e("abc", "登录获取当前报名步骤" + step);
        SpUtils.put(this, "isLogin", true);
        if (isPhoneLogin) {
            SpUtils.put(this, "loginphone", etPhone.getText().toString());
        } else {
            SpUtils.put(this, "loginphone", etAccount.getText().toString());
        }

        SpUtils.put(this, "logintype", loginType);
        SpUtils.put(this, "timetip", data.getT1());
        SpUtils.put(this, "timeagree", data.getT2());
        SpUtils.put(this, "timeorder", data.getT3());
        SpUtils.put(this, "cancancel", data.getCanCancel());
        if (!step.isEmpty()) {
            SpUtils.put(this, "signupstatus", step);
        }
        // Role "0" goes to the examinee main screen; any other code goes to the administrator
        // screen.
        if (loginType.equals("0")) {
            ArmsUtils.startActivity(MainActivityZsb.class);
        } else {
            ArmsUtils.startActivity(AdminActivity.class);
        }
        finish();

    }

    /**
     * Shows the failure message and hides progress; the needPop argument is not read here.
     */
    @Override
    public void loginFailed(String msg, boolean needPop) {
        CommonUtils.toast(msg);
        showProgress(false);
    }

    /**
     * Presenter callback for an account that must reset its initial password. It passes the stored
     * "verifyToken" and the typed account to the reset screen and closes login.
     */
    @Override
    public void resetInitialPwd() {
        showProgress(false);
        String account = etAccount.getText().toString();
        Intent intent = new Intent(mContext, ResetPwdActivityZsb.class);
        intent.putExtra("verifyToken", (String) SpUtils.get(mContext, "verifyToken", ""));
        intent.putExtra("phone", "");
        intent.putExtra("account", account);
        startActivity(intent);
        finish();
    }

    /**
     * Presenter callback for an account that has no phone yet; it hands the typed account to the
     * phone-verification screen and closes login.
     */
    @Override
    public void bindPhone() {
        showProgress(false);
        String account = etAccount.getText().toString();
        Intent intent = new Intent(mContext, VerifyPhoneActivity.class);
        intent.putExtra("account", account);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the re-login hint dialog from string resources, with only a confirm label and no click
     * handlers.
     */
    @Override
    public void showReLogin() {
        showProgress(false);
        CommonUtils.showHint(mContext, getString(R.string.reLogin_hint),
                "提示", "重新登录", null, null);
    }

    /**
     * Called when the presenter reports that a captcha is now needed. The parameter hides the
     * loginType field: 1 marks the account mode as needing a captcha and any other value marks the
     * phone mode. The row is then shown, the pager resized once the row has laid out, the button
     * re-checked against the stricter rule, and an image loaded.
     */
    @Override
    public void showImgCode(int loginType) {
        showProgress(false);
        if (loginType == 1)
            requiredAcCaptcha = true;
        else
            requiredCaptcha = true;
        llImgCode.setVisibility(View.VISIBLE);

        BackgroundTasks.getInstance().postDelayed(() -> caculateVp(vpLogin.getCurrentItem()), 300);
        checkEnabled();
        requestImg();
    }

    /**
     * Opens a dialog for choosing the SSO, platform and H5 server addresses. Picking a spinner
     * entry copies the entries at that position from the three lists into the fields, and Ensure
     * writes the field values into the static ServerApi addresses.
     */
    private void showServerWindow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.layout_choose_server, null);
        EditText etSSO = view.findViewById(R.id.etSSO);
        EditText etPlatform = view.findViewById(R.id.etPlatform);
        EditText etH5Server = view.findViewById(R.id.etH5Server);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvEnsure = view.findViewById(R.id.tvEnsure);
        Spinner spSever = view.findViewById(R.id.spSever);
        builder.setView(view);
        Dialog dialog = builder.create();
        tvEnsure.setOnClickListener(view1 -> {
            String ssoStr = etSSO.getText().toString();
            String platStr = etPlatform.getText().toString();
            String h5 = etH5Server.getText().toString();
            // The dialog is rejected only when all three fields are empty; a partly filled form is
            // accepted and its empty fields are written as they are.
            if (TextUtils.isEmpty(ssoStr) && TextUtils.isEmpty(platStr) && TextUtils.isEmpty(h5)) {
                CommonUtils.toast("服务地址不能为空");
                return;
            }

            dialog.dismiss();
            ServerApi.SSO_SERVER = ssoStr;
            ServerApi.PLATFORM_SERVER = platStr;
            // The H5 address gets a hash route and a "t" query holding the current time in
            // milliseconds, so each confirmation produces a different URL.
            ServerApi.H5_SERVER = h5 + "/#/?t=" + System.currentTimeMillis();
        });
        tvCancel.setOnClickListener(view12 -> dialog.dismiss());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        // The width is set after show(), once the dialog window exists, so the dialog spans the
        // screen width.
        Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        spSever.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected position indexes all three lists, so each must have at least as
                // many entries as the spinner offers.
                String sso = ssoList.get(i);
                String platform = platformList.get(i);
                String h5 = h5List.get(i);
                etSSO.setText(sso);
                etPlatform.setText(platform);
                etH5Server.setText(h5);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Shows the role picker over a copy of the options, starting at the first entry; the pick
     * arrives in onOptionPicked.
     */
    public void selectLoginType() {
        List<BasicCode> list2 = new ArrayList<>();
        list2.addAll(list);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setOnOptionPickedListener(this);
        picker.setData(list2);
        picker.setDefaultPosition(0);
        picker.show();

    }

    /**
     * Keeps the picked role code in loginType, which phoneLogin sends and loginSuccess stores and
     * uses for navigation.
     */
    @Override
    public void onOptionPicked(int position, Object item) {
        BasicCode basicCode = (BasicCode) item;
        tvRightDetail.setText("");
        loginType = basicCode.getCode();
    }

    /**
     * Checks the phone, then the image code, then the SMS code, stopping at the first empty one,
     * and posts an STU_SMS_USER login carrying the SMS code id from getVerifyCodeForLogin and the
     * SMS-page captcha uuid. The reply is handled as in accountLogin. On rejection the SMS-page
     * captcha is reloaded.
     */
    private void smsLogin() {


        String account = etPhone.getText().toString();

        if (TextUtils.isEmpty(account)) {
            CommonUtils.toast("请输入您的手机号！");
            return;
        }

        String captcha = codeInputForSms.getText().toString();
        if (TextUtils.isEmpty(captcha)) {
            CommonUtils.toast("请输入图形码！");
            return;
        }

        String vCode = etVCode.getText().toString();
        if (TextUtils.isEmpty(vCode)) {
            CommonUtils.toast("请输入验证码！");
            return;
        }
        showProgress(true);
        Map<String, String> params = new HashMap<>();
        params.put("phone", account);
        params.put("loginType", "STU_SMS_USER");
        params.put("smsCode", vCode);
        // This is whatever the last successful code request returned, or null if none has been
        // made on this screen.
        params.put("smsCodeId", smscodeId);
        params.put("code", captcha);
        params.put("uuid", uuidForCodeForSms);
        ApiManagerZsb.getInstance().commonService().smsmLogin(CommonUtils.generateRequestBody(params, "")).enqueue(new retrofit2.Callback<BaseResponseZsb<LoginBeanNew>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResponseZsb<LoginBeanNew>> call, Response<BaseResponseZsb<LoginBeanNew>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    String token = response.body().getData().getToken();

                    if (!TextUtils.isEmpty(token)) {
                        SpUtils.put(AppLifecyclesImpl.appContext, "AuthToken", token);
                        SpUtils.put(AppLifecyclesImpl.appContext, "CERNAME", response.body().getData().getName());
                        SpUtils.put(AppLifecyclesImpl.appContext, "CERNUM", response.body().getData().getCertNo());
                        SpUtils.put(AppLifecyclesImpl.appContext, "loginphone", account);
                        SpUtils.put(AppLifecyclesImpl.appContext, "CURRENTROLE", response.body().getData().getCurrent());
                        showProgress(false);
                        CommonUtils.clearUserInfo(DomainLoginActivity.this);
                        ArmsUtils.killAll();
                        ArmsUtils.startActivity(MainActivityZsb.class);
                    } else {
                        showProgress(false);
                        if (response.body().getData().getSjsh().equals("1")) {
                            if (response.body().getData().getCurrent().equals("0")) {
                                Intent intent = new Intent(DomainLoginActivity.this, FYJSRegistActivityZsb.class);
                                intent.putExtra("certNO", response.body().getData().getCertNo());
                                intent.putExtra("registerFinishCode", response.body().getData().getRegisterFinishCode());
                                intent.putExtra("phone", account);
                                ArmsUtils.startActivity(intent);
                            }
                        } else {
                            CommonUtils.toast(response.body().getData().getMessage());
                            showProgress(false);
                            return;
                        }

                    }

                } else {
                    showProgress(false);
                    CommonUtils.toast(response.body() != null ? response.body().getMsg() : response.message());
                    geterweiCodeForSms();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResponseZsb<LoginBeanNew>> call, Throwable t) {
                CommonUtils.toast("发生未知错误，请检查网络连接是否正常！");
                showProgress(false);
            }
        });

    }

    /**
     * Disables the resend button at once to block repeated taps, then checks the number: it must
     * start with "1" and be 11 characters, so "13800138000" passes and "23800138000" does not.
     * Success starts the 120-second countdown and keeps the returned code id for smsLogin. A
     * failure or an invalid number turns the button back on.
     */
    private void getVerifyCodeForLogin() {
        btnGetCode.setEnabled(false);
        String phone = etPhone.getText().toString();
        if (!TextUtils.isEmpty(phone) && phone.startsWith("1") && phone.length() == 11) {
            Map<String, String> params = new HashMap<>();
            params.put("phone", phone);
            params.put("type", "login");
            ApiManagerZsb.getInstance().commonService().getCode(CommonUtils.generateRequestBody(params, "")).enqueue(new retrofit2.Callback<BaseResponseZsb<GetCode>>() {
                @Override
                public void onResponse(retrofit2.Call<BaseResponseZsb<GetCode>> call, Response<BaseResponseZsb<GetCode>> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        showProgress(false);
                        btnGetCode.setEnabled(true);
                        CommonUtils.toast("" + response.body().getData().getMessage());
                        btnGetCode.setEnabled(false);
                        getCountDownTimer().start();
                        smscodeId = response.body().getData().getCodeId();
                    } else {
                        showProgress(false);
                        btnGetCode.setEnabled(true);
                        CommonUtils.toast(response.body() != null ? response.body().getMsg() : response.message());
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<BaseResponseZsb<GetCode>> call, Throwable t) {
                    CommonUtils.toast("发生未知错误！");
                    btnGetCode.setEnabled(true);
                }
            });
        } else {
            CommonUtils.toast("请输入正确的手机号码");
            btnGetCode.setEnabled(true);
        }
    }

    /**
     * Required by the contract view; this screen shows presenter messages through its other
     * callbacks and does nothing here.
     */
    @Override
    public void showMessage(String message) {

    }

    /**
     * Loads the stage schedule, normalises it with handelData and replaces getProcessList with the
     * result. A non-success reply shows its message and passes its outdated flag to
     * LoginUtils.Outdatedjump. Any exception during handling becomes a single toast.
     */
    public void getSchedule() {
        ApiManagerZsb.getInstance().commonService().getProcess().enqueue(new retrofit2.Callback<BaseResponseZsb<List<GetProcess>>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResponseZsb<List<GetProcess>>> call, Response<BaseResponseZsb<List<GetProcess>>> response) {
                try {
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        List<GetProcess> list = handelData(response.body().getData());
                        getProcessList.clear();
                        getProcessList.addAll(list);
                    } else {
                        CommonUtils.toast("" + response.body().getMsg());
                        LoginUtils loginUtils = new LoginUtils();
                        loginUtils.Outdatedjump(response.body().isOutDated(), getBaseContext());
                    }
                    showProgress(false);
                } catch (Exception e) {

                    CommonUtils.toast("抱歉，日程接口数据发生异常！");
                    showProgress(false);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResponseZsb<List<GetProcess>>> call, Throwable t) {
                showProgress(false);
            }
        });
    }

    /**
     * Walks each stage, parses its start and end with the pattern yyyy-MM-dd HH:mm:ss, and prints
     * whether the current time falls between them; that result is only logged. Each stage is then
     * collapsed, and its stageCode is copied into expandFlag for isTimeArrive to match. A stage
     * whose dates fail to parse skips these updates. The same list is changed in place and
     * returned.
     */
    private List<GetProcess> handelData(List<GetProcess> list) {
        for (int i = 0; i < list.size(); i++) {
            String startTimeString = list.get(i).getStageStartTime();
            String endTimeString = list.get(i).getStageEndTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startTime = null;
            try {
                startTime = sdf.parse(startTimeString);
                Date endTime = sdf.parse(endTimeString);
                Date now = new Date();

                // 判断当前时间是否在范围内
                boolean isWithinRange = now.after(startTime) && now.before(endTime);

                // 输出结果
                System.out.println("当前时间是否在范围内: " + isWithinRange);

                list.get(i).setExpand(false);
                String stageCode = list.get(i).getStageCode();
                list.get(i).setExpandFlag(stageCode);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Looks for the first stage whose expandFlag equals the given flag. It returns false with a
     * toast when the current time is still before that stage's start, and true once the start has
     * passed, even after the end. It returns false when no stage matches, when the list is empty,
     * or when the start time cannot be parsed.
     */
    private boolean isTimeArrive(String processFlag) {
        if (null != getProcessList && getProcessList.size() > 0) {
            for (GetProcess g : getProcessList) {
                if (g.getExpandFlag().equals(processFlag)) {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date timeStartDate = sdf.parse(g.getStageStartTime());
                        Date nowTime = new Date();
                        if (nowTime.before(timeStartDate)) {
                            CommonUtils.toast("还未达到" + g.getStageName() + "查询阶段");
                            return false;
                        }
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }


}
