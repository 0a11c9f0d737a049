/*
 * Carries the outcome of a password or SMS-code check as a result string and a message. Callers
 * must compare result with "0" as text. A missing result stays null and does not equal "0".
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import java.io.Serializable;

/**
 * 密码 / 短信验证码校验结果
 */
public class CheckSaveWord implements Serializable {

    /**
     * "0" 为校验失败
     */
    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
