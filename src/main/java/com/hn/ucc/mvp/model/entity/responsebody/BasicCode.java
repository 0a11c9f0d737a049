/*
 * One code and name pair from a lookup list. provideText returns the name, so a wheel picker shows
 * names while callers keep the code.
 */
package com.hn.ucc.mvp.model.entity.responsebody;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * 基础代码项
 */
public class BasicCode implements Serializable, TextProvider {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String provideText() {
        // Returns null when the reply had no name, and the picker then has no text for this item.
        return name;
    }
}
