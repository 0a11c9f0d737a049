/*
 * Holds the detailed personal record as seventeen string fields filled from the server, with a
 * getter and a setter for each. Nothing here parses, formats or cross-checks the values, so each
 * keeps the server's text exactly, and a missing one stays null. The class is Serializable with no
 * declared serialVersionUID, so changing its field list changes the computed one. Copies
 * serialized before such a change can then no longer be read back.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import java.io.Serializable;

/**
 * 个人详细信息
 */
public class GetMyPersonal implements Serializable {

    /**
     * The first six fields share their names with UserInfoBean, so a converter that maps JSON keys
     * to field names fills both classes from the same keys. Renaming a field here affects only
     * this class's mapping.
     */
    private String zjlxmc;
    private String sfzh;
    private String xm;
    private String csrq;
    private String xbmc;
    private String mzmc;
    private String zzmmmc;
    private String xxmc;
    private String zymc;
    private String syd;
    private String rxnf;
    private String rxrq;
    private String bysj;
    private String xz;
    private String tzsyjdqmc;
    private String tzsyjxxdz;
    private String jgmc;

    public String getZjlxmc() {
        return zjlxmc;
    }

    public void setZjlxmc(String zjlxmc) {
        this.zjlxmc = zjlxmc;
    }

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getCsrq() {
        return csrq;
    }

    public void setCsrq(String csrq) {
        this.csrq = csrq;
    }

    public String getXbmc() {
        return xbmc;
    }

    public void setXbmc(String xbmc) {
        this.xbmc = xbmc;
    }

    public String getMzmc() {
        return mzmc;
    }

    public void setMzmc(String mzmc) {
        this.mzmc = mzmc;
    }

    public String getZzmmmc() {
        return zzmmmc;
    }

    public void setZzmmmc(String zzmmmc) {
        this.zzmmmc = zzmmmc;
    }

    public String getXxmc() {
        return xxmc;
    }

    public void setXxmc(String xxmc) {
        this.xxmc = xxmc;
    }

    public String getZymc() {
        return zymc;
    }

    public void setZymc(String zymc) {
        this.zymc = zymc;
    }

    public String getSyd() {
        return syd;
    }

    public void setSyd(String syd) {
        this.syd = syd;
    }

    public String getRxnf() {
        return rxnf;
    }

    public void setRxnf(String rxnf) {
        this.rxnf = rxnf;
    }

    public String getRxrq() {
        return rxrq;
    }

    public void setRxrq(String rxrq) {
        this.rxrq = rxrq;
    }

    public String getBysj() {
        return bysj;
    }

    public void setBysj(String bysj) {
        this.bysj = bysj;
    }

    public String getXz() {
        return xz;
    }

    public void setXz(String xz) {
        this.xz = xz;
    }

    /**
     * tzsyjdqmc and tzsyjxxdz are kept as two independent strings. Nothing here combines them, so
     * a caller that wants both shown together must join them itself and must handle either one
     * being null.
     */
    public String getTzsyjdqmc() {
        return tzsyjdqmc;
    }

    public void setTzsyjdqmc(String tzsyjdqmc) {
        this.tzsyjdqmc = tzsyjdqmc;
    }

    public String getTzsyjxxdz() {
        return tzsyjxxdz;
    }

    public void setTzsyjxxdz(String tzsyjxxdz) {
        this.tzsyjxxdz = tzsyjxxdz;
    }

    public String getJgmc() {
        return jgmc;
    }

    public void setJgmc(String jgmc) {
        this.jgmc = jgmc;
    }
}
