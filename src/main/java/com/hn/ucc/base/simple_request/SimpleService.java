package com.hn.ucc.base.simple_request;

import com.hn.ucc.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * @describe 不带公共请求头的简单请求
 */

public interface SimpleService {

    /**
     * 退出登录
     */
    @POST("/api/sso/logout")
    Call<BaseResponse> logout(@Header("user-token") String token);
}
