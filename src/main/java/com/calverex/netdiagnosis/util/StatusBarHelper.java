package com.calverex.netdiagnosis.util;

import android.view.View;
import android.view.Window;

public class StatusBarHelper {

    /** Dark status-bar icons on a light bar when light is true. */
    public static void setLightStatusBar(Window window, boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
