/*
 * Holds one home page carousel item; only its image address is read from the reply, kept as a
 * plain string.
 */
package com.hn.ucc.mvp.model.entity.app;

import java.io.Serializable;

/**
 * 首页轮播图
 */
public class BannerBean implements Serializable {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
