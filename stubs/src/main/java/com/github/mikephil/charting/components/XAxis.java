// Stand-in for MPAndroidChart (no registry serves it): the x axis and how its labels read.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Unlike MPAndroidChart, the chart stub never reads the position or line flags, and the formatter
 * stays null until set.
 */
public class XAxis extends ComponentBase {
    private XAxisPosition position = XAxisPosition.TOP;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private ValueFormatter valueFormatter;

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
