package app.antivirus.scan;

import android.content.Context;
import android.util.DisplayMetrics;

/** Helpers of the antivirus result screens around the scan records and the screen size. */
public final class ScanSessionUtils {
    private ScanSessionUtils() {
    }

    /** An app is gone: its scan records are dropped, so it is not listed again. */
    public static void clearSession(String packageName) {
        VirusScanManager.Holder.INSTANCE.removeRecordByPackage(packageName);
    }

    /** Width and height of the screen in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
