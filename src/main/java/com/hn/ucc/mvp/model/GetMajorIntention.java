/*
 * Gson-mapped record of four string values read from the keys named in the annotations, plus a
 * checked flag.
 */
package com.hn.ucc.mvp.model;

import com.google.gson.annotations.SerializedName;

public class GetMajorIntention {

    @SerializedName("applyNum")
    private String applyNum;
    @SerializedName("zsjhs")
    private String zsjhs;
    @SerializedName("zydm")
    private String zydm;
    @SerializedName("zymc")
    private String zymc;
    public boolean checked;

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getZsjhs() {
        return zsjhs;
    }

    public void setZsjhs(String zsjhs) {
        this.zsjhs = zsjhs;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
