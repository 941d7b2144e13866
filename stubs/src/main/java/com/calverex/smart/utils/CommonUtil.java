// Stand-in for the smart-home platform's CommonUtil: status-bar colouring.
package com.calverex.smart.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Turns a Sunday-first repeat mask into short weekday names and colours the status bar; the
 * four-argument form also sets or clears the light-status-bar flag.
 */
public class CommonUtil {

    /** The days of a repeat ("1000001", Sunday first) as the locale's short day names. */
    public static String getRepeatString(android.content.Context context, String repeat) {
        String[] names = java.text.DateFormatSymbols.getInstance().getShortWeekdays();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; repeat != null && i < Math.min(7, repeat.length()); i++) {
            if (repeat.charAt(i) == '1') {
                if (sb.length() > 0) sb.append(' ');
                sb.append(names[i + 1]);
            }
        }
        return sb.toString();
    }

    /** Status bar of the given colour over the content. */
    public static void initSystemBarColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    public static void initSystemBarColor(Activity activity, int color, boolean fitWindow, boolean lightIcons) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(lightIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
