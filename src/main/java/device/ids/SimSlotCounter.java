/*
 * Counts SIM slots and reads one device identifier per slot through TelephonyManager. On API 23
 * and later the count is the phone count; on earlier versions it is the maximum active
 * subscription count from SubscriptionManager, or -1 if that call throws an Error. getDeviceIds
 * uses the public per-slot method on newer versions and a reflective lookup of the same signature
 * on older ones.
 */
package device.ids;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class SimSlotCounter {
    public final TelephonyManager telephonyManager;
    public final int phoneCount;

    @TargetApi(22)
    public SimSlotCounter(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService("phone");
        if (Build.VERSION.SDK_INT >= 23) {
            phoneCount = telephonyManager.getPhoneCount();
            return;
        }

        int subscriptionCount = -1;
        try {
            SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
            // Catching Error covers SubscriptionManager or this method being absent at runtime on
            // older releases, leaving the count at -1.
            subscriptionCount = subscriptionManager.getActiveSubscriptionInfoCountMax();
        } catch (Error e) { /* ignored */ }

        phoneCount = subscriptionCount;
    }

    public final List<String> getDeviceIds() {
        // A single slot, none, or an unknown count of -1 yields null rather than a list.
        if (phoneCount <= 1) {
            return null;
        }

        List<String> deviceIds = new ArrayList<String>(phoneCount);
        if (Build.VERSION.SDK_INT >= 23) {
            for (int i = 0; i < phoneCount; i++) {
                deviceIds.add(this.telephonyManager.getDeviceId(i));
            }
        } else {
            // If reflection fails partway, the entries already added are returned, so the list can
            // be shorter than phoneCount or empty.
            try {
                Method method = TelephonyManager.class.getMethod("getDeviceId", int.class);
                for (int i = 0; i < phoneCount; i++) {
                    deviceIds.add((String) method.invoke(this.telephonyManager, i));
                }
            } catch (Exception e) { /* ignored */ }
        }
        return deviceIds;
    }

    public final boolean hasMultipleSims() {
        return phoneCount > 1;
    }
}
