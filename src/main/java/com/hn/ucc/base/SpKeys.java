/*
 * Collects string keys for stored login, user and app state, together with HTTP header names.
 * Interface fields are implicitly public static final compile-time constants. Changing a stored
 * key's value makes entries written under the old value unreachable. Two constants sharing a value
 * would read and write the same entry.
 */
package com.hn.ucc.base;

/**
 * shared preferences key 集合
 */

public interface SpKeys {

    /**
     * These first entries are HTTP header names rather than storage keys.
     */
    String CONTENT_TYPE = "Content-Type";
    //header请求头
    String HEADER_AUTH = "Authorization";
    /**
     * H5UrlConstant.getToken also uses this as the storage key for the H5 token.
     */
    String H5_HEADER_AUTH = "H5_Authorization";
    String HEADER_APP_TYPE = "appType";
    String HEADER_V_CODE = "appVersionCode";
    /**
     * 版本名称
     */
    String HEADER_V_NAME = "appVersion";
    String HEADER_TIME = "timestamp";
    /**
     * The value user-token is distinct from USER_TOKEN's userToken, and the two are not
     * interchangeable.
     */
    String HEADER_TOKEN_KEY = "user-token";

    /**
     * 登录账号
     */
    String USER_ACCOUNT = "user_account";

    /**
     * 登录密码
     */
    String USER_PWD = "user_pwd";

    /**
     * This is a separate entry from USER_PWD, and the two keys never share storage.
     */
    String CACHE_PWD = "CachePwd";

    /**
     * 是否已登录
     */
    String IS_LOGIN = "isLogin";

    String VERIFY_TOKEN = "verifyToken";
    String LOGINTYPE = "logintype";
    /**
     * The value is isResetPwd and does not follow the constant's name, so always go through the
     * constant.
     */
    String IS_RESET_INITIAL = "isResetPwd";

    /*设备 UUID*/
    String ANDROIDUUID = "androidUuid";
    String REMEMBER_USER = "rememberUser";

    /**
     * 是否需要设置手机号码
     */
    String NEED_SET_PHONE = "needSetPhone";

    /**
     * 是否需要设置密码
     */
    String NEED_SET_PWD = "needSetPwd";

    /**
     * 用户的AUTH token
     */
    String AUTH_TOKEN = "AuthToken";


    /**
     * 真实手机号
     */
    String REAL_PHONE = "realPhone";

    /**
     * 用户昵称
     */
    String USER_NICKNAME = "nickName";

    /**
     * 用户真实姓名
     */
    String USER_NAME = "userName";

    /**
     * 工号
     */
    String WORK_NUMBER = "workNumber";
    /**
     * 管理机构编码
     */
    String ORG_NUMBER = "orgNumber";

    /**
     * 提示时间
     */
    String TIMETIP = "timetip";

    /**
     * --- userToken ----
     */
    String USER_TOKEN = "userToken";

    /**
     * ---- userinfo ----
     */
    String USER_INFO = "userinfo";

    /**
     * 是否可以取消
     */
    String CANCANCEL = "cancancel";

    /**
     * --- 时间管理 ----
     */
    String TIMEORDER = "timeorder";
    String TIMEAGREE = "timeagree";

    /*******************************信息模块*******************************/
    //当前角色
    String CURRENTROLE = "CURRENTROLE";

    //用户名
    String CERNAME = "CERNAME";

    //证件号
    String CERNUM = "CERNUM";

    //手机号码
    String TEL = "TEL";

    //报名状态
    String SIGNUP_STATUS = "signupstatus";

    //登录手机号
    String LOGINPHONE = "loginphone";

    //票据
    String TICKET = "ticket";

    //授权码
    String AUTH_CODE = "authCode";

    /**
     * 是否同意隐私协议
     */
    String IS_AGREE_PRIVACY = "isAgreePrivacy";

    /**
     * 是否已采集人脸
     */
    String IS_FACE_COLLECTED = "is_face_collected";
}
