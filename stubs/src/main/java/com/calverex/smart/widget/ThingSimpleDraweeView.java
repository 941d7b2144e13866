// Stand-in for the platform UI kit's image view: Fresco's drawee view, round or with rounded corners.
package com.calverex.smart.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

public class ThingSimpleDraweeView extends SimpleDraweeView {
    public ThingSimpleDraweeView(Context context) {
        super(context);
    }

    public ThingSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getCornerRadius() {
        RoundingParams rounding = getHierarchy().getRoundingParams();
        return rounding == null ? 0 : rounding.getCornersRadii()[0];
    }

    /** Rounds the image's corners by the radius (px). */
    public void setCornerRadius(float radius) {
        RoundingParams rounding = getHierarchy().getRoundingParams();
        getHierarchy().setRoundingParams((rounding == null ? new RoundingParams() : rounding).setCornersRadius(radius));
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

    /** How the image fills the view. */
    public void setScaleType(ScalingUtils.ScaleType scaleType) {
        getHierarchy().setActualImageScaleType(scaleType);
    }
}
