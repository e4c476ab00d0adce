package common.power;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.concurrent.CopyOnWriteArrayList;

import app.power.BatteryConstants;
import app.power.BatteryHealth;
import app.power.BatteryInfo;
import app.power.PlugType;
import sdk.core.AppContextHolder;

/**
 * Reads the battery (the sticky ACTION_BATTERY_CHANGED and BatteryManager) into a
 * {@link BatteryInfo}, and while at least one {@link BatteryListener} is added, tells the
 * listeners each new reading.
 */
public final class PowerService {
    public static final Api api = new Api();

    private PowerService() {
    }

    public static final class Api {
        private final CopyOnWriteArrayList<BatteryListener> listeners = new CopyOnWriteArrayList<>();
        private BroadcastReceiver receiver;
        private volatile BatteryInfo last;

        Api() {
        }

        /** The latest reading; read now from the sticky broadcast when none has arrived yet. */
        public BatteryInfo getBatteryInfo() {
            BatteryInfo info = last;
            if (info == null) {
                Context context = AppContextHolder.getContext();
                Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                if (intent != null) {
                    info = read(context, intent);
                    last = info;
                }
            }
            return info;
        }

        public synchronized void addListener(BatteryListener listener) {
            if (listener == null || listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
            if (receiver == null) {
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        BatteryInfo info = read(context, intent);
                        last = info;
                        for (BatteryListener l : listeners) {
                            l.onBatteryChanged(info);
                        }
                    }
                };
                AppContextHolder.getContext().registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            }
        }

        public synchronized void removeListener(BatteryListener listener) {
            listeners.remove(listener);
            if (listeners.isEmpty() && receiver != null) {
                try {
                    AppContextHolder.getContext().unregisterReceiver(receiver);
                } catch (IllegalArgumentException ignored) {
                }
                receiver = null;
            }
        }

        static BatteryInfo read(Context context, Intent intent) {
            BatteryConstants status;
            switch (intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)) {
                case BatteryManager.BATTERY_STATUS_CHARGING: status = BatteryConstants.BATTERY_STATUS_CHARGING; break;
                case BatteryManager.BATTERY_STATUS_DISCHARGING: status = BatteryConstants.BATTERY_STATUS_DISCHARGING; break;
                case BatteryManager.BATTERY_STATUS_FULL: status = BatteryConstants.BATTERY_STATUS_FULL; break;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING: status = BatteryConstants.BATTERY_STATUS_NOT_CHARGING; break;
                default: status = BatteryConstants.BATTERY_STATUS_UNKNOWN;
            }
            BatteryHealth health;
            switch (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)) {
                case BatteryManager.BATTERY_HEALTH_COLD: health = BatteryHealth.BATTERY_HEALTH_COLD; break;
                case BatteryManager.BATTERY_HEALTH_DEAD: health = BatteryHealth.BATTERY_HEALTH_DEAD; break;
                case BatteryManager.BATTERY_HEALTH_GOOD: health = BatteryHealth.BATTERY_HEALTH_GOOD; break;
                case BatteryManager.BATTERY_HEALTH_OVERHEAT: health = BatteryHealth.BATTERY_HEALTH_OVERHEAT; break;
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE: health = BatteryHealth.BATTERY_HEALTH_OVER_VOLTAGE; break;
                case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE: health = BatteryHealth.BATTERY_HEALTH_UNSPECIFIED_FAILURE; break;
                default: health = BatteryHealth.BATTERY_HEALTH_UNKNOWN;
            }
            PlugType plugType;
            switch (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)) {
                case BatteryManager.BATTERY_PLUGGED_AC: plugType = PlugType.AC; break;
                case BatteryManager.BATTERY_PLUGGED_USB: plugType = PlugType.USB; break;
                case BatteryManager.BATTERY_PLUGGED_WIRELESS: plugType = PlugType.WIRELESS; break;
                default: plugType = PlugType.NONE;
            }
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            int rawLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            int level = rawLevel == 0 && bm != null ? bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                    : (int) (rawLevel * 100.0 / (scale <= 0 ? 100 : scale));
            int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            // Readings below 10 are volts: 4 becomes 4000 mV.
            if (voltage < 10) {
                voltage *= 1000;
            }
            int current = bm == null ? 0 : bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
            // Currents between -1000 and 1000 are milliamps: scaled to microamps.
            if (current > -1000 && current < 1000) {
                current *= 1000;
            }
            long counter = bm == null ? 0 : bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
            int capacity = counter > 0 && level > 0 ? (int) (counter / 1000L * 100L / level) : 0;
            double chargeMah = capacity * level / 100.0;
            double watts = Math.abs(voltage / 1000.0 * (current / 1000.0 / 1000.0));
            long estimate = Math.max(estimate(), 0L);
            boolean charging = status == BatteryConstants.BATTERY_STATUS_CHARGING;
            long timeChargeFull = charging ? estimate : 0L;
            long liveTime = charging ? 0L : estimate;
            return new BatteryInfo(status, intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, true),
                    health != BatteryHealth.BATTERY_HEALTH_OVERHEAT, level, current, voltage,
                    intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0), plugType, capacity, chargeMah, health,
                    intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY), watts, timeChargeFull, liveTime,
                    (long) (liveTime * 0.95), liveTime, (long) (liveTime * 0.80), (long) (liveTime * 0.885),
                    (long) (liveTime * 0.602), (long) (liveTime * 0.422), 0, 0);
        }

        private static long estimate() {
            return app.power.Api.getEstimatedTime();
        }
    }
}
