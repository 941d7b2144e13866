/*
 * Reads this app's own package data (version code and name, label, icon and manifest meta-data) by
 * looking up the current package name in the PackageManager, and compares two dotted version
 * strings. The lookup methods declare NameNotFoundException instead of catching it, so callers
 * must handle it.
 */
package com.smart.cloud.live.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

/**
 * @description APP 一些工具类
 */
public final class AppUtils {

    //获取APP VersionCode
    public static long getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        PackageInfo info = getPackageInfo(context);
        // Below API 28 only the int versionCode exists; from API 28 getLongVersionCode also
        // includes the major version code, so the value can exceed the int range.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return info.versionCode;
        } else {
            return info.getLongVersionCode();
        }
    }

    //获取APP VersionName
    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        PackageInfo info = getPackageInfo(context);
        return info.versionName;
    }

    //获取PackageInfo
    public static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        return context.getPackageManager().getPackageInfo(packageName, 0);
    }

    //获取APP名称
    public static CharSequence getAppName(Context context) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0));
    }

    //获取APP图标
    public static Drawable getAppIcon(Context context) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        return pm.getApplicationIcon(pm.getApplicationInfo(packageName, 0));
    }

    //获取AndroidManifest中，配置MetaData
    public static Bundle getMetaData(Context context) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        // GET_META_DATA is required here; without that flag the returned ApplicationInfo carries a
        // null metaData.
        return pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
    }

    /**
     * 判断是否有新版本
     */
    public static boolean haveNewVersion(String curVersion, String lastVersion) {
        // The dot is escaped because split takes a regex. A null argument throws here, outside the
        // try.
        String[] version1Array = curVersion.split("\\.");
        String[] version2Array = lastVersion.split("\\.");

        try {
            // Only the first three components are compared, left to right, and the first that
            // differs decides. Example: current 1.2.3 against latest 1.3.0 ties at index 0, then 3
            // > 2 at index 1 returns true; current 1.10.0 against latest 1.9.9 returns false at
            // index 1.
            for (int index = 0; index < 3; index++) {
                if (Integer.parseInt(version2Array[index]) >= Integer.parseInt(version1Array[index])) {
                    //大于
                    if (Integer.parseInt(version2Array[index]) > Integer.parseInt(version1Array[index])) {
                        return true;
                    }
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            // Fewer than three components on either side, such as 1.2, or a non-numeric part ends
            // up here and reports no new version.
            return false;
        }
        // Reached only when all three components are equal.
        return false;
    }
}
