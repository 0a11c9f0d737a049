/*
 * Single shared entry point that issues asynchronous Retrofit requests and reports each result
 * through a ServerCallback. Apart from downloadImage, each request method lazily builds the
 * service it needs against ServerApi.PLATFORM_SERVER, creates the call, and enqueues it with a new
 * RetrofitCallbackImpl. That callback turns the HTTP status and body into onSuccess or onError.
 * There are two service fields: commonService serves every endpoint except logout, and
 * simpleService serves only logout and is built with createSimpleService.
 */
package com.hn.ucc.base.simple_request;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.base.ServerApi;
import com.hn.ucc.mvp.model.entity.responsebody.BaseCodeBean;
import com.hn.ucc.mvp.model.entity.responsebody.BasicCode;

import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * @describe 简单工具类的实现
 */

public class RequestHelper {

    /**
     * The first method that needs this field creates it, and later methods reuse it. It is built
     * with PLATFORM_SERVER as that field stands at that moment, and nothing here rebuilds it if
     * PLATFORM_SERVER changes later.
     */
    private CommonService commonService;
    /**
     * Built through createSimpleService rather than createService, and only logout builds it.
     */
    private SimpleService simpleService;


    /**
     * Returns the one shared instance, which SingletonHolder creates on first access.
     */
    public static RequestHelper getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private RequestHelper() {
    }


    /**
     * 退出登录
     */
    public void logout(String token, ServerCallback<BaseResponse> callback){
        if (simpleService == null) {
            simpleService = ServiceGenerator.createSimpleService(
                    SimpleService.class, ServerApi.PLATFORM_SERVER);
        }
        // token is passed straight to SimpleService.logout. A fresh RetrofitCallbackImpl for each
        // call keeps the success flags of separate requests apart.
        simpleService.logout(token).enqueue(new RetrofitCallbackImpl<>(callback));
    }


    /**
     * 获取人脸照片
     */
    public void downloadImage(String userRegisterFacePath,ServerCallback<ResponseBody> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(
                    CommonService.class, ServerApi.PLATFORM_SERVER);
        }
        commonService.downLoadFace();
    }


    /**
     * 获取登录页验证码
     */
    public void getVerifyCode(RequestBody body, ServerCallback<BaseResponse> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(
                    CommonService.class, ServerApi.PLATFORM_SERVER);
        }
        // Posts body to ServerApi.SSO_PORT plus /api/Login/SendMobileVerifyCode. That path has no
        // leading slash, so Retrofit resolves it under the base URL's path.
        commonService.getLoginVCode(body).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取注册页验证码
     */
    public void getRegisterVerifyCode(RequestBody body, ServerCallback<BaseResponse> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(
                    CommonService.class, ServerApi.PLATFORM_SERVER);
        }
        // Same as getVerifyCode but against the registration endpoint, and the body's contents are
        // not checked here.
        commonService.getRegisterVCode(body).enqueue(new RetrofitCallbackImpl<>(callback));
    }


    /**
     * 性别码表
     */
    public void getBasicXb(ServerCallback<BaseResponse<ArrayList<BasicCode>>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(
                    CommonService.class, ServerApi.PLATFORM_SERVER);
        }
        // Each code-table method has this same shape: one GET under ServerApi.SSO_PORT, with the
        // response result typed as a list of BasicCode entries.
        commonService.getBasicXb().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * JzzSqd 码表
     */
    public void getBasicJzzqx(ServerCallback<BaseResponse<ArrayList<BasicCode>>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(
                    CommonService.class, ServerApi.PLATFORM_SERVER);
        }
        commonService.getBasicJzzqx().enqueue(new RetrofitCallbackImpl<>(callback));
    }


    /**
     * 证件类型码表
     */
    public void getBasicZJLX(ServerCallback<BaseResponse<ArrayList<BasicCode>>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(
                    CommonService.class, ServerApi.PLATFORM_SERVER);
        }
        commonService.getBasicZJLX().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 文化程度码表
     */
    public void getBasicWHCD(ServerCallback<BaseResponse<ArrayList<BasicCode>>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(
                    CommonService.class, ServerApi.PLATFORM_SERVER);
        }
        commonService.getBasicWHCD().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 政治面貌码表
     */
    public void getBasicZZMM(ServerCallback<BaseResponse<ArrayList<BasicCode>>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(
                    CommonService.class, ServerApi.PLATFORM_SERVER);
        }
        commonService.getBasicZZMM().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * ZYLB 码表
     */
    public void getBasicZYLB(ServerCallback<BaseResponse<ArrayList<BasicCode>>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(
                    CommonService.class, ServerApi.PLATFORM_SERVER);
        }
        commonService.getBasicZYLB().enqueue(new RetrofitCallbackImpl<>(callback));
    }


    /**
     * ZSLB 码表
     */
    public void getBasicZSLB(ServerCallback<BaseResponse<ArrayList<BasicCode>>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(
                    CommonService.class, ServerApi.PLATFORM_SERVER);
        }
        commonService.getBasicZSLB().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * MSLB 码表
     */
    public void getBasicMSLB(ServerCallback<BaseResponse<ArrayList<BasicCode>>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(
                    CommonService.class, ServerApi.PLATFORM_SERVER);
        }
        commonService.getBasicMSLB().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * CC 码表
     */
    public void getBasicBKCC(ServerCallback<BaseResponse<ArrayList<BasicCode>>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(
                    CommonService.class, ServerApi.PLATFORM_SERVER);
        }
        commonService.getBasicBKCC().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取其他码表
     *
     * @param content 码表名称
     */
    public void getBasicBaseCode(String content, ServerCallback<BaseResponse<BaseCodeBean>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(
                    CommonService.class, ServerApi.PLATFORM_SERVER);
        }
        // content becomes the Content query parameter, and Retrofit leaves the parameter out when
        // content is null.
        commonService.getBasicBaseCode(content).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 收集直播时长数据
     */
    public void collectTimeData(RequestBody timeBody, ServerCallback<BaseResponse> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(
                    CommonService.class, ServerApi.PLATFORM_SERVER);
        }
        // Posts timeBody to ServerApi.PLATFORM_PORT plus /duration/submitLiveDuration.
        // PLATFORM_PORT's leading slash makes Retrofit resolve it from the host root, dropping any
        // path in the base URL.
        commonService.collectTimeData(timeBody).enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * 获取登录页提示语
     */
    public void getTip(ServerCallback<BaseResponse<String>> callback) {
        if (commonService == null) {
            commonService = ServiceGenerator.createService(
                    CommonService.class, ServerApi.PLATFORM_SERVER);
        }
        // This path is a literal starting with api/api rather than a port constant, and it is
        // resolved under the base URL's path.
        commonService.getTip().enqueue(new RetrofitCallbackImpl<>(callback));
    }

    /**
     * The JVM initializes this holder class, and with it the instance, only on first access to
     * instance, once and thread-safely.
     */
    private static class SingletonHolder {
        private static final RequestHelper instance = new RequestHelper();
    }
}
