/*
 * Screen for choosing start and end times and start and end option types for the timed power
 * saving mode, then confirming or resetting them. initViews runs the setup in order: window
 * preparation, loadSettings filling the fields and labels, bindViews wiring the buttons, and
 * setupPickers seeding the time pickers and attaching listeners. The six schedule fields are
 * shared state. The time listeners and PickerCallback write them through the static setters, and
 * saveSettings persists all six to RemotePrefs on confirm or reset.
 */
package trade.battery.matrices.powersavingmode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;
import app.base.core.util.common.ToastHelper;
import app.battery.module.DebugFlags;
import app.powersaving.ui.PowerSavingStore;
import app.powersaving.feature.ui.databinding.SchedulePickerBinding;
import app.powersaving.main.ui.dialog.OptionSelectDialog;
import app.powersaving.main.ui.options.OptionItem;
import app.powersaving.main.ui.viewmodel.OptionsViewModel;
import app.base.view.BaseViewBindingActivity;

import java.util.Calendar;
import java.util.List;

import common.kit.core.util.ActivityHelper;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import sdk.ipc.prefs.RemotePrefs;

public final class PowerSavingTimeSettingActivity extends BaseViewBindingActivity<SchedulePickerBinding> {

    /**
     * One shared Launcher through which other code starts this screen from any Context.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Picker times in milliseconds. They are set by the time listeners or copied from
     * PowerSavingStore in setupPickers, and stay 0 otherwise.
     */
    public long endTime;
    public long startTime;
    /**
     * Holds the most recent dialog from showPicker; each call replaces it.
     */
    public OptionSelectDialog optionDialog;
    public String startLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String endLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Default option types. onResetClick restores them, and loadSettings overwrites them from
     * PowerSavingStore.
     */
    public int startType = 2;
    public int endType = 4;
    /**
     * Nothing is created at construction. The view model is built on the first getViewModel call.
     */
    public final Lazy viewModelLazy;

    public PowerSavingTimeSettingActivity() {
        FactoryProvider factoryProvider = new FactoryProvider(this);
        // The lazy pairs the activity's ViewModelStore with its default factory, so
        // OptionsViewModel is looked up in, and kept by, this activity's store.
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(OptionsViewModel.class),
                new ViewModelStoreProvider(this), factoryProvider);
    }

    /**
     * PickerCallback and the time listener classes use these static setters and getters to update
     * this activity's state.
     */
    public static final void setEndLabel(PowerSavingTimeSettingActivity activity, String label) {
        activity.endLabel = label;
    }

    public static final String getEndLabel(PowerSavingTimeSettingActivity activity) {
        return activity.endLabel;
    }

    public static final void setStartType(PowerSavingTimeSettingActivity activity, int type) {
        activity.startType = type;
    }

    public static final void onConfirmClick(PowerSavingTimeSettingActivity activity, View view) {
        // The start must be strictly before the end. Equal times are rejected, and so is the case
        // where both are still 0 because no picker reported a value and no stored time existed. A
        // toast is shown and the screen stays open.
        if (activity.startTime >= activity.endTime) {
            ToastHelper.showToast(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
            return;
        }
        // These logs are written only when DebugFlags reports a debug build.
        if (DebugFlags.INSTANCE.isDebug()) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + activity.startLabel + " " + activity.startType);
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.endLabel + " " + activity.endType);
        }
        // The settings are persisted and the enabled flags set before finish, so the saved
        // schedule and the store's state agree once the screen closes.
        activity.saveSettings();
        RemotePrefs.putBoolean(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        PowerSavingStore.INSTANCE.setSavingFlag(true);
        PowerSavingStore.INSTANCE.setSavingState(true);
        activity.finish();
    }

    public static final void setEndTime(PowerSavingTimeSettingActivity activity, long time) {
        activity.endTime = time;
    }

    public static final String getStartLabel(PowerSavingTimeSettingActivity activity) {
        return activity.startLabel;
    }

    public static final void setStartLabel(PowerSavingTimeSettingActivity activity, String label) {
        activity.startLabel = label;
    }

    public static final void setEndType(PowerSavingTimeSettingActivity activity, int type) {
        activity.endType = type;
    }

    public static final void onStartTypeClick(PowerSavingTimeSettingActivity activity, View view) {
        // Mode 1 tells PickerCallback to update the start label and type; onEndTypeClick passes 2
        // for the end.
        activity.showPicker(1, activity.startLabel);
    }

    /**
     * Returns the binding as the base ViewBinding type, so callers cast it to
     * SchedulePickerBinding.
     */
    public static final ViewBinding getBinding(PowerSavingTimeSettingActivity activity) {
        return activity.binding;
    }

    public static final void setStartTime(PowerSavingTimeSettingActivity activity, long time) {
        activity.startTime = time;
    }

    public static final void onBackClick(PowerSavingTimeSettingActivity activity, View view) {
        activity.finish();
    }

    public static final void onEndTypeClick(PowerSavingTimeSettingActivity activity, View view) {
        activity.showPicker(2, activity.endLabel);
    }

    /**
     * Restores the field defaults (types 2 and 4, times 0), saves them and writes false to the
     * same boolean pref that confirm sets to true. Unlike confirm, it does not change the
     * PowerSavingStore flags.
     */
    public static final void onResetClick(PowerSavingTimeSettingActivity activity, View view) {
        activity.startLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.endLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.startType = 2;
        activity.endType = 4;
        activity.startTime = 0L;
        activity.endTime = 0L;
        activity.saveSettings();
        RemotePrefs.putBoolean(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        activity.finish();
    }

    /**
     * The save helpers each pass this activity as context, a decoded store name, and the caller's
     * key and value to RemotePrefs.
     */
    public final void saveString(String key, String value) {
        RemotePrefs.putString(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                key, value);
    }

    public final void saveLong(String key, long value) {
        RemotePrefs.putLong(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                key, value);
    }

    public final OptionsViewModel getViewModel() {
        // The first call builds OptionsViewModel through the lazy; later calls return the cached
        // instance.
        return (OptionsViewModel) viewModelLazy.getValue();
    }

    public final void saveInt(String key, int value) {
        RemotePrefs.putInt(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                key, value);
    }

    @Override
    public SchedulePickerBinding inflateBinding(LayoutInflater inflater) {
        return SchedulePickerBinding.inflate(inflater);
    }

    public final void bindViews(SchedulePickerBinding binding) {
        // Each listener forwards to the matching static handler with this activity.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onBackClick(PowerSavingTimeSettingActivity.this, it);
            }
        });
        binding.startTypeText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onStartTypeClick(PowerSavingTimeSettingActivity.this, it);
            }
        });
        binding.endTypeText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onEndTypeClick(PowerSavingTimeSettingActivity.this, it);
            }
        });
        // When time mode is already on, the confirm button gets different text and the reset
        // button is shown. The value 0 is View.VISIBLE and 8 is View.GONE.
        if (PowerSavingStore.INSTANCE.isTimeModeOn()) {
            binding.confirmButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        binding.resetButton.setVisibility(PowerSavingStore.INSTANCE.isTimeModeOn() ? 0 : 8);
        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onResetClick(PowerSavingTimeSettingActivity.this, it);
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onConfirmClick(PowerSavingTimeSettingActivity.this, it);
            }
        });
    }

    /**
     * Reads the stored start label from RemotePrefs, falling back to a decoded default when no
     * value is stored.
     */
    public final String getStartLabelText() {
        return RemotePrefs.getString(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final String getEndLabelText() {
        return RemotePrefs.getString(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Types come from PowerSavingStore and labels from RemotePrefs. The times are not loaded here;
     * setupPickers handles them. This method writes the text views, so the binding must already
     * exist.
     */
    public final void loadSettings() {
        startType = PowerSavingStore.INSTANCE.getPowerMode();
        endType = PowerSavingStore.INSTANCE.getTimeScheduleType();
        startLabel = getStartLabelText();
        endLabel = getEndLabelText();
        ((SchedulePickerBinding) binding).startTypeText.setText(startLabel);
        ((SchedulePickerBinding) binding).endTypeText.setText(endLabel);
    }

    @Override
    public void initViews(SchedulePickerBinding binding, Bundle savedInstanceState) {
        ActivityHelper.prepareWindow(this);
        ActivityHelper.applyWindowFlags(this);
        // The fields are loaded before bindViews attaches the click listeners, so any handler sees
        // the stored values.
        loadSettings();
        bindViews(binding);
        setupPickers();
    }

    /**
     * Persists all six schedule fields, each under its own decoded key, through the typed save
     * helpers.
     */
    public final void saveSettings() {
        saveInt(StringDecoder.decode(new byte[]{}, new byte[]{}), endType);
        saveInt(StringDecoder.decode(new byte[]{}, new byte[]{}), startType);
        saveString(StringDecoder.decode(new byte[]{}, new byte[]{}), endLabel);
        saveString(StringDecoder.decode(new byte[]{}, new byte[]{}), startLabel);
        saveLong(StringDecoder.decode(new byte[]{}, new byte[]{}), startTime);
        saveLong(StringDecoder.decode(new byte[]{}, new byte[]{}), endTime);
    }

    public final void setupPickers() {
        ((SchedulePickerBinding) binding).startTimePicker.setLabelText("", "", "", "", "", "");
        ((SchedulePickerBinding) binding).endTimePicker.setLabelText("", "", "", "", "", "");
        ((SchedulePickerBinding) binding).startTimePicker.setDisplayType(new int[]{3, 4});
        ((SchedulePickerBinding) binding).endTimePicker.setDisplayType(new int[]{3, 4});
        // The pickers and fields are seeded only when the stored start time is positive; the end
        // time is then taken from the store as is.
        if (PowerSavingStore.INSTANCE.getStartTimeMillis() > 0L) {
            ((SchedulePickerBinding) binding).startTimePicker.setDefaultMillisecond(PowerSavingStore.INSTANCE.getStartTimeMillis());
            ((SchedulePickerBinding) binding).endTimePicker.setDefaultMillisecond(PowerSavingStore.INSTANCE.getEndTimeMillis());
            startTime = PowerSavingStore.INSTANCE.getStartTimeMillis();
            endTime = PowerSavingStore.INSTANCE.getEndTimeMillis();
        }
        // Stores every time the start picker reports as startTime, so confirm compares the latest
        // choices.
        final class StartTimeChangedListener extends Lambda implements Function1 {
            public final void onTimeChanged(long time) {
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.setTimeInMillis(time);
                PowerSavingTimeSettingActivity.setStartTime(PowerSavingTimeSettingActivity.this, time);
            }

            @Override
            public Object invoke(Object value) {
                // The picker passes the time as a boxed Number, and longValue unboxes it before it
                // is stored.
                onTimeChanged(((Number) value).longValue());
                return Unit.INSTANCE;
            }

            public StartTimeChangedListener() {
                super(1);
            }
        }
        ((SchedulePickerBinding) binding).startTimePicker.setOnDateTimeChangedListener(new StartTimeChangedListener());
        // Stores every time the end picker reports as endTime.
        final class EndTimeChangedListener extends Lambda implements Function1 {
            public final void onTimeChanged(long time) {
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.setTimeInMillis(time);
                PowerSavingTimeSettingActivity.setEndTime(PowerSavingTimeSettingActivity.this, time);
            }

            @Override
            public Object invoke(Object value) {
                onTimeChanged(((Number) value).longValue());
                return Unit.INSTANCE;
            }

            public EndTimeChangedListener() {
                super(1);
            }
        }
        ((SchedulePickerBinding) binding).endTimePicker.setOnDateTimeChangedListener(new EndTimeChangedListener());
    }

    public final void showPicker(int type, String currentLabel) {
        // The option list is rebuilt from the view model on each call. The PickerCallback carries
        // the mode, so the chosen option is written to the start or the end side.
        List<OptionItem> items = getViewModel().buildOptions();
        // mask 16 with the trailing null lets the dialog use its default for the fifth argument
        OptionSelectDialog optionsDialog = new OptionSelectDialog(this, R.layout.dialog_option_list, items,
                new PickerCallback(type, this), null, currentLabel, 16, null);
        optionDialog = optionsDialog;
        if (optionsDialog != null) {
            optionsDialog.show();
        }
    }

    /**
     * Starts this activity with an explicit Intent from the given Context.
     */
    public static final class Launcher {
        public Launcher() {
        }

        public final void launch(Context context) {
            context.startActivity(new Intent(context, PowerSavingTimeSettingActivity.class));
        }

        /**
         * Delegates to the no-argument constructor; Companion is created through it with a null
         * marker.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
