// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here): MarkerView,
// the view shown over a selected value (its layout is inflated; the stand-in chart never shows it).
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarLineChartBase;

public class MarkerView extends RelativeLayout {
    private BarLineChartBase<?> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    public void setChartView(BarLineChartBase<?> chart) {
        chartView = chart;
    }

    public BarLineChartBase<?> getChartView() {
        return chartView;
    }
}
