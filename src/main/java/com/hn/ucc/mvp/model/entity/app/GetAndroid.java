/*
 * Holds one record that Gson maps from JSON, with version fields, download and upgrade addresses,
 * and a description. Each field is pinned to its key by @SerializedName and exposed through plain
 * getters and setters with no checks.
 */
package com.hn.ucc.mvp.model.entity.app;

import com.google.gson.annotations.SerializedName;

public class GetAndroid {

    /**
     * 应用类型
     */
    @SerializedName("apptype")
    private String apptype;

    /**
     * 版本号
     */
    @SerializedName("versioncode")
    private Integer versioncode;

    /**
     * A String, while versioncode is an Integer. The two are set separately, and nothing keeps
     * them consistent.
     */
    @SerializedName("versionname")
    private String versionname;

    /**
     * Typed as Object, so Gson's default handling stores a JSON string as a String, a number as a
     * Double, and an object as a Map. Callers must check the runtime type before casting.
     */
    @SerializedName("publishtime")
    private Object publishtime;

    /**
     * A String, so a JSON true is stored as the text "true".
     */
    @SerializedName("sfqzgx")
    private String sfqzgx;

    /**
     * 大小版本
     */
    @SerializedName("largeversion")
    private String largeversion;

    /**
     * apk下载地址
     */
    @SerializedName("apkurl")
    private String apkurl;

    /**
     * 升级地址
     */
    @SerializedName("wgturl")
    private String wgturl;

    /**
     * 描述
     */
    @SerializedName("memo")
    private String memo;

    public String getApptype() {
        return apptype;
    }

    public void setApptype(String apptype) {
        this.apptype = apptype;
    }

    /**
     * Returns null when the key was absent. Comparing the result with an int unboxes it and throws
     * NullPointerException in that case.
     */
    public Integer getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(Integer versioncode) {
        this.versioncode = versioncode;
    }

    public String getVersionname() {
        return versionname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    public Object getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(Object publishtime) {
        this.publishtime = publishtime;
    }

    public String getSfqzgx() {
        return sfqzgx;
    }

    public void setSfqzgx(String sfqzgx) {
        this.sfqzgx = sfqzgx;
    }

    public String getLargeversion() {
        return largeversion;
    }

    public void setLargeversion(String largeversion) {
        this.largeversion = largeversion;
    }

    public String getApkurl() {
        return apkurl;
    }

    public void setApkurl(String apkurl) {
        this.apkurl = apkurl;
    }

    public String getWgturl() {
        return wgturl;
    }

    public void setWgturl(String wgturl) {
        this.wgturl = wgturl;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
