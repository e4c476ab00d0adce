package dradaRo.cysaTro.oioymmD.carrier;

import android.content.Context;
import android.provider.Settings;

/** The device's own ids. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The ANDROID_ID ("" when it can't be read). */
    public static String getSecureId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Whether the device is a phone rather than an emulator. */
    public static boolean isSupportedDevice() {
        return !DeviceChecks.isEmulated();
    }
}
