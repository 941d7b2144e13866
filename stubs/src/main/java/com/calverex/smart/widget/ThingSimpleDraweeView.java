// Stand-in for the platform UI kit's image view: Fresco's drawee view.
package com.calverex.smart.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

public class ThingSimpleDraweeView extends SimpleDraweeView {
    public ThingSimpleDraweeView(Context context) {
        super(context);
    }

    public ThingSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws the image as a circle. */
    public void setCircle() {
        RoundingParams rounding = getHierarchy().getRoundingParams();
        getHierarchy().setRoundingParams((rounding == null ? new RoundingParams() : rounding).setRoundAsCircle(true));
    }

    /** Draws a border of the given width and colour around the image. */
    public void setBorder(int width, int color) {
        RoundingParams rounding = getHierarchy().getRoundingParams();
        getHierarchy().setRoundingParams((rounding == null ? new RoundingParams() : rounding).setBorder(color, width));
    }
}
