// Stand-in for the platform widget kit's image view: Fresco's drawee view, with a circle crop and a
// border.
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

    private RoundingParams rounding() {
        RoundingParams params = getHierarchy().getRoundingParams();
        return params != null ? params : new RoundingParams();
    }

    public void setCircle() {
        getHierarchy().setRoundingParams(rounding().setRoundAsCircle(true));
    }

    public void setBorder(float width, int color) {
        getHierarchy().setRoundingParams(rounding().setBorder(color, width));
    }
}
