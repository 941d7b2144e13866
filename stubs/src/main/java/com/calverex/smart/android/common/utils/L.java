// Stand-in for the platform's logger: writes to android.util.Log; debug lines only in debug mode
// (ThingHomeSdk.setDebugMode), which is on until turned off.
package com.calverex.smart.android.common.utils;

import android.util.Log;

public final class L {
    private static volatile boolean sDebug = true;

    private L() {
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void d(String tag, String msg) {
        if (sDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
