/*
 * Configures MPAndroidChart charts for two views and fills them: a bar chart of per-day durations
 * and a line chart of per-hour values. Two shared static lists hold the x-axis slots.
 * setupBarChart loads days and hands that same list object to the axis formatter, while
 * setupHourChart loads hours through fillHours. updateBarData and setLineData then turn each slot
 * index into one entry, so each setup call must come before its update call; with an empty slot
 * list the update builds a dataset with no entries.
 */
package app.chart;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.feature.battery.ui.databinding.ChartPageBinding;
import app.power.DailyStat;
import app.power.battery.UsageEventEntry;
import app.battery.prompt.DateTimeUtils;

import trade.battery.matrices.batteryanalysis.R;

public final class ChartHelper {
    /**
     * Single shared instance; the slot lists below are static, so every caller of any instance
     * works on the same two lists.
     */
    public static final ChartHelper INSTANCE = new ChartHelper();
    /**
     * Hour-of-day slots filled by fillHours; a slot's list index is the x value of its line entry.
     */
    public static List<Integer> hours = new ArrayList();
    /**
     * Day numbers for the bar chart's x slots, reloaded on each setupBarChart call;
     * HourAxisFormatter keeps a reference to this same list, so its labels follow later reloads.
     */
    public static List<Integer> days = new ArrayList();

    public final void setupBarChart(BarChart bc, Context mContext) {
        RoundedBarChartRenderer roundedBarChartRenderer = new RoundedBarChartRenderer(bc, bc.getAnimator(), bc.getViewPortHandler());
        roundedBarChartRenderer.setCornerRadius(20);
        bc.setRenderer(roundedBarChartRenderer);
        bc.setDrawBarShadow(false);
        bc.setDrawValueAboveBar(true);
        bc.setTouchEnabled(true);
        bc.getDescription().setEnabled(false);
        bc.setScaleEnabled(false);
        bc.getLegend().setEnabled(false);
        bc.setPinchZoom(false);
        bc.setDrawGridBackground(false);
        XAxis xAxis = bc.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1.0f);
        xAxis.setLabelCount(7, false);
        // Clearing and refilling in place, instead of assigning a new list, keeps this the object
        // that the formatter and updateBarData both read.
        days.clear();
        days.addAll(DateTimeUtils.INSTANCE.getLastSevenDays());
        xAxis.setValueFormatter(new HourAxisFormatter(days));
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.chart_label));
        xAxis.setAxisLineColor(ContextCompat.getColor(mContext, R.color.chart_axis));
        YAxis leftAxis = bc.getAxisLeft();
        leftAxis.setLabelCount(6, true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // The fixed range 0 to 10000 matches the cap in clampValue, so no bar can grow past the
        // top of the axis.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(10000f);
        leftAxis.setValueFormatter(new DecimalValueFormatter());
        leftAxis.setTextColor(ContextCompat.getColor(mContext, R.color.chart_label));
        leftAxis.setAxisLineColor(ContextCompat.getColor(mContext, R.color.chart_axis));
        bc.getAxisRight().setEnabled(false);
    }

    /**
     * Builds one entry per hour slot, then either creates and styles the chart's first line
     * dataset or swaps the new values into the existing one, and redraws.
     */
    public final void setLineData(LineChart chart, List<UsageEventEntry> usageData, Context mContext) {
        ArrayList<Entry> values = new ArrayList<>();
        int hoursSize = hours.size();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < hoursSize; i++) {
            // Each slot starts at y 0, and an hour with no event stays at 0; slot 24 never matches
            // because HOUR_OF_DAY runs 0 to 23.
            values.add(new BarEntry(i, 0.0f));
            for (UsageEventEntry ue : usageData) {
                calendar.setTimeInMillis(ue.getTimestamp());
                // Events are matched by the hour of their timestamp in the default time zone; when
                // several fall in one hour the last in the list sets the value, e.g. events at
                // 9:05 and 9:40 leave slot 9 with the 9:40 value and that event attached as the
                // entry's data.
                if (hours.get(i).intValue() == calendar.get(Calendar.HOUR_OF_DAY)) {
                    values.get(i).setY(ue.getValue());
                    values.get(i).setData(ue);
                }
            }
        }
        // No data or no dataset yet means this is the first fill of the chart, so a dataset is
        // created and styled here.
        if (chart.getData() == null || ((LineData) chart.getData()).getDataSetCount() <= 0) {
            LineDataSet lineDataSet = new LineDataSet(values, "");
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setCubicIntensity(0.2f);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setLineWidth(1.8f);
            lineDataSet.setCircleRadius(4.0f);
            // -1 is opaque white as an ARGB int.
            lineDataSet.setCircleColor(-1);
            lineDataSet.setHighLightColor(-1);
            lineDataSet.setFillColor(-1);
            lineDataSet.setFillAlpha(100);
            lineDataSet.setHighlightLineWidth(2.0f);
            lineDataSet.setColor(ContextCompat.getColor(mContext, R.color.chart_line));
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setFillFormatter((set, yAxis) -> axisMinimum(chart, set, yAxis));
            // The drawable fill is used from API 18 on; older versions get a solid fill, where
            // -16777216 is opaque black (0xFF000000).
            if (Utils.getSDKInt() >= 18) {
                lineDataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.chart_fill));
            } else {
                lineDataSet.setFillColor(-16777216);
            }
            LineData data = new LineData(lineDataSet);
            data.setValueTextSize(9f);
            data.setDrawValues(false);
            chart.setData(data);
        } else {
            // Later calls reuse dataset 0 and only replace its values, keeping the styling above;
            // both notify calls are needed so the data and the chart recompute their ranges before
            // the redraw.
            IDataSet set1 = ((LineData) chart.getData()).getDataSetByIndex(0);
            if (set1 != null) {
                ((LineDataSet) set1).setValues(values);
                ((LineData) chart.getData()).notifyDataChanged();
                chart.notifyDataSetChanged();
            } else {
                // Reached only when dataset 0 is null even though the data reports at least one
                // dataset.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        chart.invalidate();
    }

    // Fill formatter: the line's fill reaches down to the left axis minimum.
    public static final float axisMinimum(LineChart $chart,
            ILineDataSet set,
            LineDataProvider yAxis) {
        return $chart.getAxisLeft().getAxisMinimum();
    }

    /**
     * Loads 25 slots, 0 through 24, so the line spans the full 0 to 24 x axis set in
     * setupHourChart; clearing first keeps repeated calls from stacking duplicates.
     */
    public final void fillHours() {
        hours.clear();
        for (int i = 0; i < 25; i++) {
            hours.add(Integer.valueOf(i));
        }
    }

    /**
     * Same flow as setLineData, for the bar chart inside the page binding: one bar per day slot,
     * matched by the day number parsed from each stat's date, with the duration capped by
     * clampValue. The update path here does not call invalidate.
     */
    public final void updateBarData(Context mContext, ChartPageBinding holder, List<DailyStat> statListLimited) {
        ArrayList<BarEntry> values = new ArrayList<>();
        int daysSize = days.size();
        for (int i = 0; i < daysSize; i++) {
            values.add(new BarEntry(i, 0.0f));
            for (DailyStat ue : statListLimited) {
                // When several stats parse to the same day number, the last one in the list sets
                // the bar and its attached data.
                if (days.get(i).intValue() == DateTimeUtils.INSTANCE.parseDayNumber(ue.getDate())) {
                    values.get(i).setY(INSTANCE.clampValue(ue.getDuration()));
                    values.get(i).setData(ue);
                }
            }
        }
        if (holder.chart.getData() == null
                || ((BarData) holder.chart.getData()).getDataSetCount() <= 0) {
            BarDataSet barDataSet = new BarDataSet(values, "");
            barDataSet.setDrawValues(false);
            barDataSet.setHighLightColor(ContextCompat.getColor(mContext, R.color.chart_axis));
            barDataSet.setColor(ContextCompat.getColor(mContext, R.color.chart_axis));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10.0f);
            // Bar width is in x units, so each bar takes 0.3 of its one-unit slot.
            data.setBarWidth(0.3f);
            data.setDrawValues(false);
            holder.chart.setData(data);
            holder.chart.invalidate();
            return;
        }
        IDataSet set = ((BarData) holder.chart.getData())
                .getDataSetByIndex(0);
        if (set != null) {
            ((BarDataSet) set).setValues(values);
            ((BarData) holder.chart.getData()).notifyDataChanged();
            holder.chart.notifyDataSetChanged();
            return;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Caps a bar value at the left axis maximum.
    public final float clampValue(long duration) {
        // For example 12500 gives 10000.0 and 420 gives 420.0; values at or below the cap,
        // negative ones included, pass through unchanged.
        if (duration > 10000) {
            return 10000.0f;
        }
        return (float) duration;
    }

    /**
     * Styles the hourly line chart, and also fills the hour slots, so it has to run before
     * setLineData.
     */
    public final void setupHourChart(LineChart hourLineChart, Context mContext) {
        fillHours();
        hourLineChart.getDescription().setEnabled(false);
        hourLineChart.setBackgroundColor(-1);
        // Touch stays on so a tap can highlight an entry and show this marker, while drag, scale
        // and pinch are off so the view stays fixed.
        MarkerView mv = new ValueMarkerView(mContext, R.layout.chart_marker);
        mv.setChartView(hourLineChart);
        hourLineChart.setMarker(mv);
        hourLineChart.setTouchEnabled(true);
        hourLineChart.setDragEnabled(false);
        hourLineChart.setScaleEnabled(false);
        hourLineChart.setPinchZoom(false);
        hourLineChart.setDrawGridBackground(false);
        // Only entries within this distance of the touch point get highlighted.
        hourLineChart.setMaxHighlightDistance(100.0f);
        XAxis xAxis = hourLineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Twelve labels across the 0 to 24 range gives about one label every two hours.
        xAxis.setLabelCount(12);
        xAxis.setAxisMaximum(24.0f);
        xAxis.setAxisMinimum(0.0f);
        xAxis.setDrawAxisLine(false);
        xAxis.enableGridDashedLine(4.0f, 4.0f, 0.0f);
        xAxis.setGridColor(ContextCompat.getColor(mContext, R.color.chart_axis));
        xAxis.setAxisLineColor(ContextCompat.getColor(mContext, R.color.chart_axis));
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.chart_label));
        YAxis leftAxis = hourLineChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setLabelCount(6, false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(ContextCompat.getColor(mContext, R.color.chart_axis));
        leftAxis.enableGridDashedLine(4.0f, 4.0f, 0.0f);
        leftAxis.setAxisLineColor(ContextCompat.getColor(mContext, R.color.chart_axis));
        leftAxis.setTextColor(ContextCompat.getColor(mContext, R.color.chart_label));
        // The y range is fixed at 0 to 100, with labels drawn by SuffixValueFormatter.
        leftAxis.setAxisMaximum(100.0f);
        leftAxis.setAxisMinimum(0.0f);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineWidth(1.0f);
        leftAxis.setZeroLineColor(ContextCompat.getColor(mContext, R.color.chart_axis));
        leftAxis.setValueFormatter(new SuffixValueFormatter());
        hourLineChart.getAxisRight().setEnabled(false);
        hourLineChart.getLegend().setEnabled(false);
    }
}
