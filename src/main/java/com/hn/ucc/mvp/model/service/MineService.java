/*
 * Declares three GETs returned as RxJava Observables that run only when subscribed. The first two
 * emit the parsed BaseResponse and signal an error on a non-2xx reply. downloadAvatar emits the
 * whole Response instead, so the caller can read the status code and headers, and gets a non-2xx
 * reply as a value rather than an error.
 */
package com.hn.ucc.mvp.model.service;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.model.entity.responsebody.ApkVersionBean;
import com.hn.ucc.mvp.model.entity.responsebody.UserInfoBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface MineService {
    /**
     * 获取用户信息
     */
    @GET("api/api/Person/PersonInfo")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    /**
     * 版本检查
     */
    @GET("api/api/Basic/CheckAppUpdate")
    Observable<BaseResponse<ApkVersionBean>> apkVersionCheck(@Query("AppType") String appType, @Query("VersionCode") String versionCode, @Query("VersionName") String versionName);

    /**
     * 下载头像
     *
     * @return Response
     */
    @Headers("Connection:close")
    @GET("/api/mine/downloadAvatar")
    Observable<Response<ResponseBody>> downloadAvatar();

}
