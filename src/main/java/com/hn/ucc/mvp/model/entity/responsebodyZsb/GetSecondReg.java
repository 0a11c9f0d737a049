/*
 * Carries three strings that Gson reads from the message, gat and current keys, and exposes them
 * through plain getters and setters.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import com.google.gson.annotations.SerializedName;

public class GetSecondReg {
    @SerializedName("message")
    private String message;
    @SerializedName("gat")
    private String gat;
    /**
     * A key absent from the JSON leaves its field null, so every getter here can return null.
     */
    @SerializedName("current")
    private String current;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getGat() {
        return gat;
    }

    public void setGat(String gat) {
        this.gat = gat;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
