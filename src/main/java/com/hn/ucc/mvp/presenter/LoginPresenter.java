/*
 * Drives the login screen. Four entry methods turn form input into a parameter map: account or
 * phone, password or SMS code, device id, login type and an optional captcha. Four request methods
 * post that map through the model and report back to the view. Each request converts the map with
 * CommonUtils.generateRequestBody, applies RxUtils.applySchedulers bound to the view, and
 * subscribes with an ErrorHandleSubscriber tied to the injected RxErrorHandler. A response flagged
 * successful yields loginSuccess with its payload; any other response, or a stream error, yields
 * loginFailed.
 */
package com.hn.ucc.mvp.presenter;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.contract.LoginContract;
import com.hn.ucc.mvp.model.entity.responsebody.LoginBean;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.RSAUtil;
import com.hn.ucc.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    RxErrorHandler rxErrorHandler;

    private boolean usingInitialPassword = false;
    private boolean usingInitialPhone = false;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * Account-and-password login using the keys sjh, mm, yhlx and sbid, with the password passed
     * in unchanged. The captcha and captchaId entries are added only when open is true, so with
     * open false the request carries exactly four keys.
     */
    public void accountLogin(String account, String pwd, String uuid, String loginType, String inputText, String captchaId, boolean open) {
        HashMap map = new HashMap();
        map.put("sjh",account);
        map.put("mm",pwd);
        map.put("yhlx",loginType);
        map.put("sbid",uuid);
        if(open){
            map.put("captcha",inputText);
            map.put("captchaId",captchaId);
        }
        login(map);
    }

    /**
     * Variant that uses the keys phone, passWord, loginType and uuid, and runs the password
     * through RSAUtil.Encrypt first. Any exception from encryption propagates to the caller before
     * a request is made.
     */
    public void accountLoginNew(String account, String pwd, String uuid, String loginType, String inputText, String captchaId, boolean open) throws Exception {
        HashMap map = new HashMap();
        map.put("phone",account);
        map.put("passWord",RSAUtil.Encrypt(pwd));
        map.put("loginType",loginType);
        map.put("uuid",uuid);
        if(open){
            map.put("captcha",inputText);
            map.put("captchaId",captchaId);
        }
        loginNew(map);
    }

    /**
     * SMS-code login: the code goes under dxyzm beside sjh, yhlx and sbid, plus the captcha pair
     * when open is true. Insertion order does not matter for a HashMap.
     */
    public void phoneCodeLogin(String phone, String phoneCaptcha, String uuid, String loginType, String inputText, String captchaId, boolean open) {
        HashMap map = new HashMap();
        map.put("sjh",phone);
        if(open){
            map.put("captcha",inputText);
            map.put("captchaId",captchaId);
        }
        map.put("dxyzm",phoneCaptcha);
        map.put("yhlx",loginType);
        map.put("sbid",uuid);
        loginByPhone(map);

    }

    /**
     * Builds the same keys as phoneCodeLogin and submits them through loginByPhoneNew.
     */
    public void phoneCodeLoginNew(String phone, String password, String phoneCaptcha, String uuid, String loginType, String inputText, String captchaId, boolean open) {
        HashMap map = new HashMap();
        map.put("sjh",phone);

        if(open){
            map.put("captcha",inputText);
            map.put("captchaId",captchaId);
        }
        map.put("dxyzm",phoneCaptcha);
        map.put("yhlx",loginType);
        map.put("sbid",uuid);
        loginByPhoneNew(map);

    }

    /**
     * Posts the map to the model's login call. The final boolean given to loginFailed tells the
     * two failure paths apart. It is false when the server answered but isSuccess was false, and
     * the server's message is passed. It is true when the stream itself failed, and the exception
     * message is passed.
     */
    public void login(HashMap map){
        mModel.login(CommonUtils.generateRequestBody(map,"")).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.loginSuccess(baseResponse.getResponse());
                        }else {
                            mRootView.loginFailed(baseResponse.getMsg(), false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the error reaches the shared RxErrorHandler
                        // before the view is told.
                        super.onError(t);
                        mRootView.loginFailed(t.getMessage(), true);
                    }
                });
    }

    /**
     * Uses the same model.login call and the same result handling as login; it differs only in the
     * map its caller built.
     */
    public void loginNew(HashMap map){
        mModel.login(CommonUtils.generateRequestBody(map,"")).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.loginSuccess(baseResponse.getResponse());
                        }else {
                            mRootView.loginFailed(baseResponse.getMsg(), false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.loginFailed(t.getMessage(), true);
                    }
                });
    }

    /**
     * Same result handling as login, but the request goes through the model's loginByPhone call.
     */
    public void loginByPhone(HashMap map){
        mModel.loginByPhone(CommonUtils.generateRequestBody(map,"")).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.loginSuccess(baseResponse.getResponse());
                        }else {
                            mRootView.loginFailed(baseResponse.getMsg() , false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.loginFailed(t.getMessage(), true);
                    }
                });
    }
    /**
     * Identical to loginByPhone, posting through the same model call.
     */
    public void loginByPhoneNew(HashMap map){
        mModel.loginByPhone(CommonUtils.generateRequestBody(map,"")).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.loginSuccess(baseResponse.getResponse());
                        }else {
                            mRootView.loginFailed(baseResponse.getMsg() , false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.loginFailed(t.getMessage(), true);
                    }
                });
    }


}
