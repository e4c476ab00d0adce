package app.power;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import sdk.core.AppContextHolder;

/** Battery time estimates from Android's BatteryManager and the sticky ACTION_BATTERY_CHANGED. */
public final class Api {
    private Api() {
    }

    /**
     * Estimated time in milliseconds: while charging, until full; otherwise until empty (charge
     * left divided by the current drawn). -1 when the device gives no figures.
     */
    public static long getEstimatedTime() {
        Context context = AppContextHolder.getContext();
        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (bm == null) {
            return -1L;
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery == null ? BatteryManager.BATTERY_STATUS_UNKNOWN
                : battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        if (status == BatteryManager.BATTERY_STATUS_CHARGING && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return bm.computeChargeTimeRemaining();
        }
        long chargeMicroAh = bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        long currentMicroA = Math.abs(bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW));
        if (chargeMicroAh <= 0 || currentMicroA <= 0) {
            return -1L;
        }
        return chargeMicroAh * 3600L * 1000L / currentMicroA;
    }
}
