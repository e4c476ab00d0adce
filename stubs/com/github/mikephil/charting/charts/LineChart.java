// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here): a line chart that
// keeps its data and settings and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import melmeBex.uo.miDnEuD.oioymmD.mnyznod.oioymmD.quadaNix_2;
import melmeBex.uo.miDnEuD.oioymmD.ogzasyamn.cysaTro_2;

public class LineChart extends BarLineChartBase<cysaTro_2> implements quadaNix_2 {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
