/*
 * Shows battery usage over time on an hourly line chart, plus a total time for the past day. Once
 * the binding exists, the chart is styled and then two asynchronous PowerStats queries run: one
 * returns usage entries that feed the chart, the other a total duration written to textTime. Each
 * callback first checks that the fragment still has a binding and drops its result if it does not.
 */
package app.battery.usage.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chart.ChartHelper;
import app.layout.ChartPageBinding;
import app.battery.prompt.DateTimeUtils;
import app.cleaner.core.base.BindingFragment;
import cleaner.core.app.base.BindingMode;
import app.base.common.ui.StatusBarOwner;
import ad.loader.impl.StringDecoder;

import com.power.PowerStats;
import app.power.callback.RecordsListener;
import app.power.battery.UsageEventEntry;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import trade.battery.matrices.batteryanalysis.ui.BatteryAnalysisActivity;

public final class BatteryTimeFragment extends BindingFragment<ChartPageBinding> implements StatusBarOwner {
    /**
     * Built through the marker constructor, which only delegates to the no-argument one.
     */
    public static final Factory factory = new Factory(null);

    @Override
    public void onBindingCreated(ChartPageBinding binding, Bundle savedInstanceState) {
        // The chart is styled before either query is started.
        ChartHelper.INSTANCE.setupHourChart(((ChartPageBinding) requireBinding()).lineChart, requireContext());
        loadChartData();
        loadTotalTime();
    }

    @Override
    public ChartPageBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return ChartPageBinding.inflate(inflater);
    }

    public final void loadChartData() {
        // The query window runs from the DateTimeUtils window start to one day past the current
        // time.
        PowerStats.api.queryStatsList(DateTimeUtils.INSTANCE.getWindowStartMillis(), System.currentTimeMillis() + BatteryAnalysisActivity.Companion.getDayMillis(), new RecordsListener<List<UsageEventEntry>>() {
            @Override
            public void onResult(List<UsageEventEntry> entries) {
                // Nothing to update while the fragment has no binding
                ChartPageBinding binding = BatteryTimeFragment.this.getBindingOrNull();
                if (binding == null) {
                    return;
                }
                // The empty-data message is shown first and hidden once any entry has a positive
                // count: counts [0, 0] keep it, counts [0, 4] hide it, and an empty list keeps it.
                binding.textTotal.setVisibility(View.VISIBLE);
                for (UsageEventEntry eventItem : entries) {
                    if (eventItem.count() > 0) {
                        binding.textTotal.setVisibility(View.GONE);
                    }
                }
                binding.lineChart.setVisibility(View.VISIBLE);
                ChartHelper batteryChartHelper = ChartHelper.INSTANCE;
                Context context = BatteryTimeFragment.this.requireContext();
                batteryChartHelper.setLineData(binding.lineChart, entries, context);
            }
        });
    }

    public final void loadTotalTime() {
        // The total covers the last day, ending now.
        PowerStats.api.queryTotalTime(System.currentTimeMillis() - BatteryAnalysisActivity.Companion.getDayMillis(), System.currentTimeMillis(), new RecordsListener<Long>() {
            public void onTotal(long totalBatteryTimeMillis) {
                ChartPageBinding binding = BatteryTimeFragment.this.getBindingOrNull();
                // The binding can be gone by the time the answer arrives, and then there is
                // nothing to update.
                TextView textView = binding == null ? null : binding.textTime;
                if (textView != null) {
                    // The text is a decoded prefix followed by the formatted duration.
                    textView.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), DateTimeUtils.INSTANCE.formatDuration(totalBatteryTimeMillis)));
                }
            }

            @Override
            public void onResult(Long result) {
                // The result is unboxed here, so a null Long would throw NullPointerException.
                onTotal(result.longValue());
            }
        });
    }

    @Override
    public BindingMode bindingMode() {
        return BindingMode.DEFAULT;
    }

    public static final class Factory {
        public Factory() {
            super();
        }

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        public final BatteryTimeFragment newInstance() {
            Bundle args = new Bundle();
            BatteryTimeFragment fragment = new BatteryTimeFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
