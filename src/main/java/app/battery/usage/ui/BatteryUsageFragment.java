/*
 * Shows a week of daily battery statistics as a bar chart and fills detail views for one day.
 * Daily stats live in a list held by BatteryAnalysisActivity.Companion. loadData reuses that list
 * when it is non-empty and otherwise fills it from a one-week history query, and updateViews then
 * charts the days and binds today. Per-day durations arrive separately through loadUsageMap into
 * usageMap, keyed by day start, and bindUsage reads that map for the footer. Tapping a bar rebinds
 * the details to the day stored on its entry.
 */
package app.battery.usage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import app.chart.ChartHelper;
import app.feature.battery.ui.databinding.ChartPageBinding;
import app.battery.prompt.DateTimeUtils;
import app.cleaner.core.base.BindingFragment;
import cleaner.core.app.base.BindingMode;
import app.base.common.ui.StatusBarOwner;
import ad.loader.impl.StringDecoder;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import app.power.DailyStat;
import com.power.PowerStats;
import app.power.callback.RecordsListener;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import trade.battery.matrices.batteryanalysis.ui.BatteryAnalysisActivity;

public final class BatteryUsageFragment extends BindingFragment<ChartPageBinding> implements StatusBarOwner, OnChartValueSelectedListener {
    /**
     * Entries without attached data are ignored; a bar's data must be a DailyStat, or the cast
     * below throws ClassCastException.
     */
    @Override
    @RequiresApi(api = 24)
    public void onValueSelected(Entry entry, Highlight highlight) {
        if ((entry == null ? null : entry.getData()) != null) {
            Object data = entry == null ? null : entry.getData();
            if (data == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            DailyStat day = (DailyStat) data;
            ChartPageBinding binding = (ChartPageBinding) requireBinding();
            bindUsage(binding, day);
        }
    }
    public static final Factory factory;
    /**
     * Maps a day-start stamp to a duration and is filled by loadUsageMap; it stays null until that
     * query answers, and while it is null bindUsage leaves the footer untouched.
     */
    public Map<Long, Long> usageMap;

    static {
        // The decoded value is not used
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Created with the marker constructor, which only delegates to the no-argument one.
        factory = new Factory(null);
    }

    @Override
    public void onBindingCreated(ChartPageBinding binding, Bundle savedInstanceState) {
        // The chart is styled and the selection listener registered before any data is loaded.
        ChartHelper.INSTANCE.setupBarChart(binding.chart, requireContext());
        binding.chart.setOnChartValueSelectedListener(this);
        loadData();
        loadUsageMap();
    }

    public final void bindUsage(ChartPageBinding binding, DailyStat item) {
        Map<Long, Long> map = this.usageMap;
        if (map != null) {
            for (Map.Entry<Long, Long> element : map.entrySet()) {
                long stamp = element.getKey().longValue();
                long duration = element.getValue().longValue();
                // A key must equal the day start exactly; a stamp at any other moment of the same
                // day does not match.
                if (stamp == item.dayStart()) {
                    ((ChartPageBinding) requireBinding()).footerView.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), DateTimeUtils.INSTANCE.formatDuration(duration)));
                }
            }
        }
        TextView textView = binding.hintView;
        DateTimeUtils promptTimeUtils = DateTimeUtils.INSTANCE;
        long dayStart = item.dayStart();
        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The hint shows the day start, formatted with a decoded pattern.
        textView.setText(promptTimeUtils.formatMillis(dayStart, format));
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        binding.valueView.setText(String.valueOf(item.drainPercent()));
        // totalMillis is written as the raw number between the decoded prefix and suffix, not
        // through formatDuration.
        binding.titleView.setText(prefix + item.totalMillis() + suffix);
        binding.summaryView.setText(String.valueOf(item.chargeCount()));
    }

    @Override
    public ChartPageBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return ChartPageBinding.inflate(inflater);
    }

    public final void updateViews() {
        // These are Android visibility codes: 0 is VISIBLE and 8 is GONE.
        if (BatteryAnalysisActivity.Companion.getEntries().isEmpty()) {
            ((ChartPageBinding) requireBinding()).statusView.setVisibility(0);
            ((ChartPageBinding) requireBinding()).group.setVisibility(8);
        } else {
            ((ChartPageBinding) requireBinding()).group.setVisibility(0);
            ((ChartPageBinding) requireBinding()).statusView.setVisibility(0);
            // The status view stays visible only when no day has a positive totalMillis: totals
            // [0, 0, 0] keep it, while [0, 120, 0] hide it.
            for (DailyStat item : BatteryAnalysisActivity.Companion.getEntries()) {
                if (item.totalMillis() > 0) {
                    ((ChartPageBinding) requireBinding()).statusView.setVisibility(8);
                }
            }
            bindAllUsage();
        }
        // At most the first seven days are charted: with ten entries, subList(0, 7) passes indices
        // 0 to 6.
        if (BatteryAnalysisActivity.Companion.getEntries().size() > 7) {
            ChartHelper.INSTANCE.updateBarData(requireContext(), (ChartPageBinding) requireBinding(), BatteryAnalysisActivity.Companion.getEntries().subList(0, 7));
        } else {
            ChartHelper.INSTANCE.updateBarData(requireContext(), (ChartPageBinding) requireBinding(), BatteryAnalysisActivity.Companion.getEntries());
        }
    }

    public final void loadUsageMap() {
        PowerStats.api.queryUsageMap(System.currentTimeMillis() - BatteryAnalysisActivity.Companion.getWeekMillis(), System.currentTimeMillis(), new RecordsListener<Map<Long, Long>>() {
            @Override
            public void onResult(Map<Long, Long> mapOfTimes) {
                // The map is stored even when the view is gone, so the fragment keeps the latest
                // map.
                usageMap = mapOfTimes;
                if (getBindingOrNull() == null) {
                    return;
                }
                Map<Long, Long> map = usageMap;
                if (map != null) {
                    BatteryUsageFragment batteryUsageFragment = BatteryUsageFragment.this;
                    Set<Map.Entry<Long, Long>> entries = map.entrySet();
                    for (Map.Entry<Long, Long> element : entries) {
                        Long key = element.getKey();
                        long stamp = key.longValue();
                        Long value = element.getValue();
                        long duration = value.longValue();
                        // Only the entry stamped today writes the footer; other days show theirs
                        // only when their bar is selected.
                        if (DateTimeUtils.INSTANCE.isSameDay(stamp)) {
                            ChartPageBinding binding = ((ChartPageBinding) batteryUsageFragment.requireBinding());
                            TextView textView = binding.footerView;
                            textView.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), DateTimeUtils.INSTANCE.formatDuration(duration)));
                        }
                    }
                }

            }
        });
    }

    public final void loadData() {
        List<DailyStat> entries = BatteryAnalysisActivity.Companion.getEntries();
        int count = entries.size();
        // A non-empty shared list is reused without a new query.
        if (count > 0) {
            updateViews();
        } else {
            PowerStats.api.collectBatteryHistory(System.currentTimeMillis() - BatteryAnalysisActivity.Companion.getWeekMillis(), System.currentTimeMillis(), new RecordsListener<List<DailyStat>>() {
                @Override
                public void onResult(List<DailyStat> entries) {
                    // The shared list is replaced before the binding check, so the fetched week is
                    // cached even if this view no longer exists.
                    BatteryAnalysisActivity.Companion.getEntries().clear();
                    BatteryAnalysisActivity.Companion.getEntries().addAll(entries);
                    if (getBindingOrNull() == null) {
                        return;
                    }
                    updateViews();
                }
            });
        }
    }

    public final void bindAllUsage() {
        for (DailyStat item : BatteryAnalysisActivity.Companion.getEntries()) {
            // If several entries fall on today, each is bound in turn and the values of the last
            // one remain.
            if (DateTimeUtils.INSTANCE.isSameDay(item.dayStart())) {
                ChartPageBinding binding = (ChartPageBinding) requireBinding();
                bindUsage(binding, item);
            }
        }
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
        public final BatteryUsageFragment newInstance() {
            Bundle args = new Bundle();
            BatteryUsageFragment fragment = new BatteryUsageFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Clearing the selection leaves the detail views as they are.
     */
    @Override
    public void onNothingSelected() {
    }
}
