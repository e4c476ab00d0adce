// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here): LineData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(ILineDataSet... sets) {
        super(Arrays.asList(sets));
    }
}
