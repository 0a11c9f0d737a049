/*
 * Retrofit endpoints for identity-verification setup, student registration and registration-status
 * lookup. Each returns an unstarted Call, which sends nothing until it is executed or enqueued.
 * The paths have no leading slash, so they resolve beneath the base URL's own path.
 */
package com.hn.ucc.mvp.model.service;

import com.hn.ucc.base.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RegisterService {
    //获取实名认证参数
    @GET("api/api/Basic/InitIDCardVerifyInterface")
    Call<BaseResponse<String>> getORCCertifyid(@Query("MetaInfo") String MetaInfo);
    //用户注册
    @POST("api/api/Regist/StudentRegist")
    Call<BaseResponse> userRegister(@Body RequestBody body);
    //查询注册信息
    @GET("api/api/Regist/GetRegistStatus")
    Call<BaseResponse<Boolean>> getRegisterStatus(@Query("sfzh") String sfzh, @Query("lxdh") String lxdh, @Query("zjlxdm") String zjlxdm);

}
