// Stand-in for the platform widget kit's button: a plain button.
package com.calverex.smart.widget.common.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ThingCommonButton extends AppCompatButton {
    public ThingCommonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
