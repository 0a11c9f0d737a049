/*
 * Holds request status strings, path prefixes that endpoint paths are built from, and base server
 * addresses. The four server fields are non-final statics that start at each router's PRODUCT
 * value, so they can be reassigned at runtime. Anything that already copied one keeps the old
 * value. PLATFORM_PORT starts with a slash and SSO_PORT does not, which changes how Retrofit
 * resolves the paths built from them.
 */
package com.hn.ucc.base;

/**
 * 服务器地址与端口描述
 */
public class ServerApi {

    /**
     * 请求成功
     */
    public static final String RequestSuccess = "200";
    /**
     * 重新认证
     */
    public static final String RequestOutdated = "406";
    /**
     * 平台服务器端口号
     */
    public static final String PLATFORM_PORT = "/api";

    /**
     * 中间服务器 sso单点登录 端口号
     */
    public static final String SSO_PORT = "api";
    /**
     * h5页面服务器 端口号
     */
    public static final String H5_PORT = "h5";
    /**
     * api服务器端口号
     */
    public static final String API_PORT = "api";
    /**
     * sign
     */
    public static final int SIGN = 1431944791;

    /**
     * 中间服务器
     */
    public static String SSO_SERVER = SSORouter.PRODUCT;

    /**
     * API 服务器
     */
    public static String PLATFORM_SERVER = APIRouter.PRODUCT;

    /**
     * 招生报名服务器
     */
    public static String ZSB_SERVER = APIZsbRouter.PRODUCT;

    /**
     * H5正式服务器
     */
    public static String H5_SERVER = H5Router.PRODUCT;


    /**
     * Each router holds alternative base addresses for one server, and only PRODUCT is read in
     * this file.
     */
    interface SSORouter {
        String PRODUCT = "https://platform.example/";
        String DEV = "http://172.18.27.104:1218";
        String TEST = "http://127.0.0.1";
    }

    interface APIRouter {
        String PRODUCT = "https://platform.example/";
        String DEV = "http://172.18.27.104:1218";
        String TEST = "http://127.0.0.1";
    }

    interface APIZsbRouter {
        String PRODUCT = "https://service.example/";
    }

    interface H5Router {
        String PRODUCT = "https://portal.example/";
    }
}
