// Stand-in for the platform UI kit's animated check box: a plain check box.
package com.calverex.smart.uispecs.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CheckBoxWithAnim extends AppCompatCheckBox {
    public CheckBoxWithAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Checks or unchecks; the animation is not drawn here. */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }
}
