/*
 * Keeps the main screen's simple and fully qualified class names as fixed strings, and builds an
 * implicit intent that reaches the login screen through a custom action rather than a class
 * reference.
 */
package com.smart.cloud.live.util;

import android.content.Intent;

public class AppHelper {
    private static final String MAIN_SIMPLE_NAME = "MainActivityV2";
    private static final String MAIN_CLASS_NAME = "com.smart.cloud.live.mainv2.MainActivityV2";

    public static String getMainSimpleName() {
        return MAIN_SIMPLE_NAME;
    }

    public static String getMainClassName() {
        return MAIN_CLASS_NAME;
    }

    /**
     * 获取LoginView的Intent
     *
     * @return Intent
     */
    public static Intent getLoginViewIntent() {
        Intent intent = new Intent();
        intent.putExtra("jump_to_main", true);
        intent.setAction("com.smart.cloud.live.ACTION_LOGIN");
        // NEW_TASK lets callers that are not an Activity, such as the application context, start
        // this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

}
