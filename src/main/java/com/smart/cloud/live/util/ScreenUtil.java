/*
 * Static helpers that read the display size from a context's resources and change an activity's
 * window: the full-screen flag, the status bar colour and icon style, and the window's alpha. Each
 * window method changes the activity's Window at once, so the activity must already have a window.
 */
package com.smart.cloud.live.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen size, full screen, status bar colour and window dimming.
 */
public class ScreenUtil {
    private ScreenUtil() {
    }

    /**
     * The width in pixels from the current display metrics; divide by the density to get dp.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Hides (true) or shows (false) the status bar. */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        Window window = activity.getWindow();
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void setStatusBar(Activity activity, int color) {
        Window window = activity.getWindow();
        // Without this flag the window does not paint the system bar backgrounds, and the colour
        // set on the next line has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // setSystemUiVisibility replaces the whole flag set, so any other system UI flags on the
        // decor view are cleared and only the light status bar (dark icons) remains; the colour
        // should be light enough for dark icons.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Dims the activity's window behind a popup (alpha below 1), or restores it (1). */
    public static void setWindowAlpha(Activity activity, float alpha) {
        Window window = activity.getWindow();
        // The attributes must be written back with setAttributes for the new alpha to take effect;
        // for example 0.5f shows the window at half opacity.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }
}
