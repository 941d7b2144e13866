// Stand-in for the smart-home platform's CommonUtil: status-bar colouring.
package com.calverex.smart.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public class CommonUtil {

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
