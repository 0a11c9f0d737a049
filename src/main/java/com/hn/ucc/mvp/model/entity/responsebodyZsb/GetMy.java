/*
 * Holds the summary shown on the user's own page: avatar, name and idnumber. All three are plain
 * strings copied from the response, and no formatting or masking is applied here. A missing field
 * stays null.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import java.io.Serializable;

/**
 * 我的：头像、姓名、证件号
 */
public class GetMy implements Serializable {

    private String avatar;
    private String name;
    private String idnumber;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }
}
