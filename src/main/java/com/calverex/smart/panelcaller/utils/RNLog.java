/*
 * Logs under the fixed "RNPanel" tag, prefixing the caller's page name: i("Home", "x") logs "Home:
 * x".
 */
package com.calverex.smart.panelcaller.utils;

import com.calverex.smart.android.common.utils.L;

/** The panel caller's log, under one tag. */
public final class RNLog {
    private static final String TAG = "RNPanel";

    private RNLog() {
    }

    public static void i(String page, String msg) {
        L.i(TAG, page + ": " + msg);
    }

    public static void w(String page, String msg) {
        L.w(TAG, page + ": " + msg);
    }
}
