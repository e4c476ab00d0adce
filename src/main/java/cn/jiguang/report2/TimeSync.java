/*
 * Keeps the difference between a server-supplied time and the local clock, in memory and in Prefs,
 * and uses it to turn local milliseconds into server seconds. saveServerTime writes the pair, and
 * getTimeOffset loads it lazily. toServerSeconds and getCurrentServerTime apply the offset.
 * hasValidRegistration separately checks two stored values.
 */
package cn.jiguang.report2;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.log.JLogger;
import cn.jiguang.prefs.PrefKey;
import cn.jiguang.prefs.Prefs;

import ad.loader.impl.StringDecoder;

public class TimeSync {
    /**
     * The server and local times from the last sync; both are null until saved or loaded from
     * Prefs.
     */
    public static volatile Long serverTimeMillis;
    public static volatile Long localTimeMillis;

    public static long toServerSeconds(Context context, long millis) {
        // The offset is added to milliseconds, so a saved server time is treated as milliseconds.
        // Example: offset 5000 and millis 1,000,000 give 1005, since integer division drops the
        // remainder.
        return (millis + getTimeOffset(context)) / 1000;
    }

    public static boolean hasValidRegistration(Context context) {
        String tag;
        String message;
        // Returns true only when the stored long setting is positive and the device id is
        // non-empty; each failing case logs its own message.
        if (Prefs.get(context, PrefKey.longSetting()).longValue() <= 0) {
            tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.isEmpty(Prefs.get(context, PrefKey.deviceId()))) {
            tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return true;
        }
        JLogger.verbose(tag, message);
        return false;
    }

    public static long getCurrentServerTime(Context context) {
        return toServerSeconds(context, System.currentTimeMillis());
    }

    public static void saveServerTime(Context context, long serverTime) {
        // A non-positive server time is ignored, which keeps the previous offset in place.
        if (serverTime > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            serverTimeMillis = Long.valueOf(serverTime);
            localTimeMillis = Long.valueOf(currentTimeMillis);
            // Both values are stored together, so a later process can rebuild the same offset from
            // Prefs.
            Prefs.put(context, new PrefKey[]{PrefKey.serverTime().withValue(Long.valueOf(serverTime)), PrefKey.localTime().withValue(Long.valueOf(currentTimeMillis))});
        }
    }

    // Server time minus local time, taken from memory or else from the stored pair; 0 when nothing is stored
    public static long getTimeOffset(Context context) {
        if (localTimeMillis == null || serverTimeMillis == null) {
            Long localTime = Prefs.get(context, PrefKey.localTime());
            Long serverTime = Prefs.get(context, PrefKey.serverTime());
            // If either stored value is 0, nothing is cached, so each call rereads Prefs until a
            // time is saved.
            if (localTime.longValue() == 0 || serverTime.longValue() == 0) {
                return 0;
            }
            serverTimeMillis = serverTime;
            localTimeMillis = localTime;
        }
        // Example: server 10,000 and local 9,000 give an offset of 1,000.
        return serverTimeMillis.longValue() - localTimeMillis.longValue();
    }
}
