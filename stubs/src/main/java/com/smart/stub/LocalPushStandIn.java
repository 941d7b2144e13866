/*
 * The body the vendor push SDK stand-ins share (Xiaomi, Huawei, OPPO, vivo, Meizu, Umeng; none is
 * served by a registry). There is no push server: registering gives the device a token of its own
 * (kept in the app's preferences, a file per vendor) and hands it to the callback; an alias is set
 * and unset on the device alone (unsetting one the device does not hold fails with code 1); no
 * message arrives.
 */
package com.smart.stub;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class LocalPushStandIn {

    /** An answer of the SDK: code 0 on success, and the token or alias it concerns. */
    public interface Callback {
        void onResult(int code, String value);
    }

    private final String prefsName;

    public LocalPushStandIn(String prefsName) {
        this.prefsName = prefsName;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public void register(Context context, Callback callback) {
        String token = prefs(context).getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString("token", token).apply();
        }
        callback.onResult(0, token);
    }

    public void setAlias(Context context, String alias, Callback callback) {
        prefs(context).edit().putString("alias", alias).apply();
        callback.onResult(0, alias);
    }

    public void unsetAlias(Context context, String alias, Callback callback) {
        boolean held = alias != null && alias.equals(prefs(context).getString("alias", null));
        if (held) {
            prefs(context).edit().remove("alias").apply();
        }
        callback.onResult(held ? 0 : 1, alias);
    }
}
