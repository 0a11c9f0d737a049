/*
 * Declares one POST that carries the token in the user-token header, which Retrofit omits when the
 * token is null.
 */
package com.hn.ucc.mvp.model.service;

import com.hn.ucc.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LogoutService {
    /**
     * 退出登录
     */
    @POST("/api/sso/logout")
    Call<BaseResponse> logout(@Header("user-token") String token);
}
