package com.smart.cloud.live.util;

import android.util.Log;

import org.slf4j.helpers.MessageFormatter;

/**
 * The app's log: messages use SLF4J's "{}" placeholders and go to the Android log under one tag.
 */
public class LogUtils {
    private static final String TAG = "SmartCloudLive";

    private LogUtils() {
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void i(String format, Object... args) {
        Log.i(TAG, format(format, args));
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    private static String format(String format, Object... args) {
        return MessageFormatter.arrayFormat(format, args).getMessage();
    }
}
