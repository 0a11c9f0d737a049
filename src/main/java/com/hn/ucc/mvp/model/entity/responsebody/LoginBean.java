/*
 * Holds the old platform's login result as five strings: the current sign-up step, three further
 * values and canCancel. Nothing here interprets them, and any value missing from the response
 * stays null.
 */
package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 登录结果（旧平台）
 */
public class LoginBean implements Serializable {

    /**
     * 当前报名步骤
     */
    private String step;
    private String t1;
    private String t2;
    private String t3;
    /**
     * Kept as a String rather than a boolean, so callers must compare it with the server's exact
     * text. A missing value is null and matches no text.
     */
    private String canCancel;

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getT1() {
        return t1;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public String getT2() {
        return t2;
    }

    public void setT2(String t2) {
        this.t2 = t2;
    }

    public String getT3() {
        return t3;
    }

    public void setT3(String t3) {
        this.t3 = t3;
    }

    public String getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(String canCancel) {
        this.canCancel = canCancel;
    }
}
