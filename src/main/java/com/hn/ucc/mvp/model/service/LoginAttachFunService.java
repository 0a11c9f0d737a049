/*
 * Declares POST endpoints that each return an unexecuted Call of the raw BaseResponse type. Some
 * take a caller-built body; others send phoneNum, and for setPhone also captchaCode, as query
 * parameters, so those POSTs go out with an empty body. Paths with a leading slash resolve from
 * the host root, while getBindPhoneVCode and getLoginVCode use relative paths and resolve under
 * the base URL path. setPwd is marked deprecated, so callers compiling against it get a warning.
 */
package com.hn.ucc.mvp.model.service;

import com.hn.ucc.base.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginAttachFunService {
    /**
     * description: 绑定手机;
     */
    @POST("/api/sso/checkPhoneNum")
    Call<BaseResponse> bindPhone(@Body RequestBody body);

    /**
     * description: 获取绑定手机验证码;
     */
    @POST("api/user/send/bindPhoneCaptchaCode")
    Call<BaseResponse> getBindPhoneVCode(@Body RequestBody body);

    /**
     * description: 获取登录验证码;
     */
    @POST("api/api/Login/SendMobileVerifyCode")
    Call<BaseResponse> getLoginVCode(@Query("phoneNum") String phoneNum);

    /**
     * description: 获取忘记密码验证码;
     */
    @POST("/api/mine/updatePassCaptchaCode")
    Call<BaseResponse> getForgetVCode(@Query("phoneNum") String phoneNum);

    /**
     * description: 获取修改手机号验证码;
     */
    @POST("/api/mine/updatePhoneCaptchaCode")
    Call<BaseResponse> getSetPhoneVCode(@Query("phoneNum") String phoneNum);

    /**
     * description: 绑定手机号
     */
    @POST("/api/mine/phoneNum")
    Call<BaseResponse> setPhone(@Query("phoneNum") String phoneNum, @Query("captchaCode") String vCode);

    /**
     * description: 修改密码
     */
    @Deprecated
    @POST("/api/sso/password")
    Call<BaseResponse> setPwd(@Body RequestBody body);

    /**
     * description: 设置密码
     */
    @POST("/api/sso/password/v2")
    Call<BaseResponse> setPwdRegister(@Body RequestBody body);

    /**
     * description: 忘记密码
     */
    @POST("/api/mine/forgetPassword")
    Call<BaseResponse> forgetPwd(@Body RequestBody body);
}
