package com.smart.cloud.live.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用市场相关工具
 */
public class AppMarket {
    private static final String HUAWEI = "com.huawei.appmarket";
    private static final String XIAOMI = "com.xiaomi.market";
    private static final String VIVO = "com.bbk.appstore";
    private static final String OPPO = "com.oppo.market";
    private static final String HEYTAP = "com.heytap.market";
    private static final String TENCENT = "com.tencent.android.qqdownloader";

    /**
     * @param context 上下文
     *                (打开应用商详 优先应用市场打开，无应用市场则用浏览器打开)
     */
    public static void launchAppDetail(Context context) {
        launchAppDetail(context, null);

    }

    /**
     * @param context 上下文
     * @param url     备用浏览器要打开的地址
     *                (打开应用商详 优先应用市场打开，无应用市场则用浏览器打开)
     */
    public static void launchAppDetail(Context context, String url) {
        try {
            String pkg = getMarketPkg(context);
            Uri uri = null;
            if (TextUtils.isEmpty(pkg)) {//使用第三方浏览器
                if (TextUtils.isEmpty(url)) {
                    return;
                } else {
                    uri = Uri.parse(url);
                }

            } else {
                uri = Uri.parse("market://details?id=" + context.getPackageName());
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(pkg)) {
                // Pinning the package makes that specific store handle the market URI instead of a
                // chooser among every app that accepts it.
                intent.setPackage(pkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Any Exception, such as no activity able to handle the intent, is swallowed here, so
            // callers get no feedback on failure.
            context.startActivity(intent);
        } catch (Exception ignored) {
            //ignored
        }

    }

    /**
     * 获取应用市场的包名
     *
     * @param context 上下文
     */
    public static String getMarketPkg(Context context) {
        // List order is the priority: the first installed store wins, so a device with both the
        // Huawei and the Tencent store gets the Huawei one.
        List<String> markets = new ArrayList<>();
        markets.add(HUAWEI);
        markets.add(XIAOMI);
        markets.add(VIVO);
        markets.add(OPPO);
        markets.add(HEYTAP);
        markets.add(TENCENT);
        PackageManager packageManager = context.getPackageManager();
        if (null == packageManager) {
            return null;
        }
        for (String market : markets) {
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // which just moves the loop on to the next candidate.
                PackageInfo packageInfo = packageManager.getPackageInfo(market, 0);
                if (packageInfo != null) {
                    return market;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                //ignored
            }
        }
        // Null means no listed store is installed, which sends launchAppDetail to the fallback URL
        // or to no action.
        return null;
    }
}
