package app.powersaving.core.entry;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feature.api.PreferenceWriter;

import trade.battery.matrices.batteryanalysis.ui.BatteryAnalysisActivity;

/**
 * The battery analysis entry: opens {@link BatteryAnalysisActivity} for the source and the
 * second value the caller passes.
 */
public final class PreferenceWriterImpl implements PreferenceWriter {
    public static final PreferenceWriterImpl INSTANCE = new PreferenceWriterImpl();

    @Override
    public void write(@NonNull Context context, @NonNull String key, @Nullable String value) {
        BatteryAnalysisActivity.Companion.launch(context, key, value);
    }
}
