/*
 * Stand-in for the Umeng share SDK's entry point (not served by any registry). There is no share
 * server or platform SDK behind it: it keeps the app key and context, and results of platform
 * screens are not forwarded anywhere.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;
    static String appKey;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void init(Context context, String key) {
        appKey = key;
        get(context);
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
