// Stand-in for the platform widget kit's text view: an AppCompat text view.
package com.calverex.smart.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ThingTextView extends AppCompatTextView {

    public ThingTextView(Context context) {
        super(context);
    }

    public ThingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
