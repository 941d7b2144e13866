/*
 * Persists one token per push type in the private SharedPreferences file smart_push under the key
 * token_ plus the type, so type 16 uses token_16.
 */
package com.smart.sdk.pushlib.util;

import android.content.Context;

/**
 * 各推送平台token的本地缓存
 */
public final class PushSP {

    private static final String NAME = "smart_push";

    private PushSP() {
    }

    public static String getToken(Context context, int type) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString("token_" + type, null);
    }

    public static void putToken(Context context, int type, String token) {
        // apply writes to disk in the background, but a following getToken already sees the new
        // value in memory.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString("token_" + type, token).apply();
    }
}
