package com.smart.cloud.live.community;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.smart.cloud.live.community";
  public static final String BUILD_TYPE = "release";
  public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
  public static final String FACE_PROTOCOL = "https://portal.example/app/law/face_collection_agreement.html";
  public static final String FLAVOR_PLATFORM = "_stable";
  public static final String FLAVOR_ABI = "_x86";
  public static final String FLAVOR = "_stable_x86";
}
