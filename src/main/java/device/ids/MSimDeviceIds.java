/*
 * Reads two SIM device identifiers through a system service named phone_msim and a multi-SIM
 * manager class found by reflection. The constructor caches the service, the class and whether
 * multi-SIM is enabled; getDeviceIds later asks the service for slots 0 and 1 unless the class is
 * missing or multi-SIM was reported disabled.
 */
package device.ids;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MSimDeviceIds {
    public final Class<?> managerClass;
    public final Object multiSimService;
    // 1 = multi-SIM enabled, 0 = disabled, -1 = unknown
    public final int multiSimEnabled;

    public MSimDeviceIds(Context context) {
        multiSimService = context.getSystemService("phone_msim");
        if (multiSimService != null) {
            Class<?> clazz = null;
            try {
                clazz = Class.forName("android.telephony.MSimTelephonyManager");
            } catch (ClassNotFoundException e) {
                // not available on this device
            }
            // If the class was not found, managerClass is null and the getMethod call below throws
            // NullPointerException, which the catch turns into the unknown state -1.
            managerClass = clazz;
            int result;
            try {
                Method method = managerClass.getMethod("isMultiSimEnabled");
                result = (Boolean) method.invoke(multiSimService) ? 1 : 0;
            } catch (Exception e) {
                result = -1;
            }
            multiSimEnabled = result;
            return;
        }
        managerClass = null;
        multiSimEnabled = -1;
    }

    public final List<String> getDeviceIds() {
        // An unknown state (-1) still attempts the lookup; only an explicit disabled answer or a
        // missing class skips it.
        if (managerClass == null || multiSimEnabled == 0) return null;
        try {
            Method method = managerClass.getMethod("getDeviceId", int.class);
            // Slot 0 comes first, then slot 1; a failure on either call discards both.
            return Arrays.asList((String) method.invoke(multiSimService, 0), (String) method.invoke(multiSimService, 1));
        } catch (Exception e) {
            return null;
        }
    }

    public final boolean isMultiSimSupported() {
        return managerClass != null;
    }
}
