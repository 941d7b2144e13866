// Stand-in for the platform widget kit's badge: a red dot, or its text in full once set to full
// display.
package com.calverex.smart.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class ThingBadge extends AppCompatTextView {
    public ThingBadge(Context context) {
        this(context, null);
    }

    public ThingBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.RED);
        shape.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(shape);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        int dot = (int) (8 * getResources().getDisplayMetrics().density);
        setMinWidth(dot);
        setMinHeight(dot);
        setFullDisplay(false);
    }

    /** A dot hides the text; full display shows it. */
    public void setFullDisplay(boolean fullDisplay) {
        setTextColor(fullDisplay ? Color.WHITE : Color.TRANSPARENT);
        int pad = fullDisplay ? (int) (4 * getResources().getDisplayMetrics().density) : 0;
        setPadding(pad, 0, pad, 0);
    }
}
