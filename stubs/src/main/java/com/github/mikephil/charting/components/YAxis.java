// Stand-in for MPAndroidChart (no registry serves it): the chart's yaxis.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
}
