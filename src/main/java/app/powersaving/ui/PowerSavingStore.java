/*
 * Reads and writes power-saving settings through RemotePrefs as a single shared instance. Every
 * access uses AppContextHolder's application context, so callers need no Context of their own.
 * Getters pass fixed default values to RemotePrefs, and start() launches the power-saving mode
 * screen.
 */
package app.powersaving.ui;

import app.feature.api.contract.PowerSavingFeature;
import ad.loader.impl.StringDecoder;

import sdk.core.AppContextHolder;
import sdk.ipc.prefs.RemotePrefs;

import trade.battery.matrices.powersavingmode.PowerSavingModeActivity;

/** Power saving settings read from and written to the app preferences. */
public final class PowerSavingStore implements PowerSavingFeature {
    /**
     * Eagerly created singleton; the fragment reads the level and schedule times through it.
     */
    public static final PowerSavingStore INSTANCE = new PowerSavingStore();

    /**
     * Passes false as the default, as every boolean getter in this class does.
     */
    @Override
    public boolean isSavingOn() {
        return RemotePrefs.getBoolean(
                AppContextHolder.getContext(),
                StringDecoder.decode(new byte[0], new byte[0]),
                StringDecoder.decode(new byte[0], new byte[0]),
                false
        );
    }

    /**
     * Writes whatever value is passed, whereas enableSaving always writes true.
     */
    public void setSavingFlag(boolean on) {
        RemotePrefs.putBoolean(
                AppContextHolder.getContext(),
                StringDecoder.decode(new byte[0], new byte[0]),
                StringDecoder.decode(new byte[0], new byte[0]),
                on
        );
    }

    @Override
    public void enableSaving() {
        RemotePrefs.putBoolean(
                AppContextHolder.getContext(),
                StringDecoder.decode(new byte[0], new byte[0]),
                StringDecoder.decode(new byte[0], new byte[0]),
                true
        );
    }

    /**
     * Each int getter passes its own default: 2 here, 20 for the level, 4 for both schedule types
     * and 1 for the count.
     */
    public int getPowerMode() {
        return RemotePrefs.getInt(
                AppContextHolder.getContext(),
                StringDecoder.decode(new byte[0], new byte[0]),
                StringDecoder.decode(new byte[0], new byte[0]),
                2
        );
    }

    public int getSavingLevel() {
        return RemotePrefs.getInt(
                AppContextHolder.getContext(),
                StringDecoder.decode(new byte[0], new byte[0]),
                StringDecoder.decode(new byte[0], new byte[0]),
                20
        );
    }

    public int getScheduleType() {
        return RemotePrefs.getInt(
                AppContextHolder.getContext(),
                StringDecoder.decode(new byte[0], new byte[0]),
                StringDecoder.decode(new byte[0], new byte[0]),
                4
        );
    }

    public int getTimeScheduleType() {
        return RemotePrefs.getInt(
                AppContextHolder.getContext(),
                StringDecoder.decode(new byte[0], new byte[0]),
                StringDecoder.decode(new byte[0], new byte[0]),
                4
        );
    }

    public int getSavingCount() {
        return RemotePrefs.getInt(
                AppContextHolder.getContext(),
                StringDecoder.decode(new byte[0], new byte[0]),
                StringDecoder.decode(new byte[0], new byte[0]),
                1
        );
    }

    public boolean isLowPowerModeOn() {
        return RemotePrefs.getBoolean(
                AppContextHolder.getContext(),
                StringDecoder.decode(new byte[0], new byte[0]),
                StringDecoder.decode(new byte[0], new byte[0]),
                false
        );
    }

    /**
     * The only getter not backed by RemotePrefs; its value comes from PowerSavingState.Companion.
     */
    @Override
    public int getState() { return PowerSavingState.Companion.getValue(); }

    @Override
    public boolean isActive() {
        return RemotePrefs.getBoolean(AppContextHolder.getContext(), StringDecoder.decode(new byte[0], new byte[0]),
                StringDecoder.decode(new byte[0], new byte[0]),
                false);
    }

    /**
     * Stores the caller's value as is, with no check against the current state.
     */
    public void setSavingState(boolean enable) {
        RemotePrefs.putBoolean(AppContextHolder.getContext(), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), enable);
    }

    /**
     * The fragment checks the time flag through its own isTimeModeOn instead of this one.
     */
    public boolean isTimeModeOn() {
        return RemotePrefs.getBoolean(AppContextHolder.getContext(), StringDecoder.decode(new byte[0], new byte[0]),
                StringDecoder.decode(new byte[0], new byte[0]), false);
    }

    /**
     * Both time getters pass -1 as their default; the fragment hands the result straight to
     * DateFormatUtil.formatDate.
     */
    public long getStartTimeMillis() {
        return RemotePrefs.getLong(AppContextHolder.getContext(), StringDecoder.decode(new byte[0], new byte[0]),
                StringDecoder.decode(new byte[0], new byte[0]), -1L);
    }

    public long getEndTimeMillis() {
        return RemotePrefs.getLong(AppContextHolder.getContext(), StringDecoder.decode(new byte[0], new byte[0]),
                StringDecoder.decode(new byte[0], new byte[0]), -1L);
    }

    @Override
    public void start() {
        // Uses the application context from AppContextHolder, not an activity, to start the
        // screen.
        PowerSavingModeActivity.Companion.start(AppContextHolder.getContext());
    }
}
