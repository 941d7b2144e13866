// Stand-in for the smart-home UI kit's AdaptiveItemView (com.calverex.smart.uispecs): a text
// item of a list row.
package com.calverex.smart.uispecs.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AdaptiveItemView extends AppCompatTextView {

    public AdaptiveItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
