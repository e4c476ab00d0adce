package app.powersaving.ui;

import android.content.Context;
import android.os.PowerManager;

import sdk.core.AppContextHolder;

/**
 * The device's power-saving state as the power-saving feature reports it: 1 while the system
 * battery saver is on, else 0.
 */
public final class PowerSavingState {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final int getValue() {
            Context context = AppContextHolder.getContext();
            PowerManager pm = context == null ? null : (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return pm != null && pm.isPowerSaveMode() ? 1 : 0;
        }
    }
}
