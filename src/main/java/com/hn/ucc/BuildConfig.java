package com.hn.ucc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.hn.ucc";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.2.42";
  public static final int VERSION_CODE = 1242;
  public static final boolean LOG_DEBUG = false;
  public static final boolean USE_CANARY = false;
}
