/*
 * Watches the activity's content view on every global layout and reports to one listener when the
 * keyboard appears or goes. It also hides the keyboard for whichever view has focus.
 */
package com.calverex.smart.sharedevice.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Tells when the soft keyboard opens or closes, from the height the window loses to it. */
public class KeyboardStateObserver {

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private final View content;
    private OnKeyboardVisibilityListener listener;
    private boolean shown;

    private KeyboardStateObserver(Activity activity) {
        content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            content.getWindowVisibleDisplayFrame(visible);
            // Height of the root view below the visible frame; the keyboard's height when it is
            // open.
            int hidden = content.getRootView().getHeight() - visible.bottom;
            // For example, with a 2000 px root, a frame ending at 1200 hides 800 > 500, so the
            // keyboard counts as shown. A 100 px navigation bar alone stays under the quarter.
            boolean nowShown = hidden > content.getRootView().getHeight() / 4;
            // With no listener set, shown is not updated, so a listener added later hears the
            // first change from the last recorded state.
            if (nowShown != shown && listener != null) {
                shown = nowShown;
                if (shown) listener.onKeyboardShow();
                else listener.onKeyboardHide();
            }
        });
    }

    /**
     * Each call builds a new observer and registers another layout listener.
     */
    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
