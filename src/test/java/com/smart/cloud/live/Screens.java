package com.smart.cloud.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Test helper: reads what a screen shows.
 */
public final class Screens {

    private Screens() {
    }

    /** Whether the view, or a view under it, is a text shown on the screen with this text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
