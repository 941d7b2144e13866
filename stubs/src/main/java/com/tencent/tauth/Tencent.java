/*
 * Stand-in for the QQ open SDK's entry point (not served by any registry): only the flag that the
 * user granted the SDK's permissions.
 */
package com.tencent.tauth;

public class Tencent {

    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
