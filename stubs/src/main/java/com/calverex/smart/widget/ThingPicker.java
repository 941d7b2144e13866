// Stand-in for the platform widget kit's number picker: android.widget.NumberPicker with a
// formatter property.
package com.calverex.smart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class ThingPicker extends NumberPicker {

    public interface Formatter {
        String format(int value);
    }

    private Formatter formatter;
    private int showItemCount = 3;

    /** How many values show at once. */
    public int getShowItemCount() {
        return showItemCount;
    }

    public void setShowItemCount(int showItemCount) {
        this.showItemCount = showItemCount;
    }

    public ThingPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Formatter getFormatter() {
        return formatter;
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        super.setFormatter(formatter == null ? null : formatter::format);
    }
}
