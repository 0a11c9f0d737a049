/*
 * Holds the exemption-application status returned by the server as plain strings, read and written
 * through getters and setters with no validation. A status value outside the documented codes is
 * stored unchanged, and any field missing from the response stays null.
 */
package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 免试申请
 */
public class ExemptBean implements Serializable {

    /**
     * 已申请的免试类型名称
     */
    private String mslxmc;
    /**
     * 审核状态："0" 待审核，"1" 审核通过，"2" 审核不通过
     */
    private String shzt;
    private String shztmc;

    public String getMslxmc() {
        return mslxmc;
    }

    public void setMslxmc(String mslxmc) {
        this.mslxmc = mslxmc;
    }

    public String getShzt() {
        return shzt;
    }

    public void setShzt(String shzt) {
        this.shzt = shzt;
    }

    public String getShztmc() {
        return shztmc;
    }

    public void setShztmc(String shztmc) {
        this.shztmc = shztmc;
    }
}
