package com.calverex.smart.panelcaller.utils;

import android.content.res.Configuration;

import com.calverex.smart.api.MicroContext;
import com.calverex.smart.theme.ThingTheme;

public final class RNPanelUtils {
    private RNPanelUtils() {
    }

    /** Whether the app shows dark: the theme's mode 1, or mode 3 with the system in night mode. */
    public static boolean isAppCurrentDark() {
        int mode = ThingTheme.INSTANCE.getAppUiMode();
        if (mode == 3) {
            int night = MicroContext.getApplication().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return night == Configuration.UI_MODE_NIGHT_YES;
        }
        return mode == 1;
    }
}
