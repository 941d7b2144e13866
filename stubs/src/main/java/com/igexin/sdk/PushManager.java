/*
 * Stand-in for the Getui push SDK's PushManager (not served by any registry). There is no push
 * server: initialize gives the device a client id of its own (kept in the app's preferences),
 * alias binds and message feedback go nowhere.
 */
package com.igexin.sdk;

import android.content.Context;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        getClientid(context);
    }

    public String getClientid(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("getui_stand_in", Context.MODE_PRIVATE);
        String cid = prefs.getString("cid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", cid).apply();
        }
        return cid;
    }

    public boolean bindAlias(Context context, String alias, String sn) {
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSeft, String sn) {
        return true;
    }

    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return true;
    }
}
