/*
 * Holds one change request as returned: the gdbh and tjsj strings, the review status code shzt
 * with its label shztmc, and a modifyItems list. Each ChangeBean in that list holds zdmc with an
 * old and a new value. All values stay the strings received, and nothing here maps or checks them.
 */
package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;
import java.util.List;

/**
 * 个人信息变更工单
 */
public class ChangePersonListBean implements Serializable {

    private String gdbh;
    private String tjsj;
    private String shztmc;
    /**
     * 审核状态："1"、"0" 或其他
     */
    private String shzt;
    /**
     * Null when the reply omits it; the getter returns the stored list, not a copy.
     */
    private List<ChangeBean> modifyItems;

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

    public List<ChangeBean> getModifyItems() {
        return modifyItems;
    }

    public void setModifyItems(List<ChangeBean> modifyItems) {
        this.modifyItems = modifyItems;
    }

    /**
     * One changed item. oldval and newval are kept as sent, and this class never compares them.
     */
    public static class ChangeBean implements Serializable {

        private String zdmc;
        private String oldval;
        private String newval;

        public String getZdmc() {
            return zdmc;
        }

        public void setZdmc(String zdmc) {
            this.zdmc = zdmc;
        }

        public String getOldval() {
            return oldval;
        }

        public void setOldval(String oldval) {
            this.oldval = oldval;
        }

        public String getNewval() {
            return newval;
        }

        public void setNewval(String newval) {
            this.newval = newval;
        }
    }
}
