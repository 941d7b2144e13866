/*
 * A wheel picker whose items are numbers built from a range. setRange expands min, max and step
 * into an ascending list and passes it to the parent's setData. Calling setData directly is
 * refused outside the layout editor. In the editor, the preview values 1 to 10 are shown instead.
 */
package com.smart.cloud.live.timepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected List<?> generatePreviewData() {
        List<Integer> data = new ArrayList<>();
        for (int i = 1 ; i <= 10 ; i++){
            data.add(i);
        }
        return data;
    }

    @Deprecated
    @Override
    public void setData(List<?> data) {
        // Outside edit mode, callers must go through setRange. In the layout editor the supplied
        // list is ignored and preview data is used.
        if (!isInEditMode()) {
            throw new UnsupportedOperationException("Use setRange instead");
        } else {
            super.setData(generatePreviewData());
        }
    }

    public void setRange(int min, int max, int step) {
        // Reversed bounds are swapped, so setRange(10, 0, 5) yields 0, 5, 10. The end is included
        // only when the steps reach it exactly, and step must be positive.
        int start = Math.min(min, max);
        int end = Math.max(min, max);
        List<Integer> data = new ArrayList<>((end - start) / step);
        for (int i = start; i <= end; i += step) {
            data.add(i);
        }
        super.setData(data);
    }

    public void setRange(float min, float max, float step) {
        float start = Math.min(min, max);
        float end = Math.max(min, max);
        List<Float> data = new ArrayList<>((int) ((end - start) / step));
        // Decimal-string BigDecimals keep binary rounding error from building up. With them, 0 to
        // 1 by 0.1 ends on 1.0; plain float addition would overshoot and stop at 0.9.
        BigDecimal stepValue = new BigDecimal(Float.toString(step));
        BigDecimal endValue = new BigDecimal(Float.toString(end));
        for (BigDecimal i = new BigDecimal(Float.toString(start)); i.compareTo(endValue) <= 0; i = i.add(stepValue)) {
            data.add(i.floatValue());
        }
        super.setData(data);
    }

}
