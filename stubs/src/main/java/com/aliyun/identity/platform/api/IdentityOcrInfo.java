package com.aliyun.identity.platform.api;

/**
 * Stand-in for the Aliyun identity platform's OCR result type (a service that can't be had here).
 * The project only declares a field of this type and never fills or reads it.
 */
public class IdentityOcrInfo {
}
