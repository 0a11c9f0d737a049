/*
 * Carries one entry that Gson fills from JSON, three of whose keys are named by @SerializedName,
 * plus an isChecked flag that is read and written alongside the parsed values.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import com.google.gson.annotations.SerializedName;

public class GetIntentionSchoolls {

    private String applyNum;

    public String getZsjhs() {
        return zsjhs;
    }

    public void setZsjhs(String zsjhs) {
        this.zsjhs = zsjhs;
    }

    private String zsjhs;

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getZsjhid() {
        return zsjhid;
    }

    public void setZsjhid(String zsjhid) {
        this.zsjhid = zsjhid;
    }

    @SerializedName("zsjhid")
    private String zsjhid;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Public, and also reachable through isChecked() and setChecked(). It starts false, and under
     * the default policy Gson reads it from an "isChecked" key and writes it out on serialization.
     */
    public boolean isChecked;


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



    @SerializedName("yxdm")
    private String yxdm;

    @SerializedName("yxmc")
    private String yxmc;


}
