package com.aliyun.identity.platform.api;

/**
 * Stand-in for the Aliyun identity platform's callback (a face-verification service that can't be
 * had here; see IdentityPlatform). Called on the main thread with the verification's outcome.
 */
public interface IdentityCallback {
    boolean response(IdentityResponse response);
}
