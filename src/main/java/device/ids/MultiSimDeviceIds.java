/*
 * Looks up the multi-SIM telephony manager class by reflection, calls its static getDefault(int)
 * for slots 0 and 1, and keeps whatever instances it returns. getDeviceIds then calls getDeviceId
 * on each stored instance. When the class, a method or any call is unavailable, the manager class
 * is left null and the lookup returns null instead of a list.
 */
package device.ids;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MultiSimDeviceIds {
    public final Class<?> managerClass;
    /**
     * Holds one entry per slot index; an entry stays null when the platform reports fewer slots.
     */
    public final Object[] instances = new Object[2];

    public MultiSimDeviceIds() {
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MultiSimTelephonyManager");
        } catch (ClassNotFoundException e) {
            clazz = null;
        } catch (Exception e) {
            clazz = null;
        }

        if (clazz != null) {
            try {
                Method method = clazz.getMethod("getDefault", int.class);
                method.setAccessible(true);
                for (int i = 0; i < instances.length; i++) {
                    try {
                        // The receiver is null because getDefault is static; the slot index is
                        // boxed to match the int parameter.
                        instances[i] = method.invoke(null, i);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        break;
                    } catch (InvocationTargetException e) {
                        // Only an out-of-range slot ends the loop quietly; any other cause is
                        // rethrown to the outer catch, which clears clazz so the whole object
                        // reports no manager.
                        if (!(e.getCause() instanceof ArrayIndexOutOfBoundsException)) {
                            throw e;
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                clazz = null;
            }
        }
        managerClass = clazz;
    }

    public final List<String> getDeviceIds() {
        if (managerClass == null) {
            // Null marks an unavailable manager or a failed call, while an empty list would mean
            // no instance existed.
            return null;
        }

        Method method;
        try {
            method = managerClass.getMethod("getDeviceId");
        } catch (Exception e) {
            return null;
        }

        List<String> result = new ArrayList<String>();
        try {
            for (int idx = 0; idx < instances.length; idx++) {
                if (instances[idx] != null) {
                    // A failure on either slot discards the ids already collected and returns
                    // null.
                    result.add((String) method.invoke(instances[idx]));
                }
            }
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    public final boolean hasAnyInstance() {
        return managerClass != null && (instances[0] != null || instances[1] != null);
    }
}
