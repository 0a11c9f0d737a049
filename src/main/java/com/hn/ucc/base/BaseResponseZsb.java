/*
 * Holds one reply from the platform's JSON interface: an int code, a message, and whichever
 * payload that call fills, which may be the generic data or rows value, upload addresses, or a
 * captcha image with its key. isSuccess and isOutDated each turn the int code into its decimal
 * string and compare it with a string constant in ServerApi. A reply that carries no code leaves
 * the field at the int default of 0, and both checks then compare "0".
 */
package com.hn.ucc.base;

import java.io.Serializable;

/**
 * 专升本平台接口返回
 * {"code": 200, "msg": "...", "data": T, "rows": T, "url": "...", "fileUrl": "...", "img": "...", "uuid": "..."}
 * rows 为分页列表，data 为普通数据；url / fileUrl 为上传结果，img / uuid 为图形验证码。
 */
public class BaseResponseZsb<T> implements Serializable {
    private int code;
    private String msg;
    private T data;
    /**
     * Shares the type parameter with data, so a caller that reads both gets the same Java type
     * from each.
     */
    private T rows;
    private String url;
    private String fileUrl;
    private String img;
    private String uuid;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getRows() {
        return rows;
    }

    public void setRows(T rows) {
        this.rows = rows;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isSuccess() {
        return String.valueOf(code).equals(ServerApi.RequestSuccess);
    }

    /**
     * 登录已过期，需重新认证
     */
    public boolean isOutDated() {
        return String.valueOf(code).equals(ServerApi.RequestOutdated);
    }

    @Override
    public String toString() {
        // Prints only code, msg, data and rows, so a logged upload or captcha reply shows none of
        // its addresses or key.
        return "BaseResponseZsb{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", rows=" + rows +
                '}';
    }
}
