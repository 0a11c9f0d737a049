/*
 * Holds the reply to a request for an SMS verification code: a codeId string and a message. Both
 * are stored as received, with no checking of either.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import java.io.Serializable;

/**
 * 短信验证码发送结果
 */
public class GetCode implements Serializable {

    private String codeId;
    private String message;

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
