/*
 * Holds one choice change request as returned: the gdbh and tjsj strings, the review status code
 * shzt with its label shztmc, and two ZhiYuanInfo snapshots, one from before the change and one
 * from after it. Each snapshot holds only name strings, so nothing here maps them back to codes or
 * checks that the two differ.
 */
package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 志愿变更工单
 */
public class ChangeVolunteerListBean implements Serializable {

    private String gdbh;
    private String tjsj;
    private String shztmc;
    /**
     * 审核状态："1"、"0" 或其他
     */
    private String shzt;
    /**
     * Either snapshot may be null if the reply omits it, so code that shows the old and new values
     * side by side must check each one.
     */
    private ZhiYuanInfo oldZhiYuanInfo;
    private ZhiYuanInfo newZhiYuanInfo;

    public String getGdbh() {
        return gdbh;
    }

    public void setGdbh(String gdbh) {
        this.gdbh = gdbh;
    }

    public String getTjsj() {
        return tjsj;
    }

    public void setTjsj(String tjsj) {
        this.tjsj = tjsj;
    }

    public String getShztmc() {
        return shztmc;
    }

    public void setShztmc(String shztmc) {
        this.shztmc = shztmc;
    }

    public String getShzt() {
        return shzt;
    }

    public void setShzt(String shzt) {
        this.shzt = shzt;
    }

    public ZhiYuanInfo getOldZhiYuanInfo() {
        return oldZhiYuanInfo;
    }

    public void setOldZhiYuanInfo(ZhiYuanInfo oldZhiYuanInfo) {
        this.oldZhiYuanInfo = oldZhiYuanInfo;
    }

    public ZhiYuanInfo getNewZhiYuanInfo() {
        return newZhiYuanInfo;
    }

    public void setNewZhiYuanInfo(ZhiYuanInfo newZhiYuanInfo) {
        this.newZhiYuanInfo = newZhiYuanInfo;
    }

    /**
     * One set of choice details, each field a separate name string ready for display. The same
     * class serves both the old and the new snapshot, so their fields line up one for one.
     */
    public static class ZhiYuanInfo implements Serializable {

        private String whcdmc;
        private String ccmc;
        private String klmc;
        private String wyyzmc;
        private String yxmc;
        private String zymc;

        /**
         * The getters return the stored strings unchanged, null included when a key was missing
         * from the reply.
         */
        public String getWhcdmc() {
            return whcdmc;
        }

        public void setWhcdmc(String whcdmc) {
            this.whcdmc = whcdmc;
        }

        public String getCcmc() {
            return ccmc;
        }

        public void setCcmc(String ccmc) {
            this.ccmc = ccmc;
        }

        public String getKlmc() {
            return klmc;
        }

        public void setKlmc(String klmc) {
            this.klmc = klmc;
        }

        public String getWyyzmc() {
            return wyyzmc;
        }

        public void setWyyzmc(String wyyzmc) {
            this.wyyzmc = wyyzmc;
        }

        public String getYxmc() {
            return yxmc;
        }

        public void setYxmc(String yxmc) {
            this.yxmc = yxmc;
        }

        public String getZymc() {
            return zymc;
        }

        public void setZymc(String zymc) {
            this.zymc = zymc;
        }
    }
}
