// Stand-in for the smart-home platform's StateListDrawableBuilder.
package com.calverex.smart.drawable.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class StateListDrawableBuilder {

    private Drawable normal;
    private Drawable pressed;
    private Drawable selected;

    public StateListDrawableBuilder normal(Drawable drawable) {
        normal = drawable;
        return this;
    }

    public StateListDrawableBuilder pressed(Drawable drawable) {
        pressed = drawable;
        return this;
    }

    public StateListDrawableBuilder selected(Drawable drawable) {
        selected = drawable;
        return this;
    }

    public StateListDrawable build() {
        StateListDrawable drawable = new StateListDrawable();
        if (pressed != null) drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        if (selected != null) drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        if (normal != null) drawable.addState(new int[]{}, normal);
        return drawable;
    }
}
