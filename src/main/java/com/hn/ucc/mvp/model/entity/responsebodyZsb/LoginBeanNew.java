/*
 * Holds the login response as seven strings: token, name, certNo, the registration marker current,
 * sjsh, registerFinishCode and message. None of them is interpreted here; callers compare the
 * codes as text. A missing current is null, so a check against "0" fails rather than sending the
 * user to finish registration.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import java.io.Serializable;

/**
 * 登录结果
 */
public class LoginBeanNew implements Serializable {

    /**
     * The token is stored exactly as given. Nothing here adds a prefix to it, records when it was
     * issued or checks whether it is empty.
     */
    private String token;
    private String name;
    private String certNo;
    /**
     * "0" 时需继续完成注册
     */
    private String current;
    private String sjsh;
    private String registerFinishCode;
    private String message;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getSjsh() {
        return sjsh;
    }

    public void setSjsh(String sjsh) {
        this.sjsh = sjsh;
    }

    public String getRegisterFinishCode() {
        return registerFinishCode;
    }

    public void setRegisterFinishCode(String registerFinishCode) {
        this.registerFinishCode = registerFinishCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
