/*
 * A text view that gives itself a placeholder hint at construction when the layout sets none; the
 * hint shows only while the text is empty, so callers can set empty text without extra handling.
 */
package com.smart.cloud.live.widget.text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A detail value that shows "--" while it has no text.
 */
public class DefaultHintTextView extends AppCompatTextView {
    private static final String EMPTY = "--";

    public DefaultHintTextView(Context context) {
        this(context, null);
    }

    public DefaultHintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A hint from XML takes precedence; only a missing or empty one is replaced.
        if (TextUtils.isEmpty(getHint())) {
            setHint(EMPTY);
        }
    }
}
