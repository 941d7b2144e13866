/*
 * Writes info-level messages to the Android log under one fixed tag.
 */
package com.melsatra.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "DongSDK";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
