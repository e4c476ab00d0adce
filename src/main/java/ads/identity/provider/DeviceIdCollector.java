package ads.identity.provider;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import device.ids.GeminiSimIds;
import device.ids.MSimDeviceIds;
import device.ids.MultiSimDeviceIds;
import device.ids.SimSlotCounter;

/**
 * Collects the device's hardware ids (IMEI/MEID), one per SIM slot: through the platform's slot
 * count first, then the vendors' multi-SIM managers (Qualcomm MSim, Samsung MultiSim, MediaTek
 * Gemini), then the single id of the default slot. Without the phone-state permission (or on
 * Android 10+, where apps can't read them) there are none.
 */
public final class DeviceIdCollector {

    private DeviceIdCollector() {
    }

    /** The distinct, non-empty ids in slot order; null when none can be read. */
    public static List<String> getDeviceIds(Context context) {
        if (context == null) {
            return null;
        }
        Set<String> ids = new LinkedHashSet<>();
        try {
            addAll(ids, new SimSlotCounter(context).getDeviceIds());
        } catch (RuntimeException e) {
            // no permission or no telephony
        }
        if (ids.isEmpty()) {
            try {
                addAll(ids, new MSimDeviceIds(context).getDeviceIds());
            } catch (RuntimeException e) {
                // no such vendor service
            }
        }
        if (ids.isEmpty()) {
            try {
                addAll(ids, new MultiSimDeviceIds().getDeviceIds());
            } catch (RuntimeException e) {
                // no such vendor class
            }
        }
        if (ids.isEmpty()) {
            try {
                GeminiSimIds gemini = new GeminiSimIds(context);
                if (gemini.hasGemini1Slot()) {
                    addAll(ids, gemini.getMtkDeviceIds());
                }
            } catch (RuntimeException e) {
                // no such vendor class
            }
        }
        if (ids.isEmpty()) {
            try {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (manager != null) {
                    add(ids, manager.getDeviceId());
                }
            } catch (RuntimeException e) {
                // no permission or no telephony
            }
        }
        return ids.isEmpty() ? null : new ArrayList<>(ids);
    }

    private static void addAll(Set<String> ids, List<String> found) {
        if (found != null) {
            for (String id : found) {
                add(ids, id);
            }
        }
    }

    private static void add(Set<String> ids, String id) {
        if (id != null && !id.trim().isEmpty()) {
            ids.add(id);
        }
    }
}
