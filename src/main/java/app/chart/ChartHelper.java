package app.chart;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.feature.battery.ui.databinding.ChartPageBinding;
import app.power.DailyStat;
import app.power.battery.UsageEventEntry;
import app.battery.prompt.DateTimeUtils;
import melmeBex.uo.miDnEuD.oioymmD.ogzasyamn.oia_2;
import melmeBex.uo.miDnEuD.oioymmD.ogzasyamn.cysaTro_2;
import melmeBex.uo.miDnEuD.oioymmD.oia.mnyznod_2;

import trade.battery.matrices.batteryanalysis.R;

public final class ChartHelper {
    public static final ChartHelper INSTANCE = new ChartHelper();
    public static List<Integer> hours = new ArrayList();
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
        days.clear();
        days.addAll(DateTimeUtils.INSTANCE.getLastSevenDays());
        xAxis.setValueFormatter(new HourAxisFormatter(days));
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.chart_label));
        xAxis.setAxisLineColor(ContextCompat.getColor(mContext, R.color.chart_axis));
        YAxis leftAxis = bc.getAxisLeft();
        leftAxis.setLabelCount(6, true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(10000f);
        leftAxis.setValueFormatter(new DecimalValueFormatter());
        leftAxis.setTextColor(ContextCompat.getColor(mContext, R.color.chart_label));
        leftAxis.setAxisLineColor(ContextCompat.getColor(mContext, R.color.chart_axis));
        bc.getAxisRight().setEnabled(false);
    }

    public final void setLineData(LineChart chart, List<UsageEventEntry> usageData, Context mContext) {
        ArrayList<melmeBex.uo.miDnEuD.oioymmD.ogzasyamn.is_2> values = new ArrayList<>();
        int hoursSize = hours.size();
        for (int i = 0; i < hoursSize; i++) {
            values.add(new melmeBex.uo.miDnEuD.oioymmD.ogzasyamn.MivaRex(i, 0.0f));
            for (UsageEventEntry ue : usageData) {
                if (hours.get(i).intValue() == DateTimeUtils.INSTANCE.parseMonthNumber(ue.getTimestamp())) {
                    values.get(i).mnyznod(ue.getValue());
                    values.get(i).ogzasyamn(ue);
                }
            }
        }
        if (chart.getData() == null || ((cysaTro_2) chart.getData()).li() <= 0) {
            oia_2 lineDataSet = new oia_2(values, "");
            lineDataSet.ii(oia_2.oioymmD.CUBIC_BEZIER);
            lineDataSet.nEsylonE(0.2f);
            lineDataSet.oiwwla(true);
            lineDataSet.EysuE(false);
            lineDataSet.sog(1.8f);
            lineDataSet.anaoEDla(4.0f);
            lineDataSet.EygD(-1);
            lineDataSet.sE(-1);
            lineDataSet.ysaygd(-1);
            lineDataSet.EooE(100);
            lineDataSet.gnsyoaooz(2.0f);
            lineDataSet.lsomo(ContextCompat.getColor(mContext, R.color.chart_line));
            lineDataSet.zEal(false);
            lineDataSet.aDEynnno((set, yAxis) -> axisMinimum(chart, set, yAxis));
            if (mnyznod_2.nyowoou() >= 18) {
                lineDataSet.nDDaou(ContextCompat.getDrawable(mContext, R.drawable.chart_fill));
            } else {
                lineDataSet.ysaygd(-16777216);
            }
            cysaTro_2 data = new cysaTro_2(lineDataSet);
            data.Dwnowom(9f);
            data.nyowoou(false);
            chart.setData(data);
        } else {
            melmeBex.uo.miDnEuD.oioymmD.mnyznod.miDnEuD.quadaNix_2 set1 = ((cysaTro_2) chart.getData()).ogzasyamn(0);
            if (set1 != null) {
                ((oia_2) set1).nn(values);
                ((cysaTro_2) chart.getData()).melmeBex();
                chart.nyowoou();
            } else {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        chart.invalidate();
    }

    // Fill formatter: the line's fill reaches down to the left axis minimum.
    public static final float axisMinimum(LineChart $chart,
            melmeBex.uo.miDnEuD.oioymmD.mnyznod.miDnEuD.ogzasyamn_2 set,
            melmeBex.uo.miDnEuD.oioymmD.mnyznod.oioymmD.quadaNix_2 yAxis) {
        return $chart.getAxisLeft().getAxisMinimum();
    }

    public final void fillHours() {
        hours.clear();
        for (int i = 0; i < 25; i++) {
            hours.add(Integer.valueOf(i));
        }
    }

    public final void updateBarData(Context mContext, ChartPageBinding holder, List<DailyStat> statListLimited) {
        ArrayList<melmeBex.uo.miDnEuD.oioymmD.ogzasyamn.MivaRex> values = new ArrayList<>();
        int daysSize = days.size();
        for (int i = 0; i < daysSize; i++) {
            values.add(new melmeBex.uo.miDnEuD.oioymmD.ogzasyamn.MivaRex(i, 0.0f));
            for (DailyStat ue : statListLimited) {
                if (days.get(i).intValue() == DateTimeUtils.INSTANCE.parseDayNumber(ue.getDate())) {
                    values.get(i).mnyznod(INSTANCE.clampValue(ue.getDuration()));
                    values.get(i).ogzasyamn(ue);
                }
            }
        }
        if (holder.chart.getData() == null
                || ((melmeBex.uo.miDnEuD.oioymmD.ogzasyamn.oioymmD) holder.chart.getData()).li() <= 0) {
            melmeBex.uo.miDnEuD.oioymmD.ogzasyamn.miDnEuD barDataSet = new melmeBex.uo.miDnEuD.oioymmD.ogzasyamn.miDnEuD(values, "");
            barDataSet.momo(false);
            barDataSet.sE(ContextCompat.getColor(mContext, R.color.chart_axis));
            barDataSet.lsomo(ContextCompat.getColor(mContext, R.color.chart_axis));
            ArrayList<melmeBex.uo.miDnEuD.oioymmD.mnyznod.miDnEuD.oioymmD> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            melmeBex.uo.miDnEuD.oioymmD.ogzasyamn.oioymmD data = new melmeBex.uo.miDnEuD.oioymmD.ogzasyamn.oioymmD(dataSets);
            data.Dwnowom(10.0f);
            data.dalbebex(0.3f);
            data.nyowoou(false);
            holder.chart.setData(data);
            holder.chart.invalidate();
            return;
        }
        melmeBex.uo.miDnEuD.oioymmD.mnyznod.miDnEuD.quadaNix_2 set = ((melmeBex.uo.miDnEuD.oioymmD.ogzasyamn.oioymmD) holder.chart.getData())
                .ogzasyamn(0);
        if (set != null) {
            ((melmeBex.uo.miDnEuD.oioymmD.ogzasyamn.miDnEuD) set).nn(values);
            ((melmeBex.uo.miDnEuD.oioymmD.ogzasyamn.oioymmD) holder.chart.getData()).melmeBex();
            holder.chart.nyowoou();
            return;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Caps a bar value at the left axis maximum.
    public final float clampValue(long duration) {
        if (duration > 10000) {
            return 10000.0f;
        }
        return (float) duration;
    }

    public final void setupHourChart(LineChart hourLineChart, Context mContext) {
        fillHours();
        hourLineChart.getDescription().setEnabled(false);
        hourLineChart.setBackgroundColor(-1);
        MarkerView mv = new ValueMarkerView(mContext, R.layout.chart_marker);
        mv.setChartView(hourLineChart);
        hourLineChart.setMarker(mv);
        hourLineChart.setTouchEnabled(true);
        hourLineChart.setDragEnabled(false);
        hourLineChart.setScaleEnabled(false);
        hourLineChart.setPinchZoom(false);
        hourLineChart.setDrawGridBackground(false);
        hourLineChart.setMaxHighlightDistance(100.0f);
        XAxis xAxis = hourLineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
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
