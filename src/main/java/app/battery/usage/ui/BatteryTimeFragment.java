package app.battery.usage.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.battery.analysis.usage.chart.BatteryChartHelper;
import app.battery.analysis.usage.databinding.BatteryTimeBinding;
import app.battery.analysis.usage.util.PromptTimeUtils;
import app.core.common.base.BindingFragment;
import app.core.common.base.LayoutKind;
import app.base.common.ui.StatusBarOwner;
import ad.loader.impl.StringDecoder;

import com.power.PowerStats;
import com.power.listener.RecordsListener;
import com.power.usage.UsageEventEntry;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import trade.battery.matrices.batteryanalysis.ui.BatteryAnalysisActivity;

public final class BatteryTimeFragment extends BindingFragment<BatteryTimeBinding> implements StatusBarOwner {
    public static final Factory factory = new Factory(null);

    @Override
    public void onBindingCreated(BatteryTimeBinding binding, Bundle savedInstanceState) {
        BatteryChartHelper.INSTANCE.configureLineChart(((BatteryTimeBinding) requireBinding()).chartView, requireContext());
        loadChartData();
        loadTotalTime();
    }

    @Override
    public BatteryTimeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return BatteryTimeBinding.inflate(inflater);
    }

    public final void loadChartData() {
        PowerStats.api.queryStatsList(PromptTimeUtils.INSTANCE.getWindowStartMillis(), System.currentTimeMillis() + BatteryAnalysisActivity.Companion.getDayMillis(), new RecordsListener<List<UsageEventEntry>>() {
            @Override
            public void onResult(List<UsageEventEntry> entries) {
                // Nothing to update while the fragment has no binding
                BatteryTimeBinding binding = BatteryTimeFragment.this.getBindingOrNull();
                if (binding == null) {
                    return;
                }
                binding.textTotal.setVisibility(View.VISIBLE);
                for (UsageEventEntry eventItem : entries) {
                    if (eventItem.count() > 0) {
                        binding.textTotal.setVisibility(View.GONE);
                    }
                }
                binding.chartView.setVisibility(View.VISIBLE);
                BatteryChartHelper batteryChartHelper = BatteryChartHelper.INSTANCE;
                Context context = BatteryTimeFragment.this.requireContext();
                batteryChartHelper.setLineData(binding.chartView, entries, context);
            }
        });
    }

    public final void loadTotalTime() {
        PowerStats.api.queryTotalTime(System.currentTimeMillis() - BatteryAnalysisActivity.Companion.getDayMillis(), System.currentTimeMillis(), new RecordsListener<Long>() {
            public void onTotal(long totalBatteryTimeMillis) {
                BatteryTimeBinding binding = BatteryTimeFragment.this.getBindingOrNull();
                TextView textView = binding == null ? null : binding.textTime;
                if (textView != null) {
                    textView.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), PromptTimeUtils.INSTANCE.formatDuration(totalBatteryTimeMillis)));
                }
            }

            @Override
            public void onResult(Long result) {
                onTotal(result.longValue());
            }
        });
    }

    @Override
    public LayoutKind layoutKind() {
        return LayoutKind.BINDING;
    }

    public static final class Factory {
        public Factory() {
            super();
        }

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
