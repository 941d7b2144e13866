// Stand-in for the platform's toast helper: a short system toast.
package com.calverex.smart.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Each call shows a short system toast right away.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(Context context, String text) {
        shortToast(context, text);
    }

    public static void shortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void shortToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
