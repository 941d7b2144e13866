package com.calverex.smart.uibizcomponents.external;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.cardview.widget.CardView;

/** A home UI component drawn by its own code and layout, not by the UI configuration. */
public abstract class NativeCmpBaseContainer extends CardView implements ViewTreeObserver.OnPreDrawListener {

    public NativeCmpBaseContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract String getComponentName();

    @Override
    public boolean onPreDraw() {
        return true;
    }
}
