package dradaRo.cysaTro.oioymmD.carrier;

import android.os.Build;

/** Whether the app runs on an emulator rather than a phone, judged by the build's own names. */
public final class DeviceChecks {
    private DeviceChecks() {
    }

    public static boolean isEmulated() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("emulator");
    }
}
