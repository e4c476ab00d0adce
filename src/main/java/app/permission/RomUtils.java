package app.permission;

import android.os.Build;

/**
 * Phone makers whose system pages cover overlay windows, so the guide window is not shown over them.
 */
public final class RomUtils {
    public static boolean isHtc() {
        return "htc".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isSpecialRom() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
