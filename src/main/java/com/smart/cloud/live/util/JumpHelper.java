/*
 * Starts activities from class names held as strings: the main one from AppHelper and the notice
 * list from a constant.
 */
package com.smart.cloud.live.util;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the main screen and the notice list by class name.
 */
public class JumpHelper {
    private static final String NOTICE_CLASS_NAME = "com.smart.cloud.live.mine.view.NoticeActivity";

    private JumpHelper() {
    }

    public static void startMainActivity(Context context) {
        Intent intent = new Intent().setClassName(context, AppHelper.getMainClassName());
        // NEW_TASK lets a non-activity context start it. CLEAR_TOP finishes the activities above
        // an existing main screen in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startNoticeListActivity(Context context) {
        context.startActivity(new Intent().setClassName(context, NOTICE_CLASS_NAME));
    }
}
