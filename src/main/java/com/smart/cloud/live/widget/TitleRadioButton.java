/*
 * A radio button whose text is bold while it is checked and normal otherwise. The style is applied
 * once at construction and again on every change of the checked state.
 */
package com.smart.cloud.live.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description: 选中时文字加粗的单选按钮
 */
public class TitleRadioButton extends AppCompatRadioButton {

    public TitleRadioButton(Context context) {
        this(context, null);
    }

    public TitleRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Applies the checked state from construction, such as one set in XML, before any change
        // arrives.
        setBoldStyle(isChecked());
        // The view keeps one such listener, so a caller setting its own would replace this one and
        // stop the bolding.
        setOnCheckedChangeListener(((buttonView, isChecked) -> {
            setBoldStyle(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }));
    }

    private void setBoldStyle(boolean isChecked) {
        setTypeface(Typeface.defaultFromStyle(isChecked ? Typeface.BOLD : Typeface.NORMAL));
    }
}
