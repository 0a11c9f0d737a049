/*
 * Represents one major as a name and a code. provideText hands majorName to the wheel picker
 * through TextProvider, so the list shows names. Callers read majorCode from the chosen item.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * 高校专业
 */
public class GetMajor implements Serializable, TextProvider {

    private String majorName;
    private String majorCode;

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getMajorCode() {
        return majorCode;
    }

    public void setMajorCode(String majorCode) {
        this.majorCode = majorCode;
    }

    @Override
    public String provideText() {
        return majorName;
    }
}
