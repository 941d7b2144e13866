// Stand-in for the platform UI kit's image view: Fresco's drawee view.
package com.calverex.smart.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class ThingSimpleDraweeView extends SimpleDraweeView {
    public ThingSimpleDraweeView(Context context) {
        super(context);
    }

    public ThingSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
