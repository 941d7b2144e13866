// Stand-in for the platform UI kit's switch: an AppCompat switch.
package com.calverex.smart.uispecs.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colours the switch's track. */
    public void setBackColorRes(int colorRes) {
        setTrackTintList(ColorStateList.valueOf(getContext().getColor(colorRes)));
    }
}
