/*
 * Settings screen for low-power mode. It loads a saved level, two option labels and their types
 * into the views, lets the user change the level with a seek bar and the options through a picker
 * dialog, and on save writes them to RemotePrefs. The state sits in public fields that the option
 * callback, the seek bar listener and the click handlers read and write, and refreshViews writes
 * those fields back. initViews wires everything in a fixed order, and onDestroy removes the
 * power-mode listener it registers. Reset restores defaults, persists them and writes false to a
 * boolean preference, where save writes true.
 */
package trade.battery.matrices.powersavingmode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.base.view.BaseViewBindingActivity;
import app.battery.module.DebugFlags;
import app.powersaving.ui.PowerSavingActivityHolder;
import app.powersaving.ui.PowerSavingStore;
import app.powersaving.feature.ui.databinding.PowerSavingModeBinding;
import app.powersaving.main.ui.dialog.OptionSelectDialog;
import app.powersaving.main.ui.viewmodel.OptionsViewModel;
import ad.loader.impl.StringDecoder;

import common.power.PowerModeListener;
import common.power.PowerModeManager;
import common.kit.core.util.ActivityHelper;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import sdk.ipc.prefs.RemotePrefs;

public final class PowerSavingLowPowerSettingActivity extends BaseViewBindingActivity<PowerSavingModeBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Kept so that onDestroy can remove the same instance that initBusSubscription registered. It
     * is null before initViews and after destroy.
     */
    public PowerModeListener listener;
    /**
     * Holds the most recent picker, and each showPicker call replaces it with a new dialog.
     */
    public OptionSelectDialog optionsDialog;
    /**
     * Level in percent, kept within 10..60 while the seek bar drives it. The 20 is replaced by the
     * stored level in loadSettingsIntoViews and restored by reset.
     */
    public int savePercent = 20;
    public String displayName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String displayValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * valueType pairs with displayName (picker type 1), and secondType pairs with displayValue
     * (picker type 2). The option callback sets each pair together.
     */
    public int valueType = 1;
    public int thresholdValue = 60;
    public int secondType = 4;
    public final Lazy viewModel$delegate;

    public PowerSavingLowPowerSettingActivity() {
        final ComponentActivity componentActivity = this;
        final Function0 factoryPromise = new PowerSavingLowPowerSettingActivity$ViewModelFactoryProvider(componentActivity);
        // ViewModelLazy reads the store and factory on first getValue. This keeps them out of
        // construction, when the activity is not yet attached and getViewModelStore would fail.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OptionsViewModel.class), new PowerSavingLowPowerSettingActivity$ViewModelStoreProvider(componentActivity), factoryPromise);
    }

    @Override
    public PowerSavingModeBinding inflateBinding(LayoutInflater inflater) {
        return PowerSavingModeBinding.inflate(inflater);
    }

    @Override
    public void initViews(PowerSavingModeBinding d, Bundle bundle) {
        ActivityHelper.prepareWindow(this);
        ActivityHelper.applyWindowStyle(this);
        // Must run before setupSeekBar, because the seek bar's start position is computed from the
        // savePercent loaded here.
        loadSettingsIntoViews();
        bindClickListeners(d);
        initBusSubscription();
        setupSeekBar();
    }

    public final void initBusSubscription() {
        this.listener = new PowerSavingActivityHolder(this);
        PowerModeListener current = this.listener;
        PowerModeManager.api.addListener(current);
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that comes before initViews registered anything.
        super.onDestroy();
        PowerModeListener current = this.listener;
        if (current != null) {
            PowerModeManager.api.removeListener(current);
        }
        this.listener = null;
    }

    public final void bindClickListeners(PowerSavingModeBinding d) {
        d.cancelView.setOnClickListener(view -> onCancelClick(this, view));
        d.valueView.setOnClickListener(view -> onValueClick(this, view));
        d.footerView.setOnClickListener(view -> onFooterClick(this, view));
        if (PowerSavingStore.INSTANCE.isLowPowerModeOn()) {
            d.subtitleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so the reset control shows only while low-power
        // mode is on, the same case in which the subtitle text is replaced.
        d.titleView.setVisibility(PowerSavingStore.INSTANCE.isLowPowerModeOn() ? 0 : 8);
        d.titleView.setOnClickListener(view -> onResetClick(this, view));
        d.subtitleView.setOnClickListener(view -> onSaveClick(this, view));
    }

    public static final void onValueClick(final PowerSavingLowPowerSettingActivity this$0, View it) {
        // The current label is passed as the initial selection, and type 1 sends the result to
        // displayName and valueType.
        this$0.showPicker(1, this$0.displayName);
    }

    public static final void onFooterClick(final PowerSavingLowPowerSettingActivity this$0, View it) {
        // Type 2 takes the callback's non-1 branch, so the result lands in displayValue and
        // secondType.
        this$0.showPicker(2, this$0.displayValue);
    }

    /**
     * Resets the fields to the constructor defaults except thresholdValue. The boolean is written
     * false, refreshViews persists the defaults, and the screen closes, so the next launch reads
     * them back through loadSettingsIntoViews.
     */
    public static final void onResetClick(final PowerSavingLowPowerSettingActivity this$0, View it) {
        this$0.savePercent = 20;
        this$0.displayName = StringDecoder.decode(new byte[]{}, new byte[]{});
        this$0.displayValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        this$0.valueType = 1;
        this$0.secondType = 4;
        RemotePrefs.putBoolean(this$0, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        this$0.refreshViews();
        this$0.finish();
    }

    public static final void onCancelClick(final PowerSavingLowPowerSettingActivity this$0, View it) {
        this$0.finish();
    }

    /**
     * Persists the current fields, then writes true to the same boolean that reset clears, then
     * closes. Leaving through cancel or back persists nothing, and picker or seek bar edits are
     * lost.
     */
    public static final void onSaveClick(final PowerSavingLowPowerSettingActivity this$0, View it) {
        if (DebugFlags.INSTANCE.getEnabled()) {
            // Logging happens only when DebugFlags is enabled, and it records each label with its
            // type.
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this$0.displayValue).append(' ').append(this$0.secondType).toString());
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this$0.displayName).append(' ').append(this$0.valueType).toString());
        }
        this$0.refreshViews();
        RemotePrefs.putBoolean(this$0, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        this$0.finish();
    }

    /**
     * Static accessors let the lambda and listener classes reach private-by-convention state. The
     * seek bar listener uses updateSavePercent, savePercentOf and bindingOf, and the option
     * callback uses bindingOf.
     */
    public static final void updateDisplayValue(PowerSavingLowPowerSettingActivity activity, String value) {
        activity.displayValue = value;
    }

    public static final String displayValueOf(PowerSavingLowPowerSettingActivity activity) {
        return activity.displayValue;
    }

    public static final void updateValueType(PowerSavingLowPowerSettingActivity activity, int type) {
        activity.valueType = type;
    }

    public static final ViewBinding bindingOf(PowerSavingLowPowerSettingActivity activity) {
        return activity.binding;
    }

    public static final String displayNameOf(PowerSavingLowPowerSettingActivity activity) {
        return activity.displayName;
    }

    public static final void updateDisplayName(PowerSavingLowPowerSettingActivity activity, String name) {
        activity.displayName = name;
    }

    public static final void updateSecondType(PowerSavingLowPowerSettingActivity activity, int type) {
        activity.secondType = type;
    }

    public static final int savePercentOf(PowerSavingLowPowerSettingActivity activity) {
        return activity.savePercent;
    }

    public static final void updateSavePercent(PowerSavingLowPowerSettingActivity activity, int percent) {
        activity.savePercent = percent;
    }

    public final void loadSettingsIntoViews() {
        // Level and both types come from PowerSavingStore and the two labels from RemotePrefs. The
        // texts are then set, so a stored level of 35 shows as "35%" in labelView.
        this.savePercent = PowerSavingStore.INSTANCE.getSavingLevel();
        this.valueType = PowerSavingStore.INSTANCE.getSavingCount();
        this.secondType = PowerSavingStore.INSTANCE.getScheduleType();
        this.displayName = loadDisplayName();
        this.displayValue = loadDisplayValue();
        ((PowerSavingModeBinding) this.binding).valueView.setText(this.displayName);
        ((PowerSavingModeBinding) this.binding).footerView.setText(this.displayValue);
        ((PowerSavingModeBinding) this.binding).labelView.setText(new StringBuilder().append(this.savePercent).append('%').toString());
    }

    public final String loadDisplayName() {
        // Returns what RemotePrefs gives for these decoded arguments, and saveStringValue in
        // refreshViews writes displayName back.
        return RemotePrefs.getString(this, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final String loadDisplayValue() {
        // The counterpart for displayValue, which refreshViews writes back the same way.
        return RemotePrefs.getString(this, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Maps the 10..60 percent range onto progress 0..50, so savePercent 20 starts at progress 10.
     * The listener is attached after setProgress, so this initial position does not call back and
     * savePercent keeps its loaded value.
     */
    public final void setupSeekBar() {
        // Progress 0..50 stands for 10..60 percent.
        ((PowerSavingModeBinding) this.binding).seekBar.setMax(50);
        ((PowerSavingModeBinding) this.binding).seekBar.setProgress(this.savePercent - 10);
        ((PowerSavingModeBinding) this.binding).seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Runs for every progress change, user or not, since fromUser is ignored. Progress
                // 35 gives savePercent 45 and the label "45%". Nothing is persisted until save or
                // reset.
                PowerSavingLowPowerSettingActivity.updateSavePercent(PowerSavingLowPowerSettingActivity.this, progress + 10);
                ((PowerSavingModeBinding) PowerSavingLowPowerSettingActivity.bindingOf(PowerSavingLowPowerSettingActivity.this)).labelView
                        .setText(PowerSavingLowPowerSettingActivity.savePercentOf(PowerSavingLowPowerSettingActivity.this) + "%");
            }

            // Only progress changes matter, so the touch start and stop callbacks do nothing.
            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public final void showPicker(int type, String initial) {
        int i = R.layout.dialog_option_list;
        // Options are rebuilt from the view model on every call, and the callback carries the
        // picker type that decides which field pair it updates.
        this.optionsDialog = new OptionSelectDialog(this, i, getViewModel().buildOptions(), new PowerSavingLowPowerSettingActivity$OptionSelectedCallback(type, this), null, initial, 16, null);
        OptionSelectDialog dialog = this.optionsDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    public final OptionsViewModel getViewModel() {
        // The first call creates or fetches OptionsViewModel through the two providers, and later
        // calls return the cached instance.
        return (OptionsViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Writes no views: all five fields go to RemotePrefs, the level through saveSavePercent and
     * the labels and types through the string and int helpers.
     */
    public final void refreshViews() {
        saveSavePercent(this.savePercent);
        saveStringValue(StringDecoder.decode(new byte[]{}, new byte[]{}), this.displayValue);
        saveStringValue(StringDecoder.decode(new byte[]{}, new byte[]{}), this.displayName);
        saveIntValue(StringDecoder.decode(new byte[]{}, new byte[]{}), this.secondType);
        saveIntValue(StringDecoder.decode(new byte[]{}, new byte[]{}), this.valueType);
    }

    public final void saveSavePercent(int savePercent) {
        RemotePrefs.putInt(this, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), savePercent);
    }

    /**
     * Stores the parameter named key as the value under the parameter named filename, in the file
     * that these helpers share.
     */
    public final void saveStringValue(String filename, String key) {
        RemotePrefs.putString(this, StringDecoder.decode(new byte[]{}, new byte[]{}), filename, key);
    }

    /**
     * Same pattern for ints: v is stored under key.
     */
    public final void saveIntValue(String key, int v) {
        RemotePrefs.putInt(this, StringDecoder.decode(new byte[]{}, new byte[]{}), key, v);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void launch(Context context) {
            // Uses an explicit intent with no extras, since all state is loaded in initViews from
            // PowerSavingStore and RemotePrefs.
            context.startActivity(new Intent(context, PowerSavingLowPowerSettingActivity.class));
        }

        /**
         * Used by the static Companion field's initializer, which passes null for the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
