/*
 * Retrofit endpoints for user info, avatar download and app update checks, each emitted through an
 * RxJava Observable. Relative paths are appended to the base URL's path. The slash-prefixed avatar
 * path resolves from the host root.
 */
package com.hn.ucc.mvp.model.service.serviceZsb;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.model.entity.responsebody.ApkVersionBean;
import com.hn.ucc.mvp.model.entity.responsebody.UserInfoBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * downloadAvatar wraps the raw body in Response, so the status code and headers stay readable. Its
 * Connection: close header stops the socket from being reused after the image is transferred.
 */
public interface MineServiceZsb {

  //获取用户信息
  @GET("api/api/Person/PersonInfo")
  Observable<BaseResponse<UserInfoBean>> getUserInfo();

  //获取头像
  @GET("/api/mine/downloadAvatar")
  @Headers({"Connection:close"})
  Observable<Response<ResponseBody>> downloadAvatar();
  /**
   * 更新升级
   */
  @GET("api/api/Basic/CheckAppUpdate")
  Observable<BaseResponse<ApkVersionBean>> apkVersionCheck(@Query("AppType") String AppType,
                                                           @Query("VersionCode") String VersionCode,
                                                           @Query("VersionName") String VersionName);

}
