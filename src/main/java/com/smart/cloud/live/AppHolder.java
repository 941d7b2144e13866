/*
 * Keeps one application Context in a static field and forwards string, color, drawable, dimension,
 * icon and system-service lookups to it. init must run before anything else: until then sContext
 * is null, getContext returns null and every other accessor throws NullPointerException.
 */
package com.smart.cloud.live;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Holds the application context, set by App at start, and reads resources through it.
 */
public class AppHolder {
    private static Context sContext;

    private AppHolder() {
    }

    public static void init(Application application) {
        // The application context lives as long as the process, so holding it statically keeps no
        // activity alive.
        sContext = application;
    }

    public static Context getContext() {
        return sContext;
    }

    public static Resources getResources() {
        return sContext.getResources();
    }

    public static String getString(int resId) {
        return sContext.getString(resId);
    }

    /**
     * formatArgs are applied as in String.format, e.g. a resource "%1$d rooms" with 3 gives "3
     * rooms".
     */
    public static String getString(int resId, Object... formatArgs) {
        return sContext.getString(resId, formatArgs);
    }

    public static int getColor(int resId) {
        return sContext.getColor(resId);
    }

    public static Drawable getDrawable(int resId) {
        return sContext.getDrawable(resId);
    }

    public static float getDimension(int resId) {
        return getResources().getDimension(resId);
    }

    /**
     * The offset truncates the scaled pixel value while the size rounds it and gives at least 1
     * for a nonzero dimension; for 1.6px the offset is 1 and the size is 2.
     */
    public static int getDimensionPixelOffset(int resId) {
        return getResources().getDimensionPixelOffset(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    /** The launcher icon of the app, for notifications and shortcuts. */
    public static int getAppIcon() {
        int icon = sContext.getApplicationInfo().icon;
        // An icon id of 0 means the manifest declared none, so the platform's default app icon is
        // returned instead.
        return icon != 0 ? icon : android.R.mipmap.sym_def_app_icon;
    }

    public static Object getSystemService(String name) {
        return sContext.getSystemService(name);
    }
}
