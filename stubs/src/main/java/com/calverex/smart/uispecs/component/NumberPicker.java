// Stand-in for the UI kit's number picker: the platform's NumberPicker under the kit's name.
package com.calverex.smart.uispecs.component;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {
    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
