package com.hn.ucc.base.simple_request;

import retrofit2.Response;

/**
 * @describe 简单的回调接口
 */

public interface ServerCallback<T> {

    /**
     * 请求成功
     * @param response
     */
     void onSuccess(Response<T> response);

    /**
     * 请求失败
     * @param errorCode
     * @param errorMessage
     */
      void onError(int errorCode, String errorMessage);
}
