/*
 * Shows a two-row power-saving summary: the top row reflects the saving flag and level, the bottom
 * row the time schedule and its start and end values. Tapping either row opens its settings
 * screen, and each onResume rewrites colours and texts from preferences so saved changes show on
 * return.
 */
package app.powersaving.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ad.loader.impl.StringDecoder;
import app.powersaving.feature.ui.databinding.SummaryLayoutBinding;
import app.util.date.DateFormatUtil;

import app.base.view.BaseViewBindingFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import sdk.ipc.prefs.RemotePrefs;

import trade.battery.matrices.powersavingmode.PowerSavingLowPowerSettingActivity;
import trade.battery.matrices.powersavingmode.PowerSavingTimeSettingActivity;
import trade.battery.matrices.powersavingmode.R;

public final class PowerSavingFragment extends BaseViewBindingFragment<SummaryLayoutBinding> {
    public static final Companion Companion = new Companion(null);

    @Override
    public SummaryLayoutBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return SummaryLayoutBinding.inflate(inflater);
    }

    @Override
    public void initViews(SummaryLayoutBinding binding, Bundle state) {
        getBinding().topLayout.setOnClickListener(view -> openLowPowerSettings(this, view));
        getBinding().bottomLayout.setOnClickListener(view -> openTimeSettings(this, view));
    }

    @Override
    public void onResume() { super.onResume(); updateStatusViews(); }

    /**
     * Both branches set colour, subtitle and title together, so a view never keeps text from the
     * other state; requireContext throws if this runs while the fragment is detached.
     */
    public final void updateStatusViews() {
        if (isPowerSaveActive()) {
            getBinding().titleText.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.status_on));
            getBinding().subtitleText.setText(StringDecoder.decode(new byte[0], new byte[0]));
            // The title joins fixed text, the saving level from PowerSavingStore and the status
            // summary string.
            getBinding().titleText.setText(StringDecoder.decode(new byte[0], new byte[0]) + PowerSavingStore.INSTANCE.getSavingLevel() + StringDecoder.decode(new byte[0], new byte[0]) + getStatusSummary());
        } else {
            getBinding().titleText.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.status_off));
            getBinding().subtitleText.setText(StringDecoder.decode(new byte[0], new byte[0]));
            getBinding().titleText.setText(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (isTimeModeOn()) {
            getBinding().valueText.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.status_on));
            getBinding().unitText.setText(StringDecoder.decode(new byte[0], new byte[0]));
            // Start and end values come from PowerSavingStore, are boxed to Long for
            // DateFormatUtil.formatDate, and are followed by the secondary summary string.
            getBinding().valueText.setText("" + DateFormatUtil.formatDate(Long.valueOf(PowerSavingStore.INSTANCE.getStartTimeMillis())) + "" + DateFormatUtil.formatDate(Long.valueOf(PowerSavingStore.INSTANCE.getEndTimeMillis())) + StringDecoder.decode(new byte[0], new byte[0]) + getSecondarySummary());
        } else {
            getBinding().valueText.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.status_off));
            getBinding().unitText.setText(StringDecoder.decode(new byte[0], new byte[0]));
            getBinding().valueText.setText(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * These four getters pass the fragment's getContext(), which is null when detached, rather
     * than the application context the store uses.
     */
    public final boolean isPowerSaveActive() { return RemotePrefs.getBoolean(getContext(), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), false); }
    public final boolean isTimeModeOn() { return RemotePrefs.getBoolean(getContext(), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), false); }
    public final String getStatusSummary() { return RemotePrefs.getString(getContext(), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])); }
    public final String getSecondarySummary() { return RemotePrefs.getString(getContext(), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])); }

    /**
     * Takes the fragment explicitly; the null check skips the launch when the fragment is not
     * attached to a context.
     */
    public static final void openTimeSettings(PowerSavingFragment fragment, View view) {
        Context c = fragment.getContext();
        if (c != null) PowerSavingTimeSettingActivity.Companion.launch(c);
    }

    /**
     * Same pattern as openTimeSettings, for the low-power settings screen.
     */
    public static final void openLowPowerSettings(PowerSavingFragment fragment, View view) {
        Context c = fragment.getContext();
        if (c != null) PowerSavingLowPowerSettingActivity.Companion.launch(c);
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Attaches an empty arguments Bundle, so getArguments() is non-null on the new fragment.
         */
        public final PowerSavingFragment newInstance() { Bundle args = new Bundle(); PowerSavingFragment f = new PowerSavingFragment(); f.setArguments(args); return f; }

        /**
         * The marker argument is ignored; this only delegates to the no-arg constructor.
         */
        public Companion(DefaultConstructorMarker marker) { this(); }
    }
}
