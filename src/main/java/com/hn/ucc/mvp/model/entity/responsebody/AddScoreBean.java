/*
 * Holds one bonus-point application as returned, with kstzmc, the review status code shzt, and its
 * label shztmc.
 */
package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 加分申请
 */
public class AddScoreBean implements Serializable {

    /**
     * 已申请的加分类型名称
     */
    private String kstzmc;
    /**
     * 审核状态："0" 待审核，"1" 审核通过，"2" 审核不通过
     */
    private String shzt;
    /**
     * Label sent alongside shzt, so a screen can show it without mapping the code itself.
     */
    private String shztmc;

    public String getKstzmc() {
        return kstzmc;
    }

    public void setKstzmc(String kstzmc) {
        this.kstzmc = kstzmc;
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
