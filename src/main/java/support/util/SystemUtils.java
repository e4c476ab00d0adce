package support.util;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Build;

import java.io.File;
import java.util.zip.ZipFile;

/** Device and package facts the crash report carries. */
public final class SystemUtils {
    private SystemUtils() {
    }

    /** Whether an su binary is on one of the usual paths. */
    public static boolean isRooted(Context context) {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su",
                "/data/local/bin/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** The device's build: maker, model, OS release and build id. */
    public static String getBuildInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " / " + Build.VERSION.RELEASE + " (" + Build.ID + ")";
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** The first signing certificate's bytes, or null. */
    public static byte[] getSignatureBytes(Signature[] signatures) {
        return signatures == null || signatures.length == 0 ? null : signatures[0].toByteArray();
    }

    /** Whether the package file opens as a whole zip. */
    public static boolean isIntact(File apk) {
        try (ZipFile zip = new ZipFile(apk)) {
            return zip.size() > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
