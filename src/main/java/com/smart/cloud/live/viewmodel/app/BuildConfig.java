package com.smart.cloud.live.viewmodel.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.smart.cloud.live.viewmodel.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "_stable_x86";
  public static final String FLAVOR_PLATFORM = "_stable";
  public static final String FLAVOR_ABI = "_x86";
  public static final String ORDER_SOCKET_HOST = "wss://icloud.example";
}
