/*
 * Process-wide static settings for hosts and the client Authorization value, readable and
 * replaceable at any time. The auth and file hosts return icloudHost itself, while the API and
 * business hosts append a path to it, so changing icloudHost moves all four.
 */
package com.smart.sdk.iowner.base;

/**
 * iCloud的Host地址和其他配置
 */
public class ICloudConfig {

    private static String icloudHost = "https://icloud.vendor.example/";
    private static String minioHost = "https://icloud.vendor.example/vendor-app/";
    private static String authorization = "Basic <CLIENT_CREDENTIALS>";
    private static String umsHost = "https://icloud.vendor.example/";

    public static String getIcloudHost() {
        return icloudHost;
    }

    public static String getAuthHost() {
        return icloudHost;
    }

    public static String getApiHost() {
        return icloudHost + "pmd/";
    }

    public static String getBizHost() {
        return icloudHost + "admin/";
    }

    public static String getFileHost() {
        return icloudHost;
    }

    public static String getMinioHost() {
        return minioHost;
    }

    public static String getUmsHost() {
        return umsHost;
    }

    public static String getAuthorization() {
        return authorization;
    }

    /**
     * Null or empty input restores the built-in default rather than storing a blank host; the
     * other setters follow the same rule.
     */
    public static void setIcloudHost(String icloudHost) {
        if (icloudHost == null || icloudHost.length() == 0) {
            ICloudConfig.icloudHost = "https://icloud.vendor.example/";
        } else {
            ICloudConfig.icloudHost = icloudHost;
        }
    }

    public static void setMinioHost(String minioHost) {
        if (minioHost == null || minioHost.length() == 0) {
            ICloudConfig.minioHost = "https://icloud.vendor.example/vendor-app/";
        } else {
            ICloudConfig.minioHost = minioHost;
        }
    }

    public static void setAuthorization(String authorization) {
        if (authorization == null || authorization.length() == 0) {
            ICloudConfig.authorization = "Basic <CLIENT_CREDENTIALS>";
        } else {
            ICloudConfig.authorization = authorization;
        }
    }

    public static void setUmsHost(String umsHost) {
        if (umsHost == null || umsHost.length() == 0) {
            ICloudConfig.umsHost = "https://icloud.vendor.example/";
        } else {
            ICloudConfig.umsHost = umsHost;
        }
    }
}
