package com.calverex.smart.control.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The on/off switch of one side (main or linked device) of a multi-control link row.
 */
public class LinkSwitch extends SwitchCompat {

    public LinkSwitch(Context context) {
        super(context);
    }

    public LinkSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
