/*
 * Reads the device identifiers of two SIM slots through a vendor telephony class that is reached
 * only by reflection. The constructor resolves two slot numbers from public static int constants,
 * trying one internal class and then another, and stores -1 for both when neither has the first
 * constant. getMtkDeviceIds builds the vendor manager with the stored Context and passes it to
 * invokeDeviceIds, which calls a one-int method once per slot. Lookup and call failures come back
 * as -1 or a null list rather than as exceptions.
 */
package device.ids;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class GeminiSimIds {
    public final Context context;
    public final int gemini1Slot;
    public final int gemini2Slot;

    public GeminiSimIds(Context context) {
        this.context = context;
        // The second slot is read from the same class that supplied the first, so the pair never
        // mixes sources; if that class has the first constant but not the second, gemini2Slot is
        // -1 while gemini1Slot is valid.
        int slot1 = readConstantInt("com.android.internal.telephony.Phone", "GEMINI_SIM_1");
        if (slot1 >= 0) {
            gemini1Slot = slot1;
            gemini2Slot = readConstantInt("com.android.internal.telephony.Phone", "GEMINI_SIM_2");
            return;
        }
        int slot2 = readConstantInt("com.android.internal.telephony.PhoneConstants", "GEMINI_SIM_1");
        if (slot2 >= 0) {
            gemini1Slot = slot2;
            gemini2Slot = readConstantInt("com.android.internal.telephony.PhoneConstants", "GEMINI_SIM_2");
        } else {
            gemini1Slot = -1;
            gemini2Slot = -1;
        }
    }

    /**
     * Returns the value of a public static int field, or -1 when the class or field is absent, the
     * field is not static, or its value is not an Integer. A real constant equal to -1 cannot be
     * told apart from a failure.
     */
    public static int readConstantInt(String className, String fieldName) {
        try {
            Class<?> clazz = Class.forName(className);
            Field field = clazz.getField(fieldName);
            field.setAccessible(true);
            return (Integer) field.get(null);
        } catch (Exception e) {
            return -1;
        }
    }

    public final boolean hasGemini1Slot() {
        return gemini1Slot >= 0;
    }

    /**
     * Calls methodName(int) for gemini1Slot and then gemini2Slot, giving a two-element list in
     * that order whose entries may be null; if either call throws, the whole result is null.
     */
    public final List<String> invokeDeviceIds(Class<?> clazz, Object instance, String methodName) {
        try {
            Method method = clazz.getMethod(methodName, int.class);
            return Arrays.asList((String) method.invoke(instance, gemini1Slot), (String) method.invoke(instance, gemini2Slot));
        } catch (Exception e) {
            return null;
        }
    }

    public final List<String> getMtkDeviceIds() {
        try {
            Class<?> clazz = Class.forName("com.mediatek.telephony.TelephonyManagerEx");
            // Needs a declared constructor taking a Context; a missing or throwing constructor
            // makes the result null.
            Constructor<?> constructor = clazz.getDeclaredConstructor(Context.class);
            Object instance = constructor.newInstance(context);
            return invokeDeviceIds(clazz, instance, "getDeviceId");
        } catch (Exception e) {
            return null;
        }
    }
}
