package com.hn.ucc.base.simple_request;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.base.ServerApi;
import com.hn.ucc.mvp.model.entity.responsebody.BaseCodeBean;
import com.hn.ucc.mvp.model.entity.responsebody.BasicCode;

import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @describe 获取基础码表
 */

public interface CommonService {

    /**
     * 获取登录页的提示语
     */
    @GET("api/api/Basic/GetLoginPageTip")
    Call<BaseResponse<String>> getTip();

    /**
     * 获取登录界面验证码
     *
     * @param body 含有手机号
     */
    @POST(ServerApi.SSO_PORT + "/api/Login/SendMobileVerifyCode")
    Call<BaseResponse> getLoginVCode(@Body RequestBody body);

    /**
     * 获取注册界面验证码
     *
     * @param body 含有手机号
     */
    @POST(ServerApi.SSO_PORT + "/api/Regist/SendMobileVerifyCode")
    Call<BaseResponse> getRegisterVCode(@Body RequestBody body);

    /**
     * 获取性别列表
     */
    @GET(ServerApi.SSO_PORT + "/api/Basic/GetXB")
    Call<BaseResponse<ArrayList<BasicCode>>> getBasicXb();


    /**
     * 获取 JzzSqd 码表
     */
    @GET(ServerApi.SSO_PORT + "/api/Basic/GetJzzSqd")
    Call<BaseResponse<ArrayList<BasicCode>>> getBasicJzzqx();


    /**
     * 获取证件类型列表
     */
    @GET(ServerApi.SSO_PORT + "/api/Basic/GetZJLX")
    Call<BaseResponse<ArrayList<BasicCode>>> getBasicZJLX();


    /**
     * 获取文化程度列表
     */
    @GET(ServerApi.SSO_PORT + "/api/Basic/GetWHCD")
    Call<BaseResponse<ArrayList<BasicCode>>> getBasicWHCD();


    /**
     * 获取政治面貌列表
     */
    @GET(ServerApi.SSO_PORT + "/api/Basic/GetZZMM")
    Call<BaseResponse<ArrayList<BasicCode>>> getBasicZZMM();


    /**
     * 获取 ZYLB 码表
     */
    @GET(ServerApi.SSO_PORT + "/api/Basic/GetZYLB")
    Call<BaseResponse<ArrayList<BasicCode>>> getBasicZYLB();


    /**
     * 获取 ZSLB 码表
     */
    @GET(ServerApi.SSO_PORT + "/api/Basic/GetZSLB")
    Call<BaseResponse<ArrayList<BasicCode>>> getBasicZSLB();


    /**
     * 获取 MSLB 码表
     */
    @GET(ServerApi.SSO_PORT + "/api/Basic/GetMSLB")
    Call<BaseResponse<ArrayList<BasicCode>>> getBasicMSLB();


    /**
     * 获取 CC 码表
     */
    @GET(ServerApi.SSO_PORT + "/api/Basic/GetCC")
    Call<BaseResponse<ArrayList<BasicCode>>> getBasicBKCC();


    /**
     * 获取码表数据
     * 入参是码表名称
     */
    @GET(ServerApi.SSO_PORT + "/api/Basic/GetBaseCode")
    Call<BaseResponse<BaseCodeBean>> getBasicBaseCode(@Query("Content") String content);


    /**
     * 提交直播时长
     */
    @POST(ServerApi.PLATFORM_PORT + "/duration/submitLiveDuration")
    Call<BaseResponse> collectTimeData(@Body RequestBody body);

    /**
     * 下载头像
     */
    @Headers("Connection:close")
    @GET(ServerApi.PLATFORM_PORT + "/mine/downloadAvatar")
    Call<ResponseBody> downloadAvatar();

    /**
     * 下载人脸照片
     */
    @Headers("Connection:close")
    @GET(ServerApi.PLATFORM_PORT + "/mine/downLoadFace")
    Call<ResponseBody> downLoadFace();


}
