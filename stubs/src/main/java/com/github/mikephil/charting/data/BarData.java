// Stand-in for MPAndroidChart (no registry serves it): the series of a bar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {
    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /** Bars of one x position stand side by side from fromX; the chart draws them so anyway. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
    }
}
