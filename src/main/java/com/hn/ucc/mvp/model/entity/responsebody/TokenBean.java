/*
 * Holds the API token data returned by the server as three separate strings: refreshToken,
 * tokenHead and tokenString. Each is stored exactly as received. Nothing here joins them into a
 * header value, checks them or tracks expiry.
 */
package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 接口令牌
 */
public class TokenBean implements Serializable {

    private String refreshToken;
    private String tokenHead;
    private String tokenString;

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getTokenHead() {
        return tokenHead;
    }

    public void setTokenHead(String tokenHead) {
        this.tokenHead = tokenHead;
    }

    public String getTokenString() {
        return tokenString;
    }

    public void setTokenString(String tokenString) {
        this.tokenString = tokenString;
    }
}
