/*
 * Groups the lookup code lists that one reply returns; only the MZ list is held, and its JSON key
 * matches the field name.
 */
package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;
import java.util.List;

/**
 * 基础代码集合
 */
public class BaseCodeBean implements Serializable {

    /**
     * 民族
     */
    private List<BasicCode> MZ;

    public List<BasicCode> getMZ() {
        return MZ;
    }

    public void setMZ(List<BasicCode> MZ) {
        this.MZ = MZ;
    }
}
