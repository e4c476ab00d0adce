// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here): a bar chart that
// keeps its data and settings and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class BarChart extends BarLineChartBase<melmeBex.uo.miDnEuD.oioymmD.ogzasyamn.oioymmD> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }
}
