/*
 * Scales each compound drawable of a TextView by a ratio of its minimum size.
 */
package com.smart.cloud.live.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class ViewUtils {
    public static void setDrawableScale(TextView item, float ratio) {
        Drawable[] drawables = item.getCompoundDrawablesRelative();
        for (int i =0; i<drawables.length;i++) {
            if(drawables[i]!=null){
                int width = (int) (drawables[i].getMinimumWidth() * ratio);
                int height = (int) (drawables[i].getMinimumHeight() * ratio);
                drawables[i].setBounds(0, 0, width, height);
            }
        }
        // The drawables must be set again for the new bounds to apply, in start, top, end, bottom
        // order. For example, a 40x40 drawable at ratio 0.5 becomes 20x20, truncated to int.
        item.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    private ViewUtils() {
    }

}
