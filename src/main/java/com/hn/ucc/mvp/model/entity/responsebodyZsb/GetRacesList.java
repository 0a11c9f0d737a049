/*
 * Holds one entry with an Integer id and three String values, and supplies ssmc as the text a
 * wheel view shows for it.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * Java serialization works for this class because each of its fields is a String or an Integer,
 * and both of those types are serializable.
 */
public class GetRacesList implements Serializable, TextProvider {
    public String getSsmc() {
        return ssmc;
    }

    public void setSsmc(String ssmc) {
        this.ssmc = ssmc;
    }


    private String ssmc;

    public Integer getSsid() {
        return ssid;
    }

    public void setSsid(Integer ssid) {
        this.ssid = ssid;
    }

    private Integer ssid;

    public String getJssx() {
        return jssx;
    }

    public void setJssx(String jssx) {
        this.jssx = jssx;
    }

    public String getHjdj() {
        return hjdj;
    }

    public void setHjdj(String hjdj) {
        this.hjdj = hjdj;
    }

    private String jssx;

    private String hjdj;

    @Override
    public String provideText() {
        return ssmc;
    }
}
