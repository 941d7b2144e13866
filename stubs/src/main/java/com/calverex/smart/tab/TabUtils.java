// Stand-in for the platform's tab helpers: a tab icon with its normal and selected pictures.
package com.calverex.smart.tab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

public final class TabUtils {
    private TabUtils() {
    }

    public static Drawable makeTabDrawable(Context context, int normalResId, int selectedResId) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(context, selectedResId));
        states.addState(new int[]{}, ContextCompat.getDrawable(context, normalResId));
        return states;
    }
}
