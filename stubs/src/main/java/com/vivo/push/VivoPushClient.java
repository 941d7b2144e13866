/*
 * Stand-in for the vivo push SDK, which no registry serves. There is no push server: registering gives
 * the device a token of its own (kept in the app's preferences) and hands it to the callback; an
 * alias is set and unset on the device alone (unsetting one the device does not hold fails with
 * code 1); no message arrives.
 */
package com.vivo.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class VivoPushClient {

    /** An answer of the SDK: code 0 on success, and the token or alias it concerns. */
    public interface Callback {
        void onResult(int code, String value);
    }

    private VivoPushClient() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("vivo_push_stand_in", Context.MODE_PRIVATE);
    }

    public static void register(Context context, Callback callback) {
        String token = prefs(context).getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString("token", token).apply();
        }
        callback.onResult(0, token);
    }

    public static void setAlias(Context context, String alias, Callback callback) {
        prefs(context).edit().putString("alias", alias).apply();
        callback.onResult(0, alias);
    }

    public static void unsetAlias(Context context, String alias, Callback callback) {
        boolean held = alias != null && alias.equals(prefs(context).getString("alias", null));
        if (held) {
            prefs(context).edit().remove("alias").apply();
        }
        callback.onResult(held ? 0 : 1, alias);
    }
}
