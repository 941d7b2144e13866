// Stand-in for the platform UI kit's button that can show it is busy: while loading it is disabled.
package com.calverex.smart.uispecs.component.loadingButton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class LoadingButton extends AppCompatButton {
    public LoadingButton(Context context) {
        super(context);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoading(boolean loading) {
        setEnabled(!loading);
    }
}
