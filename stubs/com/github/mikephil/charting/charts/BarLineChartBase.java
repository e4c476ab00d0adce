// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here): the chart
// view keeps the data, axes and listeners it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import melmeBex.uo.miDnEuD.oioymmD.ogzasyamn.ChartData;
import melmeBex.uo.miDnEuD.oioymmD.quadaNix.Description;
import melmeBex.uo.miDnEuD.oioymmD.quadaNix.Legend;
import melmeBex.uo.miDnEuD.oioymmD.quadaNix.is_2;
import melmeBex.uo.miDnEuD.oioymmD.quadaNix.mnyznod_2;
import melmeBex.uo.miDnEuD.oioymmD.quadaNix.sn_2;

public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final sn_2 xAxis = new sn_2();
    private final is_2 axisLeft = new is_2();
    private final is_2 axisRight = new is_2();
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private BarChartRenderer renderer;
    private mnyznod_2 marker;
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private float maxHighlightDistance;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    /** notifyDataSetChanged: nothing is cached here. */
    public void nyowoou() {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public sn_2 getXAxis() {
        return xAxis;
    }

    public is_2 getAxisLeft() {
        return axisLeft;
    }

    public is_2 getAxisRight() {
        return axisRight;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
    }

    public BarChartRenderer getRenderer() {
        return renderer;
    }

    public void setMarker(mnyznod_2 marker) {
        this.marker = marker;
    }

    public mnyznod_2 getMarker() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return selectionListener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setMaxHighlightDistance(float distance) {
        maxHighlightDistance = distance;
    }
}
