/*
 * Static helpers for the antivirus feature: locale, package-name prefix, the protected-package
 * test, real-time protection and safety-advice preferences, SHA-1 to hex, recursive file deletion,
 * and virus type labels. The protection state lives in RemotePrefs under "anti_virus" as an int,
 * with the unset default taken from av_config.prop. The protection flag and the ignore-advice flag
 * interact. setRealTimeProtection(true) clears the ignore flag, and shouldShowSafetyAdvice reads
 * both.
 */
package virus.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ralrobex.av.R;
import com.ralrobex.av.lib.service.AntivirusRtpService;

import java.io.File;
import java.security.MessageDigest;
import java.util.Locale;

import app.core2.PropertyUtils;

import sdk.ipc.prefs.RemotePrefs;

public class AvUtils {
    public static PackageManager packageManager;

    public static String getLanguage() {
        try {
            // Returns null instead of throwing if the locale lookup fails.
            return Locale.getDefault().getLanguage();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getPackagePrefix(String str) {
        int indexOf;
        // Examples: "com.example.app" gives "com". "nodot" gives "" because indexOf is -1.
        // ".hidden" gives "" because the dot is at index 0.
        if (isEmpty(str) || (indexOf = str.indexOf(".")) <= 0 || indexOf >= str.length()) {
            return "";
        }
        return str.substring(0, indexOf);
    }

    /**
     * A package the result screen does not offer to uninstall: this app itself, or an app that is
     * part of the system image.
     */
    public static boolean isProtectedPackage(String packageName) {
        android.content.Context context = sdk.core.AppContextHolder.getContext();
        // Uncertain cases count as protected: no context, an empty name, or, below, a package the
        // PackageManager cannot find.
        if (context == null || android.text.TextUtils.isEmpty(packageName)) {
            return true;
        }
        if (packageName.equals(context.getPackageName())) {
            return true;
        }
        try {
            android.content.pm.ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return (info.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    public static boolean isRealTimeProtectionEnabled(Context context) {
        boolean z;
        // -1 means the preference was never written. With av_rtp_default_enable=1, unset or 1
        // means on. Otherwise only an explicit 1 means on. A stored 0 is off in both cases.
        int i = RemotePrefs.getInt(context, "PREF_KEY_REAL_TIME_PROTECTION", "anti_virus", -1);
        if (PropertyUtils.lookupInt("av_config.prop", "av_rtp_default_enable", 0) == 1) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return i == -1 || i == 1;
        }
        return i == 1;
    }

    public static void setRealTimeProtection(Context context, boolean z) {
        if (context != null) {
            // Stores 1 or 0, the only values isRealTimeProtectionEnabled treats as explicit.
            RemotePrefs.putInt(context, "PREF_KEY_REAL_TIME_PROTECTION", "anti_virus", z ? 1 : 0);
        }
        if (z) {
            // Enabling clears the ignore flag, so if protection is later turned off,
            // shouldShowSafetyAdvice returns true again.
            RemotePrefs.putBooleanCompat(context, "sp_key_ignore_safety_advice", "anti_virus", false);
        }
        // The service is started for both enabling and disabling.
        AntivirusRtpService.start(context);
    }

    public static long getPrefLong(Context context, String str, long j) {
        return RemotePrefs.getLong(context, str, "anti_virus", j);
    }

    public static boolean shouldShowSafetyAdvice(Context context) {
        // Advice is shown only when protection is off and the ignore flag is not set.
        if (isRealTimeProtectionEnabled(context)) {
            return false;
        }
        return !RemotePrefs.getBoolean(context, "sp_key_ignore_safety_advice", "anti_virus", false);
    }

    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static String bytesToHex(byte[] bArr) {
        String str = "0123456789abcdef";
        if (bArr == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (int i = 0; i < bArr.length; i++) {
            // The mask keeps negative bytes in range. For example, byte 0xAF (-81) shifts to a
            // sign-extended value whose low nibble is 10, giving 'a', then 15, giving 'f': "af".
            sb.append(str.charAt((bArr[i] >> 4) & 15));
            sb.append(str.charAt(bArr[i] & 15));
        }
        return sb.toString();
    }

    public static String sha1(String str) {
        byte[] bArr;
        if (isEmpty(str)) {
            return null;
        }
        // getBytes uses the platform default charset. A non-empty input yields 40 hex characters.
        // If the digest is unavailable, bArr is null and bytesToHex returns null.
        byte[] bytes = str.getBytes();
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA1");
            instance.update(bytes);
            bArr = instance.digest();
        } catch (Exception e) {
            bArr = null;
        }
        return bytesToHex(bArr);
    }

    /**
     * Reads the same av_config.prop file that supplies the real-time protection default.
     */
    public static int getConfigInt(String str, int i) {
        return PropertyUtils.lookupInt("av_config.prop", str, i);
    }

    public static boolean deleteRecursively(String str) {
        // A null or blank path returns true, as does a path that does not exist.
        if (str != null && str.trim().length() > 0) {
            File file = new File(str);
            if (!file.exists()) {
                return true;
            }
            if (file.isFile()) {
                return file.delete();
            }
            // A path that exists but is neither a file nor a directory returns false.
            if (!file.isDirectory()) {
                return false;
            }
            File[] listFiles = file.listFiles();
            // If listFiles returns null, the children are skipped and only the directory delete is
            // attempted.
            if (listFiles != null) {
                // Child results are ignored. If any child remains, the final delete of the
                // non-empty directory returns false.
                for (File file2 : listFiles) {
                    if (file2.isFile()) {
                        file2.delete();
                    } else if (file2.isDirectory()) {
                        deleteRecursively(file2.getAbsolutePath());
                    }
                }
            }
            return file.delete();
        }
        return true;
    }

    public static String getVirusTypeName(Context context, String str, String str2) {
        String str3;
        // Matching is exact and case-sensitive. Unknown names return null, and a null name throws
        // NullPointerException at the switch.
        switch (str) {
            case "Virus":
                str3 = context.getResources().getString(R.string.sE);
                break;
            case "Worm":
                str3 = context.getResources().getString(R.string.momo);
                break;
            case "Trojan":
                str3 = context.getResources().getString(R.string.daiauD);
                break;
            case "G-Ware":
                str3 = context.getResources().getString(R.string.isow);
                break;
            case "Tool":
                str3 = context.getResources().getString(R.string.aiul);
                break;
            case "RiskWare":
                str3 = context.getResources().getString(R.string.isond);
                break;
            case "PornWare":
                str3 = context.getResources().getString(R.string.dinoanE);
                break;
            case "PayWare":
                str3 = context.getResources().getString(R.string.woogEoln);
                break;
            case "AdWare":
                str3 = context.getResources().getString(R.string.syaulosn);
                break;
            case "MalWare":
                str3 = context.getResources().getString(R.string.ydiozlol);
                break;
            case "AvTest":
                str3 = context.getResources().getString(R.string.aow);
                break;
            default:
                str3 = null;
                break;
        }
        return str3;
    }
}
