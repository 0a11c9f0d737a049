package com.aliyun.identity.platform.api;

/**
 * Stand-in for the Aliyun identity platform's result (a face-verification service that can't be
 * had here; see IdentityPlatform): code 1000 is a passed verification.
 */
public class IdentityResponse {
    public final int code;

    public IdentityResponse(int code) {
        this.code = code;
    }
}
