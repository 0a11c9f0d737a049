/*
 * Retrofit endpoint that fetches a token, sending the app key and secret as query parameters. The
 * Observable return type needs an RxJava call adapter on the Retrofit instance.
 */
package com.hn.ucc.mvp.model.service;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.model.entity.responsebody.TokenBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SplashService {
    //获取token
    @GET("api/api/Basic/GetToken")
    Observable<BaseResponse<TokenBean>> getToken(@Query("app_key") String app_key, @Query("app_secret") String app_secret);
}
