/*
 * Shows or hides the soft keyboard through InputMethodManager, using the focused view or the
 * window's decor view.
 */
package com.smart.cloud.live.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows the soft keyboard for, or hides it from, the activity's focused view.
 */
public class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void show(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view, nothing is shown.
        if (view != null) {
            manager(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hide(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Any view in the window gives its token, so hiding works even when nothing has focus.
            view = activity.getWindow().getDecorView();
        }
        manager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager manager(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
