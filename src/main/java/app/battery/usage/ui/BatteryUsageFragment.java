package app.battery.usage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import app.battery.analysis.usage.chart.BatteryChartHelper;
import app.battery.analysis.usage.databinding.BatteryUsageBinding;
import app.battery.analysis.usage.util.PromptTimeUtils;
import app.core.common.base.BindingFragment;
import app.core.common.base.LayoutKind;
import app.base.common.ui.StatusBarOwner;
import ad.loader.impl.StringDecoder;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import app.power.DailyStat;
import com.power.PowerStats;
import com.power.listener.RecordsListener;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import trade.battery.matrices.batteryanalysis.ui.BatteryAnalysisActivity;

public final class BatteryUsageFragment extends BindingFragment<BatteryUsageBinding> implements StatusBarOwner, OnChartValueSelectedListener {
    @Override
    @RequiresApi(api = 24)
    public void onValueSelected(Entry entry, Highlight highlight) {
        if ((entry == null ? null : entry.getData()) != null) {
            Object data = entry == null ? null : entry.getData();
            if (data == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            DailyStat day = (DailyStat) data;
            BatteryUsageBinding binding = (BatteryUsageBinding) requireBinding();
            bindUsage(binding, day);
        }
    }
    public static final Factory factory;
    public Map<Long, Long> usageMap;

    static {
        // The decoded value is not used
        StringDecoder.decode(new byte[]{}, new byte[]{});
        factory = new Factory(null);
    }

    @Override
    public void onBindingCreated(BatteryUsageBinding binding, Bundle savedInstanceState) {
        BatteryChartHelper.INSTANCE.configureBarChart(binding.chartView, requireContext());
        binding.chartView.setOnChartValueSelectedListener(this);
        loadData();
        loadUsageMap();
    }

    public final void bindUsage(BatteryUsageBinding binding, DailyStat item) {
        Map<Long, Long> map = this.usageMap;
        if (map != null) {
            for (Map.Entry<Long, Long> element : map.entrySet()) {
                long stamp = element.getKey().longValue();
                long duration = element.getValue().longValue();
                if (stamp == item.dayStart()) {
                    ((BatteryUsageBinding) requireBinding()).durationView.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), PromptTimeUtils.INSTANCE.formatDuration(duration)));
                }
            }
        }
        TextView textView = binding.hintView;
        PromptTimeUtils promptTimeUtils = PromptTimeUtils.INSTANCE;
        long dayStart = item.dayStart();
        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
        textView.setText(promptTimeUtils.formatDate(dayStart, format));
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        binding.valueView.setText(String.valueOf(item.drainPercent()));
        binding.titleView.setText(prefix + item.totalMillis() + suffix);
        binding.summaryView.setText(String.valueOf(item.chargeCount()));
    }

    @Override
    public BatteryUsageBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return BatteryUsageBinding.inflate(inflater);
    }

    public final void updateViews() {
        if (BatteryAnalysisActivity.Companion.getEntries().isEmpty()) {
            ((BatteryUsageBinding) requireBinding()).statusView.setVisibility(0);
            ((BatteryUsageBinding) requireBinding()).group.setVisibility(8);
        } else {
            ((BatteryUsageBinding) requireBinding()).group.setVisibility(0);
            ((BatteryUsageBinding) requireBinding()).statusView.setVisibility(0);
            for (DailyStat item : BatteryAnalysisActivity.Companion.getEntries()) {
                if (item.totalMillis() > 0) {
                    ((BatteryUsageBinding) requireBinding()).statusView.setVisibility(8);
                }
            }
            bindAllUsage();
        }
        if (BatteryAnalysisActivity.Companion.getEntries().size() > 7) {
            BatteryChartHelper.INSTANCE.updateBarData(requireContext(), (BatteryUsageBinding) requireBinding(), BatteryAnalysisActivity.Companion.getEntries().subList(0, 7));
        } else {
            BatteryChartHelper.INSTANCE.updateBarData(requireContext(), (BatteryUsageBinding) requireBinding(), BatteryAnalysisActivity.Companion.getEntries());
        }
    }

    public final void loadUsageMap() {
        PowerStats.api.queryUsageMap(System.currentTimeMillis() - BatteryAnalysisActivity.Companion.getWeekMillis(), System.currentTimeMillis(), new RecordsListener<Map<Long, Long>>() {
            @Override
            public void onResult(Map<Long, Long> mapOfTimes) {
                usageMap = mapOfTimes;
                Map<Long, Long> map = usageMap;
                if (map != null) {
                    BatteryUsageFragment batteryUsageFragment = BatteryUsageFragment.this;
                    Set<Map.Entry<Long, Long>> entries = map.entrySet();
                    for (Map.Entry<Long, Long> element : entries) {
                        Long key = element.getKey();
                        long stamp = key.longValue();
                        Long value = element.getValue();
                        long duration = value.longValue();
                        if (PromptTimeUtils.INSTANCE.isSameDay(stamp)) {
                            BatteryUsageBinding binding = ((BatteryUsageBinding) batteryUsageFragment.requireBinding());
                            TextView textView = binding.durationView;
                            textView.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), PromptTimeUtils.INSTANCE.formatDuration(duration)));
                        }
                    }
                }

            }
        });
    }

    public final void loadData() {
        List<DailyStat> entries = BatteryAnalysisActivity.Companion.getEntries();
        int count = entries.size();
        if (count > 0) {
            updateViews();
        } else {
            PowerStats.api.collectBatteryHistory(System.currentTimeMillis() - BatteryAnalysisActivity.Companion.getWeekMillis(), System.currentTimeMillis(), new RecordsListener<List<DailyStat>>() {
                @Override
                public void onResult(List<DailyStat> entries) {
                    BatteryAnalysisActivity.Companion.getEntries().clear();
                    BatteryAnalysisActivity.Companion.getEntries().addAll(entries);
                    updateViews();
                }
            });
        }
    }

    public final void bindAllUsage() {
        for (DailyStat item : BatteryAnalysisActivity.Companion.getEntries()) {
            if (PromptTimeUtils.INSTANCE.isSameDay(item.dayStart())) {
                BatteryUsageBinding binding = (BatteryUsageBinding) requireBinding();
                bindUsage(binding, item);
            }
        }
    }

    @Override
    public LayoutKind layoutKind() {
        return LayoutKind.BINDING;
    }

    public static final class Factory {
        public Factory() {
            super();
        }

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

    @Override
    public void onNothingSelected() {
    }
}
