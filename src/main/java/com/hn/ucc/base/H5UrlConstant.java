/*
 * Joins page paths ending in a query marker onto ServerApi.H5_SERVER, fixed once when this class
 * initializes, and reads the H5 token from preferences with an empty-string default.
 */
package com.hn.ucc.base;

import com.hn.ucc.configs.applyOptions.AppLifecyclesImpl;
import com.hn.ucc.utils.SpUtils;

public class H5UrlConstant {

    /**
     * 学历认证
     */
    public static final String EDUCATION_VERIFY_URL = ServerApi.H5_SERVER + "h5/certification_degree.html#/xlrz?";

    /**
     * 照片上传
     */
    public static final String UPLOAD_IMAGE_URL = ServerApi.H5_SERVER + "h5/upload_photo.html#/xlrz?";

    /**
     * 获取H5的token
     *
     * @return H5的token
     */
    public static String getToken() {
        return (String) SpUtils.get(AppLifecyclesImpl.appContext, SpKeys.H5_HEADER_AUTH, "");
    }
}
