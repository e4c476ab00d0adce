/*
 * Records the battery level at one power broadcast and, at the next, publishes the before and
 * after levels with the elapsed time through BatteryNotifier. Preferences carry the stored level
 * and tick between broadcasts, and the branch that reads a stored level always clears it, so the
 * cycle starts over.
 */
package monitor.sdk.battery;

import probe.monitor.core.ActionKeys;
import monitor.sdk.prefs.Prefs;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

@SuppressLint("LongLogTag")
public class BatteryReceiver extends BroadcastReceiver {

    public BatteryNotifier notifier = BatteryNotifier.getInstance();

    /**
     * Removes the stored level, so the next onReceive takes the first-event branch, and stamps the
     * tick key with uptime in whole seconds.
     */
    public static void resetSession(Context context) {
        final String kBattery = "p_b_l";
        final String kTick = "p_c_c_s_t_l";
        Prefs.removeKeys(context, kBattery);
        Prefs.setLong(context, kTick, ((int) (SystemClock.elapsedRealtime() / 1000)));
    }

    public final int readBatteryLevel(Context context) {
        final String keyLevel = "level";
        final String keyMax = "scale";
        int level = -1;
        try {
            final IntentFilter batteryFilter = new IntentFilter(ActionKeys.keyDeviceId);
            // A null receiver returns the current sticky broadcast without subscribing; null here
            // means none is held.
            Intent battery = context.registerReceiver(null, batteryFilter);
            if (battery == null)
                return -1;
            level = battery.getIntExtra(keyLevel, -1);
            final int max = battery.getIntExtra(keyMax, -1);
            // Scales the raw reading to a percentage; for example, level 45 of scale 50 gives 90.
            level = Math.round((level * 1.0f) / max * 100.0f);
        } catch (Exception ignore) {
        }
        return level;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (TextUtils.isEmpty(action))
            return;
        // Charging is inferred from the action alone: only an intent matching ActionKeys.keyAppId
        // counts, and each such intent increments the counter.
        final boolean charging = action.equals(ActionKeys.keyAppId);
        if ("android.intent.action.ACTION_POWER_DISCONNECTED".equals(action)) { }
        if (charging) {
            final String keyChargingCount = "c_c";
            Prefs.incrementInt(context, keyChargingCount);
        }
        final long nowTick = SystemClock.elapsedRealtime();
        final int batteryLevel = readBatteryLevel(context);
        final String kLevelBefore = "p_b_l";
        // Missing keys read as 0, so a stored level of 0 cannot be told apart from no stored
        // level.
        final int before = Prefs.getInt2(context, kLevelBefore);
        if (before == 0) {
            final Bundle saved = new Bundle();
            saved.putInt(kLevelBefore, batteryLevel);
            saved.putLong("p_c_c_s_t_l", nowTick);
            Prefs.saveBundle(context, saved);
        } else {
            final long chargingTs = Prefs.getLong2(context, "p_c_c_s_t_l");
            final int time = ((int) ((nowTick - chargingTs) / 1000));
            // Publishes only when the stored tick is earlier than now; otherwise the session is
            // reset without publishing.
            if (chargingTs < nowTick) {
                // previous level, current level, elapsed seconds, 1 when not charging
                final int[] payload = new int[4];
                payload[0] = before;
                payload[1] = batteryLevel;
                payload[2] = time;
                payload[3] = charging ? 0 : 1;
                notifier.publish(payload);
            } else
                resetSession(context);
            resetSession(context);
        }
    }

}
