// Stand-in for MPAndroidChart (no registry serves it): a bar chart that draws
// each data set's bars side by side at every x position, scaled to the largest value, with the
// x axis labels from its formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Unlike MPAndroidChart, this stub never draws the legend, description, y axes, grid or bar value
 * labels, whatever their enabled flags, and always puts the x labels under the bars whatever the
 * axis position.
 */
public class BarChart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (120 * context.getResources().getDisplayMetrics().density));
        paint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * This and the other setters with empty bodies change nothing here, while in MPAndroidChart
     * each one affects the chart.
     */
    public void setMaxVisibleValueCount(int count) {
    }

    public void setTouchEnabled(boolean enabled) {
        setClickable(enabled);
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * Only redraws; MPAndroidChart grows the bars over the given duration.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public void setFitBars(boolean fit) {
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        int sets = data.getDataSets().size();
        int count = 0;
        float max = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            count = Math.max(count, set.getEntries().size());
            for (BarEntry e : set.getEntries()) {
                max = Math.max(max, e.getY());
            }
        }
        if (count == 0) {
            return;
        }
        float labelHeight = paint.getTextSize() * 1.5f;
        float chartHeight = getHeight() - labelHeight;
        float slot = (float) getWidth() / count;
        float barWidth = slot * 0.8f / sets;
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = data.getDataSets().get(s);
            paint.setColor(set.getColor());
            for (BarEntry e : set.getEntries()) {
                float left = e.getX() * slot + slot * 0.1f + s * barWidth;
                float top = max <= 0 ? chartHeight : chartHeight - e.getY() / max * chartHeight;
                canvas.drawRect(left, top, left + barWidth, chartHeight, paint);
            }
        }
        if (xAxis.getValueFormatter() != null) {
            paint.setColor(Color.DKGRAY);
            for (int i = 0; i < count; i++) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(i), i * slot + slot * 0.2f, getHeight() - paint.getTextSize() * 0.3f, paint);
            }
        }
    }
}
