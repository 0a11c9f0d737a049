/*
 * Adapts a Retrofit callback to ServerCallback. An HTTP 200 whose body reports success goes to
 * onSuccess, and a 200 with a failing body goes to onError with the server's code and message. Any
 * other HTTP status goes to onError with that status, and exceptions or transport failures go to
 * onError with REQUEST_FAILURE_CODE.
 */
package com.hn.ucc.base.simple_request;

import com.hn.ucc.base.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @describe 简单Retrofit实现类，封装返回码的处理和请求成功标志设置。
 */

public class RetrofitCallbackImpl<T extends BaseResponse> implements Callback<T> {


    private ServerCallback<T> mServerCallback;
    /**
     * This is set only after the callback returns, so isSuccessFul() read inside onSuccess still
     * gives false.
     */
    private boolean mSuccess = false;
    /**
     * 请求失败错误码，其他错误码按照HTTP规范
     */
    public static final int REQUEST_FAILURE_CODE = 567;


    public RetrofitCallbackImpl(ServerCallback<T> impl) {
        mServerCallback = impl;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            if (response.code() == 200) {
                // A null body or result throws here, and the catch reports it as a failed request.
                int code = response.body().getResult().getCode();
                if (response.body().isSuccess()) {
                    mServerCallback.onSuccess(response);
                    mSuccess = true;
                } else {
                    //有些服务器接口异常也返回了HTTP状态码200，所以需要额外处理非成功返回码
                    BaseResponse responseBody = response.body();
                    mServerCallback.onError(code, responseBody == null ? "" : responseBody.getMsg());
                    mSuccess = false;
                }

            } else {
                //处理HTTP状态错误码
                mServerCallback.onError(response.code(), "http status code: " + response.code());
                mSuccess = false;
            }
        } catch (Exception e) {
            // Because onSuccess runs inside the try, an exception it throws also lands here, and
            // the caller then gets onError as well.
            onFailure(call, e);
        }

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        mServerCallback.onError(REQUEST_FAILURE_CODE, "http request fail : " + t.getMessage());
        mSuccess = false;
    }


    public boolean isSuccessFul() {
        return mSuccess;
    }

}
