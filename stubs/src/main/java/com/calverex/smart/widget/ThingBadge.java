// Stand-in for the platform UI kit's badge: a small red label, which may be shown, hidden and moved.
package com.calverex.smart.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ThingBadge extends AppCompatTextView {
    private boolean fullDisplay;
    private final GradientDrawable background = new GradientDrawable();

    public ThingBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getThingBadgeVisibility() {
        return getVisibility();
    }

    public void setThingBadgeVisibility(int visibility) {
        setVisibility(visibility);
    }

    /** Moves the badge by the offset (dp) from its place. */
    public void setBadgeOffset(int x, int y) {
        float density = getResources().getDisplayMetrics().density;
        setTranslationX(x * density);
        setTranslationY(y * density);
    }

    /** Shows the whole text instead of cutting a long number to "99+". */
    public void setFullDisplay(boolean fullDisplay) {
        this.fullDisplay = fullDisplay;
    }

    /** Rounds the badge's corners (px). */
    public void setCornerRadius(int radius) {
        background.setCornerRadius(radius);
        setBackground(background);
    }

    public void setTextBackGroundColor(int color) {
        background.setColor(color);
        setBackground(background);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        String s = text == null ? "" : text.toString();
        boolean cut = !fullDisplay && s.matches("\\d{3,}");
        super.setText(cut ? "99+" : text, type);
    }
}
