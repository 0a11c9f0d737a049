/*
 * Describes the newest release offered for download: its code, name and apk address. The code
 * arrives as a string, so it must be parsed before it can be compared with the installed integer
 * versionCode, and Integer.parseInt throws on an empty or non-numeric value.
 */
package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 最新版本信息
 */
public class ApkVersionBean implements Serializable {

    /**
     * 数字字符串，与本机 versionCode 比较
     */
    private String versionCode;
    private String versionName;
    /**
     * apk 下载地址
     */
    private String url;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
