/*
 * Helpers for an activity's window chrome: turning the fullscreen flag on or off, and finding out
 * whether a navigation bar takes up screen space and how tall it is.
 */
package com.smart.cloud.live.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class StatusBarUtils {
    /**
     * Sets or clears FLAG_FULLSCREEN in the window attributes and applies the changed attributes,
     * leaving all other flags as they were.
     */
    public static void hideStatusBar(Activity activity, boolean hideStatusBar) {
        if (hideStatusBar) {
            final WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(attrs);
        } else {
            final WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(attrs);
        }
    }


    /**
     * getRealMetrics gives the full screen size, while getMetrics leaves out system decoration
     * such as the navigation bar. With a real height of 2400 and an app height of 2280, the
     * difference is 120 and the result is true. The width is compared too, for a bar on the side
     * in landscape.
     */
    public static boolean checkHasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        display.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        //有navigationbar显示的时候 ：realheight>displayheight realwidth>displaywidth 返回true
        // 没有的时候相等，返回false
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    /**
     * Returns 0 when the system has no navigation_bar_height dimension or no bar takes up space.
     * Otherwise it returns the system's bar height in pixels.
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        @SuppressLint("DiscouragedApi") int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        int navigationBarHeight = 0;

        if (id > 0 && checkHasNavigationBar(activity)) {
            navigationBarHeight = resources.getDimensionPixelSize(id);
        }
        return navigationBarHeight;
    }
}
