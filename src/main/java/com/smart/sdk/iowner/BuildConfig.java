package com.smart.sdk.iowner;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.smart.sdk.iowner";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.5.0";

  public static final long BUILD_TIMESTAMP = 1744592621L;

  /**
   * upms域名地址
   */
  public static final String UMS_HOST = "https://cloud.example/";

  /**
   * icloud域名地址
   */
  public static final String ICLOUD_HOST = "https://cloud.example/";

  /**
   * MINIO根目储存目录地址
   */
  public static final String MINIO_HOST = "https://cloud.example/storage-app/";

  /**
   * httpBasic认证 编码
   */
  public static final String AUTHORIZATION = "Basic YOUR_BASIC_AUTH";
}
