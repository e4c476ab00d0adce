/*
 * Gathers device and environment facts for the monitoring code: storage volumes and free space,
 * location name, root and mock-location signals, VPN state, navigation-bar presence, launcher
 * packages and stored device IDs. It also has small helpers for time checks, remote-config cache
 * ages and name-to-ID mapping for a BufferBuilder. Nearly every probe catches its own failures and
 * returns null, 0, false or a sentinel rather than throwing. Storage lookups run through the
 * nested StorageUtil, which reads StorageManager's volume methods by reflection and falls back to
 * environment variables. Root detection combines three separate checks, and isRooted reports each
 * result through StatsReporter when reporting is ready.
 */
package probe.monitor.core;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.odin.R;

import dradaRo.cysaTro.oioymmD.carrier.IdServiceConnection;
import dradaRo.cysaTro.oioymmD.carrier.PermissionUtils;
import dradaRo.cysaTro.oioymmD.carrier.StorageUtils;
import app.io.base.util.IoUtils;
import tracker.core.usage.UsageSession;
import serial.flat.buffer.BufferBuilder;

import trade.cleanup.matrices.app.sphook.SharePreferenceProxy;

/**
 * All members are static, so there is no instance state. The shared mutable state is the
 * launcher-package cache and the random generator.
 */
public class DeviceProbe {
    /**
     * These API-level flags are computed once, when the class loads, from the running SDK_INT. The
     * methods below read them instead of querying Build each time.
     */
    public static final boolean hasApi19 = Build.VERSION.SDK_INT >= 19;
    public static final boolean hasApi20 = Build.VERSION.SDK_INT >= 20;
    public static final boolean hasApi21 = Build.VERSION.SDK_INT >= 21;
    public static final boolean hasApi22 = Build.VERSION.SDK_INT >= 22;
    public static final boolean hasApi23 = Build.VERSION.SDK_INT >= 23;
    public static final boolean hasApi24 = Build.VERSION.SDK_INT >= 24;
    public static final boolean hasApi16 = Build.VERSION.SDK_INT >= 16;
    public static final boolean hasApi18 = Build.VERSION.SDK_INT >= 18;
    public static final boolean hasApi17 = Build.VERSION.SDK_INT >= 17;
    /**
     * Cache filled on demand by isLauncherPackage. It is re-queried only while it is still empty.
     */
    public static final HashSet<String> launcherPackages = new HashSet();
    /**
     * Seeded with the load-time clock. Only randomDelayMs draws from it.
     */
    public static Random random = new Random(System.currentTimeMillis());

    /**
     * Plain mutable pair of longs with a no-argument constructor and setters, so callers can fill
     * it in after creating it.
     */
    public static class LongPair {
        public long second;
        public long first;

        public LongPair(long first, long second) {
            this.first = first;
            this.second = second;
        }

        public long getFirst() {
            return this.first;
        }

        public void setFirst(long first) {
            this.first = first;
        }

        public long getSecond() {
            return this.second;
        }

        public void setSecond(long second) {
            this.second = second;
        }

        public LongPair() {
        }
    }

    public static class StorageUtil {

        /**
         * Calls StorageManager's getVolumeList, getVolumePaths and getVolumeState by reflection
         * and keeps only the paths whose state is mounted. It returns null if the service is
         * missing, any lookup throws, or no paths come back. A path whose state query throws is
         * skipped rather than ending the whole scan.
         */
        public static List<StorageVolume> getStorageVolumes(Context context) {
            StorageManager storageManager = (StorageManager) context.getSystemService("storage");
            if (storageManager == null) {
                return null;
            }
            List<StorageVolume> arrayList;
            try {
                Method method = storageManager.getClass().getMethod("getVolumeList", new Class[0]);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                Method method2 = storageManager.getClass().getMethod("getVolumePaths", new Class[0]);
                if (method2 == null) {
                    return null;
                }
                if (!method2.isAccessible()) {
                    method2.setAccessible(true);
                }
                String[] volumePaths = (String[]) method2.invoke(storageManager, new Object[0]);
                if (volumePaths != null) {
                    if (volumePaths.length != 0) {
                        Method method3 = storageManager.getClass().getMethod("getVolumeState", new Class[]{String.class});
                        if (method3 == null) {
                            return null;
                        }
                        method3.setAccessible(true);
                        String absolutePath = null;
                        // The primary external path is only needed for the pre-21 removable test
                        // below. It stays null unless primary storage is mounted.
                        if (TextUtils.equals(Environment.MEDIA_MOUNTED, Environment.getExternalStorageState())) {
                            File externalStorageDirectory = Environment.getExternalStorageDirectory();
                            if (externalStorageDirectory != null) {
                                absolutePath = externalStorageDirectory.getAbsolutePath();
                            }
                        }
                        arrayList = new ArrayList();
                        for (String path : volumePaths) {
                            if (!TextUtils.isEmpty(path)) {
                                try {
                                    if (Environment.MEDIA_MOUNTED.equals((String) method3.invoke(storageManager, new Object[]{path}))) {
                                        // before API 21 every volume other than the primary external storage counts as removable
                                        int isExternalStorageRemovable = Build.VERSION.SDK_INT >= 21
                                                ? (Environment.isExternalStorageRemovable(new File(path)) ? 1 : 0)
                                                : (TextUtils.equals(path, absolutePath) ? 0 : 1);
                                        arrayList.add(new StorageVolume(path, isExternalStorageRemovable));
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                        return arrayList;
                    }
                }
                return null;
            } catch (Exception e2) {
            }
            return null;
        }

        /**
         * Uses the reflected volume list when it has entries. Otherwise it falls back to the
         * EXTERNAL_STORAGE and SECONDARY_STORAGE environment variables and then to Environment's
         * external directory.
         */
        public static String getPrimaryStoragePath(Context context) {
            List storageVolumes = getStorageVolumes(context);
            String absolutePath = null;
            if (storageVolumes == null || storageVolumes.isEmpty()) {
                String str = System.getenv("EXTERNAL_STORAGE");
                if (str != null && isExistingDirectory(str)) {
                    absolutePath = str;
                }
                String str2 = System.getenv("SECONDARY_STORAGE");
                if (!TextUtils.isEmpty(str2)) {
                    // SECONDARY_STORAGE may hold several colon-separated paths. Only the first one
                    // is tried, and it wins over EXTERNAL_STORAGE only if it exists, reports a
                    // nonzero size and differs from it.
                    String[] split = str2.split(":");
                    if (split.length > 0) {
                        str2 = split[0];
                        if (isExistingDirectory(str2) && getTotalBytes(str2) > 0 && !TextUtils.equals(str, str2)) {
                            absolutePath = str2;
                        }
                    }
                }
                // The Environment fallback is used only when neither variable produced a path and
                // primary storage is mounted. If nothing matches, the method can return null.
                if (TextUtils.isEmpty(absolutePath) && TextUtils.equals(Environment.MEDIA_MOUNTED, Environment.getExternalStorageState())) {
                    return Environment.getExternalStorageDirectory().getAbsolutePath();
                }
                return absolutePath;
            }
            // prefer the last removable volume, otherwise the first one listed
            Iterator it = storageVolumes.iterator();
            // Example: volumes A (removable 0), B (1) and C (1) give C. Volumes A (0) and B (0)
            // give A.
            while (it.hasNext()) {
                StorageVolume storageVolume = (StorageVolume) it.next();
                if (absolutePath == null) {
                    absolutePath = storageVolume.path;
                }
                if (storageVolume.removable == 1) {
                    absolutePath = storageVolume.path;
                }
            }
            return absolutePath;
        }

        /**
         * Multiplies block count by block size. Any StatFs failure, such as a missing path, yields
         * 0, which the fallback above reads as unusable.
         */
        public static long getTotalBytes(String str) {
            long blockCount;
            int blockSize;
            try {
                StatFs statFs = new StatFs(str);
                blockCount = statFs.getBlockCount();
                blockSize = statFs.getBlockSize();
            } catch (Exception e) {
                return 0;
            }
            return blockCount * blockSize;
        }

        public static boolean isExistingDirectory(String str) {
            File file = new File(str);
            return file.exists() && file.isDirectory();
        }
    }

    /**
     * Value holder for one mounted volume. removable is 1 for removable storage and 0 for built-in
     * storage.
     */
    public static class StorageVolume {
        public String path;
        public int removable;

        public StorageVolume(String str, int i) {
            this.path = str;
            this.removable = i;
        }
    }

    /**
     * Whole seconds since the epoch, truncated. isCacheExpired compares stored second timestamps
     * against this.
     */
    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Returns null without the INTERNET permission, when the Geocoder finds no match, or when the
     * lookup throws. Only the first result is used.
     */
    public static String reverseGeocode(Context context, double latitude, double longitude) {
        if (!hasPermission(context, "android.permission.INTERNET")) {
            return null;
        }
        try {
            List<Address> fromLocation = new Geocoder(context).getFromLocation(latitude, longitude, 1);
            if (fromLocation != null && !fromLocation.isEmpty()) {
                Address address = (Address) fromLocation.get(0);
                StringBuilder stringBuilder = new StringBuilder(128);
                // Parts are joined with ':' in the order country, admin area, sub-admin area,
                // locality, sub-locality, and empty parts are skipped. Example: a country plus one
                // admin area gives "Country:Area".
                stringBuilder.append(address.getCountryName());
                String adminArea = address.getAdminArea();
                if (!TextUtils.isEmpty(adminArea)) {
                    stringBuilder.append(":");
                    stringBuilder.append(adminArea);
                }
                adminArea = address.getSubAdminArea();
                if (!TextUtils.isEmpty(adminArea)) {
                    stringBuilder.append(":");
                    stringBuilder.append(adminArea);
                }
                adminArea = address.getLocality();
                if (!TextUtils.isEmpty(adminArea)) {
                    stringBuilder.append(":");
                    stringBuilder.append(adminArea);
                }
                adminArea = address.getSubLocality();
                if (!TextUtils.isEmpty(adminArea)) {
                    stringBuilder.append(":");
                    stringBuilder.append(adminArea);
                }
                return stringBuilder.toString();
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Both calendars are caller-supplied and overwritten, which lets a caller reuse them across
     * many comparisons. Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, read in each
     * calendar's own time zone.
     */
    @SuppressLint({"WrongConstant"})
    public static boolean isSameDay(Calendar calendar, Calendar calendar2, long firstMillis, long secondMillis) {
        boolean sameDay = true;
        calendar.setTimeInMillis(firstMillis);
        calendar2.setTimeInMillis(secondMillis);
        if (calendar.get(1) != calendar2.get(1) || calendar.get(2) != calendar2.get(2) || calendar.get(5) != calendar2.get(5)) {
            sameDay = false;
        }
        return sameDay;
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.is_tablet);
    }

    /**
     * Also counts a timestamp in the future as expired, which covers clock changes. Example: with
     * a maximum age of 1000 and a timestamp 1500 ms ago, the age 1500 exceeds 1000, so the result
     * is true.
     */
    public static boolean isExpired(long maxAgeMillis, long timestampMillis) {
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis < timestampMillis || currentTimeMillis - timestampMillis > maxAgeMillis;
    }

    public static boolean isLowMemory() {
        // Both divisions by 1024 are integer divisions, so any value below 2×1024×1024 units
        // reduces to 0 or 1 and counts as low.
        return StorageUtils.getFreeSpace() / 1024 / 1024 <= 1;
    }

    /**
     * Joins the bytes as two-digit uppercase hex separated by colons. Formatter treats a negative
     * byte as unsigned, so {0x00, 0x1A, 0xFF} gives "00:1A:FF". An empty array gives "".
     */
    public static String formatMac(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            byte b = bytes[i];
            if (stringBuilder.length() > 0) {
                stringBuilder.append(":");
            }
            stringBuilder.append(String.format("%02X", new Object[]{Byte.valueOf(b)}));
            i++;
        }
        return stringBuilder.toString();
    }

    /**
     * True only when the NFC service exists and reports a default adapter.
     */
    public static boolean isNfcAvailable(Context context) {
        NfcManager nfcManager = (NfcManager) context.getSystemService("nfc");
        return (nfcManager == null || nfcManager.getDefaultAdapter() == null) ? false : true;
    }

    /**
     * Returns true only on API 19+ when the op's mode for this app's UID and package is 0
     * (allowed). Other modes, a missing service and exceptions all give false.
     */
    public static boolean hasAppOp(Context context, String str) {
        if (hasApi19) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
            if (appOpsManager == null) {
                return false;
            }
            try {
                if (appOpsManager.checkOpNoThrow(str, android.os.Process.myUid(), context.getPackageName()) == 0) {
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Returns true when the session data is inconsistent, logging a tagged reason prefixed by str.
     * It returns false when every check passes.
     */
    public static boolean validateParams(MonitorCore monitorCore, UsageSession session, String str) {
        int length = session.getTimesArray().length;
        int[] typesCache = session.getTypesCache();
        int length2 = typesCache.length;
        // Times come in pairs, one pair for each type entry. Example: 6 times with 3 types pass,
        // while 5 times, or 6 times with 2 types, fail.
        if (length % 2 != 0) {
            LogUtils.logInfo(monitorCore, new StringBuilder().append(str).append("_a_u_l_e_").append(length).toString());
            return true;
        } else if (length / 2 != length2) {
            LogUtils.logInfo(monitorCore, str + "_a_u_l_n_m_n_l_" + length + "_" + length2);
            return true;
        } else {
            // Types must lie in -1..9, and every time must be strictly positive.
            for (int type : typesCache) {
                if (type < -1 || type > 9) {
                    LogUtils.logInfo(monitorCore, new StringBuilder().append(str).append("_n_t_i_e_").append(type).toString());
                    return true;
                }
            }
            for (long time : session.getTimesArray()) {
                if (time <= 0) {
                    LogUtils.logInfo(monitorCore, str + "_t_e_" + time);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Skips whenever no config provider is set. Otherwise the remote autoSave flag decides.
     */
    public static boolean shouldSkipCheck() {
        if (MonitorCore.getInstance().getConfigProvider() == null) {
            return true;
        }
        return app.settings.RemoteConfig.autoSaveEnabled.isEnabled();
    }

    public static long randomDelayMs() {
        // Field 12 is MINUTE, so a delay is drawn only during minutes 0–4 and 30–34 of each hour.
        // At other times it is 0.
        int i = Calendar.getInstance().get(12) % 30;
        if (i < 0 || i >= 5) {
            return 0;
        }
        long value = app.settings.RemoteConfig.retryDelay.getValue();
        if (value <= 0) {
            return 0;
        }
        // The configured value is read as seconds. Example: a value of 60 yields a random whole
        // second from 0 to 59, returned as 0 to 59000 ms.
        return random.nextInt((int) value) * 1000;
    }

    /**
     * Takes the timestamp in seconds and applies the same rule as isExpired, but picks the maximum
     * age from remote config by type.
     */
    public static boolean isCacheExpired(long timestampSeconds, int type) {
        long maxAge;
        if (MonitorCore.getInstance().getConfigProvider() == null) {
            // 604800 seconds is seven days, the fixed age used when no config provider is
            // available.
            maxAge = 604800;
        } else if (type == 20 || type == 21 || type == 25) {
            // Types 6–9, 20, 21 and 25 use the duration setting. Every other type uses the
            // digest-cache setting.
            maxAge = app.settings.RemoteConfig.DurationConfig.getValue();
        } else {
            switch (type) {
                case 6:
                case 7:
                case 8:
                case 9:
                    maxAge = app.settings.RemoteConfig.DurationConfig.getValue();
                    break;
                default:
                    maxAge = app.settings.RemoteConfig.digestCache.getValue();
                    break;
            }
        }
        long currentTimeSeconds = currentTimeSeconds();
        return currentTimeSeconds < timestampSeconds || currentTimeSeconds - timestampSeconds > maxAge;
    }

    public static byte boolToByte(boolean value) {
        return (byte) (value ? 1 : 0);
    }

    /**
     * A null name and any Throwable from the builder both map to 0, so callers always get an int.
     */
    public static int getIdOrZero(BufferBuilder builder, String str) {
        if (str == null) {
            return 0;
        }
        try {
            return builder.getIdForName(str);
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Keeps the array positions, so ids[i] belongs to strArr[i], with 0 for null or failed names.
     * A null array gives null.
     */
    public static int[] getIdsForNames(BufferBuilder builder, String[] strArr) {
        if (strArr == null) {
            return null;
        }
        int length = strArr.length;
        int[] ids = new int[length];
        for (int i = 0; i < length; i++) {
            ids[i] = getIdOrZero(builder, strArr[i]);
        }
        return ids;
    }

    /**
     * Copies the list into an array and reuses getIdsForNames. A null list gives null.
     */
    public static int[] mapNamesToIds(BufferBuilder builder, List<String> list) {
        if (list == null) {
            return null;
        }
        String[] strArr = new String[list.size()];
        list.toArray(strArr);
        return getIdsForNames(builder, strArr);
    }

    /**
     * Runs the external cat command and collects its stdout one byte at a time, turning each byte
     * into a char, so multi-byte text isn't decoded. A missing file only writes to stderr, so the
     * result is "". Start or read failures return null.
     */
    public static String readFileContent(String str) {
        String[] strArr = new String[2];
        strArr[0] = "cat";
        strArr[1] = str;
        StringBuilder stringBuilder = new StringBuilder();
        InputStream inputStream = null;
        Process process = null;
        try {
            process = new ProcessBuilder(strArr).start();
            inputStream = process.getInputStream();
            while (true) {
                int i = inputStream.read();
                if (i == -1) {
                    break;
                }
                stringBuilder.append((char) i);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils.closeStream(inputStream);
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * True as soon as any one of the fixed paths exists on disk.
     */
    public static boolean hasSuBinaryFile() {
        String[] strArr = new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            if (new File(strArr[i]).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs which su and counts any line of output as a hit. Any failure to start or read gives
     * false after cleanup.
     */
    public static boolean isSuWhichPresent() {
        BufferedReader reader = null;
        boolean found = false;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            if (reader.readLine() != null) {
                found = true;
            }
        } catch (Throwable th) {
            IoUtils.closeReader(reader);
            if (process != null) {
                process.destroy();
            }
            return false;
        }
        IoUtils.closeReader(reader);
        if (process != null) {
            process.destroy();
        }
        return found;
    }

    /**
     * Hands NativeProbe a spec of newline-separated lines. Each line is a key followed by a
     * semicolon-separated list of file paths or package names. isRooted treats any nonzero result
     * as a root signal.
     */
    public static int countRootIndicators(Context context) {
        return NativeProbe.queryFlag(context, "su=/data/local/su;/data/local/bin/su;/data/local/xbin/su;/sbin/su;/system/bin/su;/system/bin/.ext/su;/system/bin/failsafe/su;/system/sd/xbin/su;/system/usr/we-need-root/su;/system/xbin/su;/su/bin/su;\npa=com.noshufou.android.su;com.noshufou.android.su.elite;eu.chainfire.supersu;com.koushikdutta.superuser;com.thirdparty.superuser;com.yellowes.su\npb=com.devadvance.rootcloak;com.devadvance.rootcloakplus;de.robv.android.xposed.installer;com.saurik.substrate;com.zachspong.temprootremovejb;com.amphoras.hidemyroot;com.amphoras.hidemyrootadfree;com.formyhm.hiderootPremium;com.formyhm.hideroot\npc=com.koushikdutta.rommanager;com.koushikdutta.rommanager.license;com.dimonvideo.luckypatcher;com.chelpus.lackypatch;com.ramdroid.appquarantine;com.ramdroid.appquarantinepro");
    }

    /**
     * When reporting is ready, all three checks run without short-circuiting, so each result is
     * reported separately along with a total. Otherwise the checks stop at the first hit.
     */
    public static boolean isRooted(Context context) {
        if (app.settings.ReportSettings.isReady()) {
            boolean rooted = false;
            if (hasSuBinaryFile()) {
                StatsReporter.reportResult("is_root", "root_method2", "1");
                rooted = true;
            } else {
                StatsReporter.reportResult("is_root", "root_method2", "0");
            }
            if (isSuWhichPresent()) {
                StatsReporter.reportResult("is_root", "root_method3", "1");
                rooted = true;
            } else {
                StatsReporter.reportResult("is_root", "root_method3", "0");
            }
            if (countRootIndicators(context) != 0) {
                StatsReporter.reportResult("is_root", "root_flags", "1");
                rooted = true;
            } else {
                StatsReporter.reportResult("is_root", "root_flags", "0");
            }
            if (rooted) {
                StatsReporter.reportTotal("is_root", "1");
                return rooted;
            }
            StatsReporter.reportTotal("is_root", "0");
            return rooted;
        } else if (hasSuBinaryFile() || isSuWhichPresent() || countRootIndicators(context) != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the value of the first line in /proc/cpuinfo that starts with Hardware, or "" if
     * there is none or reading fails. Example: "Hardware\t: XYZ" splits at the first whitespace
     * into ": XYZ", which becomes "XYZ".
     */
    public static String getCpuHardware() {
        String hardware = "";
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader("/proc/cpuinfo"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                } else if (readLine.startsWith("Hardware")) {
                    String[] split = readLine.split("\\s+", 2);
                    if (split.length >= 2) {
                        hardware = split[1];
                        // strips the leading ':' separator
                        if (!TextUtils.isEmpty(hardware) && hardware.length() > 1) {
                            hardware = hardware.trim().substring(1, hardware.length()).trim();
                        }
                    }
                    break;
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
            return hardware;
        } catch (Exception e2) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e3) {
                }
            }
            return hardware;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e4) {
                }
            }
            throw th;
        }
    }

    /**
     * Returns true when no soft navigation bar is detected. Below API 17 that means the device has
     * a back key (keycode 4) or a permanent menu key.
     */
    public static boolean hasHardwareNavigation(Context context) {
        boolean navigationBar;
        if (Build.VERSION.SDK_INT < 17) {
            navigationBar = ViewConfiguration.get(context).hasPermanentMenuKey();
            if (KeyCharacterMap.deviceHasKey(4) || navigationBar) {
                navigationBar = false;
            } else {
                navigationBar = true;
            }
            if (!navigationBar) {
                return true;
            }
            return false;
        }
        navigationBar = false;
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager != null) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            // getRealMetrics gives the full panel size, while getMetrics excludes system
            // decorations. Comparing the two is how a soft bar is detected.
            DisplayMetrics realMetrics = new DisplayMetrics();
            defaultDisplay.getRealMetrics(realMetrics);
            int realHeight = realMetrics.heightPixels;
            int realWidth = realMetrics.widthPixels;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // a smaller usable area than the real display means a soft navigation bar
            if (realWidth - displayMetrics.widthPixels > 0 || realHeight - displayMetrics.heightPixels > 0) {
                navigationBar = true;
            }
        }
        if (!navigationBar) {
            return true;
        }
        return false;
    }

    /**
     * On API 23+ the check tries to register a test provider and removes it at once on success.
     * Before 23 it reads the secure mock_location setting, where any nonzero value means enabled.
     */
    public static boolean isMockLocationEnabled(Context context) {
        boolean mockEnabled = true;
        boolean added = false;
        if (hasApi23) {
            LocationManager locationManager = (LocationManager) context.getSystemService("location");
            if (locationManager == null) {
                return false;
            }
            try {
                // If a provider with that name already exists, the probe can't tell its own
                // registration apart, so it returns false and leaves the provider alone.
                if (locationManager.getAllProviders().contains("uvvth")) {
                    return false;
                }
                // adding a test provider only succeeds while this app may mock locations
                locationManager.addTestProvider("uvvth", false, false, false, false, false, false, false, 0, 0);
                if (locationManager.getAllProviders().contains("uvvth")) {
                    locationManager.removeTestProvider("uvvth");
                    added = true;
                }
                return added;
            } catch (Exception e) {
                return false;
            }
        } else if (Settings.Secure.getInt(context.getContentResolver(), "mock_location", 0) == 0) {
            mockEnabled = false;
        }
        return mockEnabled;
    }

    /**
     * Builds the cache from every activity that answers MAIN/HOME. An empty query leaves the cache
     * empty, so the next call queries again.
     */
    public static boolean isLauncherPackage(Context context, String str) {
        if (launcherPackages.isEmpty()) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            List queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            if (queryIntentActivities != null) {
                Iterator it = queryIntentActivities.iterator();
                while (it.hasNext()) {
                    launcherPackages.add(((ResolveInfo) it.next()).activityInfo.packageName);
                }
            }
            if (launcherPackages.isEmpty()) {
                return false;
            }
        }
        return launcherPackages.contains(str);
    }

    /**
     * Reads the secure install_non_market_apps setting, where any nonzero value counts as enabled
     * and a missing setting counts as 0.
     */
    public static boolean isUnknownSourcesEnabled(Context context) {
        if (Settings.Secure.getInt(context.getContentResolver(), "install_non_market_apps", 0) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Treats a return of 0 from PermissionUtils as granted.
     */
    public static boolean hasPermission(Context context, String str) {
        if (PermissionUtils.checkPermission(context, str) == 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns {available bytes, total bytes}, using the long StatFs getters on API 18+. Example: a
     * block size of 4096 with 1000 available blocks gives 4096000 available. Any failure returns
     * null.
     */
    @Nullable
    public static long[] getStorageSizes(String str) {
        StatFs statFs;
        try {
            statFs = new StatFs(str);
            long blockSizeLong = hasApi18 ? statFs.getBlockSizeLong() : (long) statFs.getBlockSize();
            return new long[]{(hasApi18 ? statFs.getAvailableBlocksLong() : (long) statFs.getAvailableBlocks()) * blockSizeLong, blockSizeLong * (hasApi18 ? statFs.getBlockCountLong() : (long) statFs.getBlockCount())};
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * An empty name or a package that can't be found gives false.
     */
    public static boolean isSystemApp(PackageManager packageManager, String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            // FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
            if ((packageManager.getPackageInfo(str, 1).applicationInfo.flags & 129) != 0) {
                return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts a load through a new IdServiceConnection and returns whatever its static deviceId
     * holds right after the call.
     */
    public static String readDeviceId(Context context) {
        new IdServiceConnection(context).loadDeviceId();
        return IdServiceConnection.deviceId;
    }

    /**
     * Reads device_id from the preference file named after the package plus "_dna" and returns
     * null if the key is absent.
     */
    public static String getStoredDeviceId(Context context) {
        return SharePreferenceProxy.getSharedPreferences(context, context.getPackageName() + "_dna", 0)
                .getString("device_id", null);
    }

    /**
     * Returns {-1, -1} when no storage path is found. It can still return null if StatFs fails on
     * the path it found.
     */
    public static long[] getExternalStorageSpace(Context context) {
        String primaryStoragePath = StorageUtil.getPrimaryStoragePath(context);
        return !TextUtils.isEmpty(primaryStoragePath) ? getStorageSizes(primaryStoragePath) : new long[]{-1, -1};
    }

    public static int getCameraCount() {
        return Camera.getNumberOfCameras();
    }

    /**
     * Uses the newest means allowed. On API 23+ with ACCESS_NETWORK_STATE it checks the active
     * network. On 21–22 it checks each connected network. Otherwise it looks at interface names,
     * where a tun prefix counts as a VPN.
     */
    public static boolean isVpnActive(Context context, String str) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager == null) {
            return false;
        }
        boolean vpn;
        boolean hasPermission = hasPermission(context, "android.permission.ACCESS_NETWORK_STATE");
        if (hasApi23 && hasPermission) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                vpn = false;
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    // transport 4 is the VPN transport
                    if (networkCapabilities.hasTransport(4)) {
                        vpn = true;
                    }
                    return vpn;
                }
            }
            return false;
        } else if (hasApi21 && hasPermission) {
            Network[] allNetworks = connectivityManager.getAllNetworks();
            if (allNetworks != null) {
                vpn = false;
                try {
                    int length = allNetworks.length;
                    int i = 0;
                    while (i < length) {
                        Network network = allNetworks[i];
                        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                        if (networkInfo != null && networkInfo.isConnected()) {
                            NetworkCapabilities networkCapabilities2 = connectivityManager.getNetworkCapabilities(network);
                            if (networkCapabilities2 != null) {
                                vpn |= networkCapabilities2.hasTransport(4);
                                if (vpn) {
                                    break;
                                }
                            }
                        }
                        i++;
                    }
                } catch (Exception e) {
                }
                return vpn;
            }
        } else if (TextUtils.isEmpty(str)) {
            try {
                Enumeration networkInterfaces = NetworkInterface.getNetworkInterfaces();
                // only the first interface that is up is checked
                while (networkInterfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = (NetworkInterface) networkInterfaces.nextElement();
                    if (networkInterface.isUp()) {
                        return networkInterface.getName().startsWith("tun");
                    }
                }
                return false;
            } catch (Exception e2) {
            }
        } else {
            vpn = str.startsWith("tun");
            return vpn;
        }
        return false;
    }

    /**
     * Copies getLength() bytes of the builder's backing array starting at the buffer's current
     * position. This assumes the finished data sits at the end of the array from that position
     * onward.
     */
    public static byte[] readBytes(BufferBuilder builder) {
        ByteBuffer buffer = builder.getBuffer();
        byte[] array = buffer.array();
        int position = buffer.position();
        int length = builder.getLength();
        byte[] bytes = new byte[length];
        System.arraycopy(array, position, bytes, 0, length);
        return bytes;
    }
}
