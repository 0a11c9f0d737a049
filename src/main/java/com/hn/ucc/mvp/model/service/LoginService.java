/*
 * Declares two login POSTs returned as RxJava Observables that send the caller-built body only
 * when subscribed and emit a BaseResponse wrapping a LoginBean.
 */
package com.hn.ucc.mvp.model.service;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.model.entity.responsebody.LoginBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginService {

    /**
     * description: 手机号登录;
     */
    @POST("api/api/Login/LoginByMessage")
    Observable<BaseResponse<LoginBean>> phoneLogin(@Body RequestBody body);

    /**
     * description: 账号登录;
     */
    @POST("api/api/Login/LoginByPassword")
    Observable<BaseResponse<LoginBean>> accountLogin(@Body RequestBody body);
}
