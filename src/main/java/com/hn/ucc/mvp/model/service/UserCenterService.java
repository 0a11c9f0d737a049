/*
 * Retrofit endpoints for reading user info and for changing password, organization, phone number
 * and email. All of them return RxJava Observables, so an RxJava call adapter must be registered.
 * The info path is relative to the base URL's path. The slash-prefixed paths resolve from the host
 * root and drop any base path.
 */
package com.hn.ucc.mvp.model.service;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.model.entity.responsebody.UserInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserCenterService {

  //获取用户信息
  @GET("api/api/Person/PersonInfo")
  Observable<BaseResponse<UserInfoBean>> getUserInfo();

  /**
   * 校验密码
   *
   * @return BaseResponse
   */
  @POST("/api/sso/checkPassword")
  Observable<BaseResponse> checkPwd(@Body RequestBody body);

  /**
   * 修改密码
   *
   * @return BaseResponse
   */
  @POST("/api/sso/password")
  Observable<BaseResponse> resetPwd(@Body RequestBody body);

  /**
   * 更换组织
   *
   * @return BaseResponse
   */
  @POST("/api/tenant/changeTenant")
  Observable<BaseResponse> changeTenant(@Query("choseUserUUId") String choseUserUUId);

  /**
   * 更改手机号
   *
   * @return BaseResponse
   */
  @POST("/api/mine/phoneNum")
  Observable<BaseResponse> resetPhone(@Query("phoneNum") String phoneNum);

  /**
   * 修改邮箱
   *
   * @return BaseResponse
   */
  @POST("/api/mine/email")
  Observable<BaseResponse> resetEmail(@Query("email") String email);
}
