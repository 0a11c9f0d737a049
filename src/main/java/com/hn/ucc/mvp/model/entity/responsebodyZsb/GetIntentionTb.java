/*
 * Holds one record that Gson fills from JSON, with every field tied to a key by @SerializedName.
 * All values are text except pch, which is an Integer; no method derives or checks anything, and
 * missing keys leave their fields null.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import com.google.gson.annotations.SerializedName;

public class GetIntentionTb {
    public String getYxdm() {
        return yxdm;
    }

    public void setYxdm(String yxdm) {
        this.yxdm = yxdm;
    }

    public String getYxmc() {
        return yxmc;
    }

    public void setYxmc(String yxmc) {
        this.yxmc = yxmc;
    }

    public String getZydm() {
        return zydm;
    }

    public void setZydm(String zydm) {
        this.zydm = zydm;
    }

    public String getZymc() {
        return zymc;
    }

    public void setZymc(String zymc) {
        this.zymc = zymc;
    }



    /**
     * "yxdm" and "yxmc" match keys in GetIntentionSchoolls, and "zydm" and "zymc" match keys in
     * GetDetails, but each class maps its own JSON, so renaming a key here affects only this
     * class.
     */
    @SerializedName("yxdm")
    private String yxdm;

    @SerializedName("yxmc")
    private String yxmc;

    @SerializedName("zydm")
    private String zydm;
    @SerializedName("zymc")
    private String zymc;





    @SerializedName("fillType")
    private String fillType;
    @SerializedName("tbzt")
    private String tbzt;
    /**
     * Integer rather than int, so a missing key or JSON null gives null instead of 0, and unboxing
     * that null throws NullPointerException. Gson accepts a number or a numeric string such as
     * "3", but a value beyond int range, such as 2147483648, or non-numeric text makes parsing
     * fail with JsonSyntaxException.
     */
    @SerializedName("pch")
    private Integer pch;
    @SerializedName("zsjhs")
    private String zsjhs;
    @SerializedName("applyNum")
    private String applyNum;
    @SerializedName("tbjd")
    private String tbjd;
    @SerializedName("lqzt")
    private String lqzt;
    @SerializedName("zxjhlx")
    private String zxjhlx;
    /**
     * Typed String, so only a JSON string, number, boolean or null is accepted under this key; an
     * object or array here makes the whole parse throw.
     */
    @SerializedName("getIntentionVOOld")
    private String getIntentionVOOld;
    @SerializedName("year")
    private String year;
    @SerializedName("tbsj")
    private String tbsj;

    public String getFillType() {
        return fillType;
    }

    public void setFillType(String fillType) {
        this.fillType = fillType;
    }

    public String getTbzt() {
        return tbzt;
    }

    public void setTbzt(String tbzt) {
        this.tbzt = tbzt;
    }

    public Integer getPch() {
        return pch;
    }

    public void setPch(Integer pch) {
        this.pch = pch;
    }

    public String getZsjhs() {
        return zsjhs;
    }

    public void setZsjhs(String zsjhs) {
        this.zsjhs = zsjhs;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getTbjd() {
        return tbjd;
    }

    public void setTbjd(String tbjd) {
        this.tbjd = tbjd;
    }

    public String getLqzt() {
        return lqzt;
    }

    public void setLqzt(String lqzt) {
        this.lqzt = lqzt;
    }

    public String getZxjhlx() {
        return zxjhlx;
    }

    public void setZxjhlx(String zxjhlx) {
        this.zxjhlx = zxjhlx;
    }

    public String getGetIntentionVOOld() {
        return getIntentionVOOld;
    }

    public void setGetIntentionVOOld(String getIntentionVOOld) {
        this.getIntentionVOOld = getIntentionVOOld;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTbsj() {
        return tbsj;
    }

    public void setTbsj(String tbsj) {
        this.tbsj = tbsj;
    }
}
