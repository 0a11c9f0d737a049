/*
 * Drives the user-centre screen. Each public method sends one model request, composes it with
 * RxUtils.applySchedulers on the view, and subscribes an ErrorHandleSubscriber built on the
 * injected RxErrorHandler. A successful response goes to that method's own success callback on the
 * view, and any other response's message goes to requestFailed. Transport errors pass to the
 * library handler first and then, in every method except resetPwd, to requestFailed. The two
 * password methods build their request bodies here: checkPwd RSA-encrypts the password, while
 * resetPwd sends both passwords as plain JSON fields.
 */
package com.hn.ucc.mvp.presenter;

import com.google.gson.Gson;
import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.contract.UserCenterContract;
import com.hn.ucc.mvp.model.entity.responsebody.UserInfoBean;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.RSAUtil;
import com.hn.ucc.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class UserCentrePresenter extends BasePresenter<UserCenterContract.Model, UserCenterContract.View> {
    /**
     * Set once in the constructor and shared by every subscriber this presenter creates.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public UserCentrePresenter(UserCenterContract.Model model, UserCenterContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.rxErrorHandler = handler;
    }

    /**
     * Unlike the other methods, success here is read from baseResponse.getResult().isSuccess()
     * rather than baseResponse.isSuccess(), and the UserInfoBean from getResponse() goes to the
     * view.
     */
    public void getUserInfo(){
        mModel.getUserInfo().compose(RxUtils.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<UserInfoBean> baseResponse) {
                        if (baseResponse.getResult().isSuccess()){
                            mRootView.getInfoSuccess(baseResponse.getResponse());
                        }else {
                            mRootView.requestFailed(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError lets the RxErrorHandler process the throwable before the
                        // view is told; the view then gets the raw exception message, which can be
                        // null.
                        super.onError(t);
                        mRootView.requestFailed(t.getMessage());
                    }
                });
    }
    /**
     * 换绑手机号
     * @param phone
     */
    public void resetPhone(String phone) {
        // Sends only the new phone number. On success the view gets the same resetSuccess callback
        // that resetEmail uses, so the callback alone does not say which one changed.
        mModel.resetPhone(phone).compose(RxUtils.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            mRootView.resetSuccess();
                        }else {
                            mRootView.requestFailed(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.requestFailed(t.getMessage());
                    }
                });
    }
    /**
     * 换绑邮箱
     * @param email
     */
    public void resetEmail(String email) {
        mModel.resetEmail(email).compose(RxUtils.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            mRootView.resetSuccess();
                        }else {
                            mRootView.requestFailed(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.requestFailed(t.getMessage());
                    }
                });
    }
    /*modifyPassword*/
      public void resetPwd(String oldPwd, String newPwd) {
          // The body becomes a JSON object such as {"oldPassword":"a","newPassword":"b"}; neither
          // value is encrypted here, unlike the password in checkPwd.
          Map<String ,String> map = new HashMap<>();
          map.put("oldPassword",oldPwd);
          map.put("newPassword",newPwd);
          String strEntity = new Gson().toJson(map);
          // The media type carries no charset, so OkHttp encodes the string as UTF-8.
          RequestBody body = RequestBody.create(MediaType.parse("application/json"),strEntity);


          mModel.resetPwd(body).compose(RxUtils.applySchedulers(mRootView)).
                  subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                      @Override
                      public void onNext(@NonNull BaseResponse baseResponse) {
                          if (baseResponse.isSuccess()) {
                              mRootView.resetPwdSuccess();
                          } else {
                              mRootView.requestFailed(baseResponse.getMsg());
                          }
                      }

                      @Override
                      public void onError(@NonNull Throwable t) {
                          // Only the RxErrorHandler sees the error here; this subscriber makes no
                          // requestFailed call on the view.
                          super.onError(t);
                      }
                  });
    }
    /**
     * 切换租户
     * @param uuid
     */
    public void changeTenant(final String uuid) {
        // uuid is final so the anonymous subscriber can capture it and pass the chosen tenant back
        // through changeTenantSuccess.
        mModel.changeTenant(uuid).compose(RxUtils.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            mRootView.changeTenantSuccess(uuid);
                        }else {
                            mRootView.requestFailed(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.requestFailed(t.getMessage());
                    }
                });
    }
    /**
     * 判断输入的密码是否正确
     * @param pwd
     */
    public void checkPwd(String pwd) throws Exception {
        // RSAUtil.Encrypt runs before any request exists, so if it throws, checkPwd ends with that
        // Exception and nothing is sent; callers must handle the declared checked Exception.
        Map<String,String> map = new HashMap<>();
        map.put("password", RSAUtil.Encrypt(pwd));
        RequestBody body = CommonUtils.generateRequestBody(map);
        mModel.checkPwd(body).compose(RxUtils.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            mRootView.checkPwdSuccess();
                        }else {
                            // A failed response whose result code is 3009 goes to checkPwdFailed,
                            // kept apart from every other failure, which goes to requestFailed.
                            if (baseResponse.getResult().getCode()==3009){
                                mRootView.checkPwdFailed(baseResponse.getMsg());
                            }else {
                                mRootView.requestFailed(baseResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Uses getLocalizedMessage where the other methods use getMessage; for a
                        // plain Throwable both return the same text.
                        mRootView.requestFailed(t.getLocalizedMessage());
                    }
                });
    }
}
