/*
 * Holds one string that Gson reads from the registerFinishCode key; it stays null if the key is
 * missing.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import com.google.gson.annotations.SerializedName;

public class RegistFirstZsb {
    @SerializedName("registerFinishCode")
    private String registerFinishCode;

    public String getRegisterFinishCode() {
        return registerFinishCode;
    }

    public void setRegisterFinishCode(String registerFinishCode) {
        this.registerFinishCode = registerFinishCode;
    }
}
