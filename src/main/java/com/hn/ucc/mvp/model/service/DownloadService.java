/*
 * Declares two parameterless GETs whose replies come back as raw ResponseBody streams, each
 * sending Connection: close so the connection is not kept for reuse.
 */
package com.hn.ucc.mvp.model.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface DownloadService {

    /**
     * 下载头像
     *
     * @return ResponseBody
     */
    @Headers("Connection:close")
    @GET("/api/mine/downloadAvatar")
    Call<ResponseBody> downloadAvatar();

    /**
     * 下载人脸
     *
     * @return ResponseBody
     */
    @Headers("Connection:close")
    @GET("/api/mine/downLoadFace")
    Call<ResponseBody> downLoadFace();
}
