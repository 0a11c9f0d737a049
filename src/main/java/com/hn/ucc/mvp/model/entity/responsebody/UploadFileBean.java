/*
 * Describes one upload-material slot returned by the server: its type code in cllx, the upload
 * hint, a review remark, the file location strings and fields for particular types. The field
 * notes tie the zmlx fields to 证明材料 and gzzh and yymc to 工作证明, but the class enforces none of
 * this. Fields that do not apply to a slot simply stay null.
 */
package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;
import java.util.List;

/**
 * 上传材料
 */
public class UploadFileBean implements Serializable {

    /**
     * 材料类型："1" 证明材料，"2" 毕业证书，"3" 工作证明
     */
    private String cllx;
    /**
     * 上传要求
     */
    private String tip;
    /**
     * 审核意见
     */
    private String bz;
    /**
     * 文件路径（提交用）、文件地址（显示用）
     */
    private String url;
    private String fileUrl;
    /**
     * 证明类型（证明材料）
     */
    private String zmlxdm;
    private String zmlxmc;
    /**
     * Each BasicCode here exposes getCode and getName. The getter returns this same list
     * reference, so changes made through it change the bean's own list.
     */
    private List<BasicCode> zmlxList;
    /**
     * 工作证号、医院名称（工作证明）
     */
    private String gzzh;
    private String yymc;

    public String getCllx() {
        return cllx;
    }

    /**
     * Accepts any string: values other than "1", "2" or "3", and null, are stored without
     * complaint, and the class does not check that the matching type-specific fields are filled.
     */
    public void setCllx(String cllx) {
        this.cllx = cllx;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getZmlxdm() {
        return zmlxdm;
    }

    public void setZmlxdm(String zmlxdm) {
        this.zmlxdm = zmlxdm;
    }

    public String getZmlxmc() {
        return zmlxmc;
    }

    public void setZmlxmc(String zmlxmc) {
        this.zmlxmc = zmlxmc;
    }

    public List<BasicCode> getZmlxList() {
        return zmlxList;
    }

    public void setZmlxList(List<BasicCode> zmlxList) {
        this.zmlxList = zmlxList;
    }

    public String getGzzh() {
        return gzzh;
    }

    public void setGzzh(String gzzh) {
        this.gzzh = gzzh;
    }

    public String getYymc() {
        return yymc;
    }

    public void setYymc(String yymc) {
        this.yymc = yymc;
    }
}
