// Stand-in for the platform UI kit's animated check box: a plain check box.
package com.calverex.smart.uispecs.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CheckBoxWithAnim extends AppCompatCheckBox {
    public CheckBoxWithAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hears of this box being checked or unchecked. */
    public interface OnCheckedChangeListener extends CompoundButton.OnCheckedChangeListener {
        void onCheckedChanged(CheckBoxWithAnim checkBox, boolean checked);

        @Override
        default void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            onCheckedChanged((CheckBoxWithAnim) buttonView, isChecked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
    }

    /** Checks or unchecks; the animation is not drawn here. */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }

    /** Draws a ring of the stroke colour round the box (over a coloured card). */
    public void setHasStroke(boolean hasStroke) {
        if (!hasStroke) {
            setBackground(null);
        }
    }

    public void setStrokeColor(int color) {
        android.graphics.drawable.GradientDrawable ring = new android.graphics.drawable.GradientDrawable();
        ring.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        ring.setStroke((int) (2 * getResources().getDisplayMetrics().density), color);
        setBackground(ring);
    }
}
