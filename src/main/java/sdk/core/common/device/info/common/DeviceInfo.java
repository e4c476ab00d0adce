/*
 * Collects device facts for the rest of the SDK: an identifier picked from an ordered list of
 * providers, a root check, memory figures read from text files and from the Java runtime, storage
 * sizes from StatFs, the active network type, build fields and the native ABI folder. Every string
 * literal it uses, such as keys, paths, separators and labels, comes from StringDecoder at the
 * point of use. The ValueProvider subclasses hold no state, so the order of PROVIDERS alone
 * decides which identifier getDeviceIdentifier returns. Most methods catch their own errors and
 * return a sentinel (null, 0, -1 or -2) instead of throwing, and the sentinel differs from method
 * to method.
 */
package sdk.core.common.device.info.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import sdk.core.common.support.CacheReader;
import sdk.core.common.support.ErrorLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {

    /**
     * Candidate file paths for isRooted; if any one of them exists, the device is reported as
     * rooted.
     */
    public static final String[] SU_PATHS = {};

    /**
     * Source of one candidate device identifier.
     */
    public abstract static class ValueProvider {
        /**
         * Returning null or an empty string tells getDeviceIdentifier to move on to the next
         * provider in PROVIDERS.
         */
        public abstract String getValue(Context context);
    }

    /**
     * The list order is the priority order: getDeviceIdentifier returns the first non-empty value,
     * so moving an entry changes which identifier a device reports. The double-brace initializer
     * builds an anonymous ArrayList subclass once at class load. The list is public and not
     * wrapped, so any caller that adds or removes entries changes the result for every later
     * caller.
     */
    public static final ArrayList<ValueProvider> PROVIDERS = new ArrayList<ValueProvider>() {
        {
            add(new SerialProvider());
            add(new ManufacturerProvider());
            add(new CpuProvider());
            add(new BoardProvider());
            add(new BootloaderProvider());
            add(new ExtraProvider());
            add(new ProductProvider());
            add(new FingerprintProvider());
            add(new DisplayProvider());
            add(new VersionProvider());
            add(new DeviceProvider());
            add(new NetworkProvider());

        }
    };

    /**
     * Last in PROVIDERS. It is the only provider that does no emptiness check, so its value is
     * used whenever every earlier provider returned null or empty.
     */
    public static final class NetworkProvider extends ValueProvider {

        @Override
        public final String getValue(Context context) {
            // Joins two CacheReader reads with a decoded separator. Java string concatenation
            // turns a null read into the text "null" rather than failing.
            String netType = CacheReader.readValue
                    (context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + CacheReader.readValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return netType;
        }
    }


    /**
     * Like most providers here, it reads one value through CacheReader and rejects it when
     * CacheReader.isEmpty says so or when it equals a decoded marker value. Otherwise it returns
     * the value behind a decoded prefix.
     */
    public static final class DeviceProvider extends ValueProvider {

        @Override
        public final String getValue(Context context) {
            String manufacturer = CacheReader.readValue
                    (context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (CacheReader.isEmpty(manufacturer)
                    || manufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + manufacturer;
        }
    }

    /**
     * Gates on the first read, then returns prefix, first value, separator and a second
     * CacheReader read. The second read is not checked, so it can show up in the result as "null"
     * or as an empty tail.
     */
    public static final class VersionProvider extends ValueProvider {

        @Override
        public final String getValue(Context context) {
            String manufacturer = CacheReader.readValue
                    (context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (CacheReader.isEmpty(manufacturer)
                    || manufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + manufacturer
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + CacheReader.readValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same gate-then-join shape as VersionProvider, with its own decoded keys, marker, prefix and
     * separator.
     */
    public static final class DisplayProvider extends ValueProvider {

        @Override
        public final String getValue(Context context) {
            String manufacturer = CacheReader.readValue
                    (context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (CacheReader.isEmpty(manufacturer)
                    || manufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + manufacturer
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + CacheReader.readValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same gate-then-join shape as VersionProvider. The local name does not reflect which key is
     * read.
     */
    public static final class FingerprintProvider extends ValueProvider {

        @Override
        public final String getValue(Context context) {
            String manufacturer = CacheReader.readValue
                    (context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (CacheReader.isEmpty(manufacturer)
                    || manufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + manufacturer
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + CacheReader.readValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns prefix plus the single gated value. hasProductId reuses this provider.
     */
    public static final class ProductProvider extends ValueProvider {

        @Override
        public final String getValue(Context context) {
            String manufacturer = CacheReader.readValue
                    (context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (CacheReader.isEmpty(manufacturer)
                    || manufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + manufacturer;
        }
    }

    /**
     * Returns prefix plus the single gated value. hasSystemId reuses this provider.
     */
    public static final class ExtraProvider extends ValueProvider {

        @Override
        public final String getValue(Context context) {
            String manufacturer = CacheReader.readValue
                    (context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (CacheReader.isEmpty(manufacturer)
                    || manufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + manufacturer;
        }
    }

    /**
     * The first read only decides whether to continue. The returned string is the prefix plus a
     * second, unchecked read, so the first value never appears in the result.
     */
    public static final class BootloaderProvider extends ValueProvider {

        @Override
        public final String getValue(Context context) {
            String manufacturer = CacheReader.readValue
                    (context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (CacheReader.isEmpty(manufacturer)
                    || manufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{})
                    + CacheReader.readValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same gate-then-join shape as VersionProvider: both reads appear in the result, around a
     * decoded separator.
     */
    public static final class BoardProvider extends ValueProvider {

        @Override
        public final String getValue(Context context) {
            String manufacturer = CacheReader.readValue
                    (context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (CacheReader.isEmpty(manufacturer)
                    || manufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + manufacturer
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + CacheReader.readValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like BootloaderProvider, the first read is only a gate. The returned value comes from the
     * second read and is not checked for emptiness.
     */
    public static final class CpuProvider extends ValueProvider {

        @Override
        public final String getValue(Context context) {
            String manufacturer = CacheReader.readValue
                    (context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (CacheReader.isEmpty(manufacturer)
                    || manufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
            // A null from this read becomes the text "null" in the returned string.
            String serial = CacheReader.readValue
                    (context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + serial;
        }
    }

    public static final class ManufacturerProvider extends ValueProvider {

        @Override
        public final String getValue(Context context) {
            String manufacturer = CacheReader.readValue
                    (context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (CacheReader.isEmpty(manufacturer)
                    || manufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + manufacturer;
        }
    }

    /**
     * First entry in PROVIDERS, so when its value passes the checks, it becomes the device
     * identifier ahead of all others.
     */
    public static final class SerialProvider extends ValueProvider {
        @Override
        public final String getValue(Context context) {
            String serial = CacheReader.readValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (CacheReader.isEmpty(serial)
                    || serial.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + serial;
        }
    }

    /**
     * Maps TelephonyManager network-type codes to decoded labels for getNetworkType. Any code not
     * listed, such as NETWORK_TYPE_UNKNOWN (0), gets no entry, and getNetworkType builds a
     * fallback string around the number instead.
     */
    public static final Map<Integer, String> NETWORK_TYPE_NAMES = new HashMap<Integer, String>() {
        {
            put(TelephonyManager.NETWORK_TYPE_GPRS, StringDecoder.decode(new byte[]{}, new byte[]{}));
            put(TelephonyManager.NETWORK_TYPE_EDGE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            put(TelephonyManager.NETWORK_TYPE_UMTS, StringDecoder.decode(new byte[]{}, new byte[]{}));
            put(TelephonyManager.NETWORK_TYPE_HSDPA, StringDecoder.decode(new byte[]{}, new byte[]{}));
            put(TelephonyManager.NETWORK_TYPE_HSUPA, StringDecoder.decode(new byte[]{}, new byte[]{}));
            put(TelephonyManager.NETWORK_TYPE_HSPA, StringDecoder.decode(new byte[]{}, new byte[]{}));
            put(TelephonyManager.NETWORK_TYPE_CDMA, StringDecoder.decode(new byte[]{}, new byte[]{}));
            put(TelephonyManager.NETWORK_TYPE_EVDO_0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            put(TelephonyManager.NETWORK_TYPE_EVDO_A, StringDecoder.decode(new byte[]{}, new byte[]{}));
            put(TelephonyManager.NETWORK_TYPE_1xRTT, StringDecoder.decode(new byte[]{}, new byte[]{}));
            put(TelephonyManager.NETWORK_TYPE_IDEN, StringDecoder.decode(new byte[]{}, new byte[]{}));
            put(TelephonyManager.NETWORK_TYPE_EVDO_B, StringDecoder.decode(new byte[]{}, new byte[]{}));
            put(TelephonyManager.NETWORK_TYPE_LTE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            put(TelephonyManager.NETWORK_TYPE_EHRPD, StringDecoder.decode(new byte[]{}, new byte[]{}));
            put(TelephonyManager.NETWORK_TYPE_HSPAP, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    };

    /**
     * Returns true if any path in SU_PATHS exists or if Build.TAGS contains a decoded marker. The
     * loop stops at the first existing path.
     */
    public static boolean isRooted() {
        boolean found = false;
        String[] places = SU_PATHS;
        for (String place : places) {
            if (new File(place).exists()) {
                found = true;
                break;
            }
        }
        String buildTags = android.os.Build.TAGS;
        // The compound OR keeps a true result from the path loop. The null check guards against
        // builds where TAGS is unset.
        found |= buildTags != null && buildTags.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return found;
    }

    /**
     * Reads the file at a decoded path, skips its first line, and adds up the values on the next
     * three lines. Each line is split once at a decoded separator; the text after it is
     * lowercased, stripped of a decoded unit string, trimmed and parsed, then multiplied by 1024.
     * For example, a value part that parses to 2048 adds 2,097,152. It returns -1 when the file
     * has fewer than four lines, and any partial sum is discarded. It returns -2 on any throwable,
     * such as a missing file, a line without the separator (array index error) or a non-numeric
     * value.
     */
    public static long getAvailableMemory() {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        long availableBytes = 0;
        try {
            fileReader = new FileReader(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bufferedReader = new BufferedReader(fileReader, 2 * 1024);
            // the first line is skipped
            bufferedReader.readLine();
            String line;
            line = bufferedReader.readLine();
            if (line != null) {
                // The split limit of 2 cuts only at the first separator, so later separators stay
                // inside memInfo[1] and must be removed by the replace and trim before parsing.
                String[] memInfo = line.split(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                long memAvailable = Long.parseLong(memInfo[1]
                        .toLowerCase().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").trim());
                availableBytes += memAvailable * 1024;
            } else {
                return -1;
            }

            line = bufferedReader.readLine();
            if (line != null) {
                String[] memInfo = line.split(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                long memAvailable = Long.parseLong(memInfo[1]
                        .toLowerCase().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").trim());
                availableBytes += memAvailable * 1024;
            } else {
                return -1;
            }

            line = bufferedReader.readLine();
            if (line != null) {
                String[] memInfo = line.split(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                long memAvailable = Long.parseLong(memInfo[1]
                        .toLowerCase().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").trim());
                availableBytes += memAvailable * 1024;
            } else {
                return -1;
            }

            return availableBytes;

        } catch (Throwable t) {
            if (!ErrorLogger.isIgnorable(t)) t.printStackTrace();
            return -2;
        } finally {
            // The finally block runs on every return path, including -1 and -2. Closing the
            // BufferedReader closes the FileReader beneath it as well.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    if (!ErrorLogger.isIgnorable(e)) e.printStackTrace();
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    if (!ErrorLogger.isIgnorable(e)) e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same parsing as getAvailableMemory, but for the first line of its own decoded path only. It
     * returns that value times 1024, -1 for an empty file, or -2 on any error.
     */
    public static long readFirstKbValue() {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        String path = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            fileReader = new FileReader(path);
            bufferedReader = new BufferedReader(fileReader, 2 * 1024);
            String line;
            line = bufferedReader.readLine();
            if (line != null) {
                String[] memInfo = line.split(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                long freeMem = Long.parseLong(memInfo[1]
                        .toLowerCase().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").trim());
                return freeMem * 1024;
            } else {
                return -1;
            }

        } catch (Throwable t) {
            if (!ErrorLogger.isIgnorable(t)) t.printStackTrace();
            return -2;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    if (!ErrorLogger.isIgnorable(e)) e.printStackTrace();
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    if (!ErrorLogger.isIgnorable(e)) e.printStackTrace();
                }
            }
        }
    }

    /**
     * Neither parameter is read. Because of the "" + prefix, a missing property comes back as the
     * text "null", not as the decoded fallback. The fallback is returned only when
     * System.getProperty throws.
     */
    public static String getSystemProperty(Context context, boolean disableReflection) {
        try {
            return "" + System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable err) {
            if (!ErrorLogger.isIgnorable(err)) err.printStackTrace();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Converts maxMemory and totalMemory to MiB and subtracts them. The result is how far the heap
     * can still grow, not what is in use, and free space inside the current heap is ignored. With
     * a 256 MiB maximum and 250 MiB allocated, the difference is 6, so it returns true. The three
     * values are also passed to ErrorLogger.log.
     */
    public static boolean isHeapLow() {
        float maxHeapSize = (float) (Runtime.getRuntime().maxMemory() / (1024 * 1024.0));
        float allocatedHeap = (float) (Runtime.getRuntime().totalMemory() / (1024 * 1024.0));
        float used = maxHeapSize - allocatedHeap;
        ErrorLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), maxHeapSize);
        ErrorLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), allocatedHeap);
        ErrorLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), used);
        return used < 10;
    }

    /**
     * Size of the data partition in bytes, or -1 if StatFs fails. The int block values are stored
     * in long locals before multiplying, so the product cannot overflow int.
     */
    public static long getInternalTotalSpace() {
        long totalSize;
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = statFs.getBlockSize();
            long totalBlocks = statFs.getBlockCount();
            totalSize = blockSize * totalBlocks;
        } catch (Throwable err) {
            if (!ErrorLogger.isIgnorable(err)) err.printStackTrace();
            totalSize = -1;
        }
        return totalSize;
    }

    /**
     * Available blocks on the data partition times block size, in bytes. Returns -1 on any error.
     */
    public static long getInternalFreeSpace() {
        long freeSize;
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = statFs.getBlockSize();
            long availableBlocks = statFs.getAvailableBlocks();
            freeSize = blockSize * availableBlocks;
        } catch (Throwable err) {
            freeSize = -1;
            if (!ErrorLogger.isIgnorable(err)) err.printStackTrace();
        }
        return freeSize;
    }

    /**
     * Returns 0 when external storage is not mounted and -2 on error, unlike the internal methods,
     * which return -1. Callers that compare the two need to handle both codes.
     */
    public static long getExternalTotalSpace() {
        if (!isExternalStorageMounted()) {
            return 0;
        }
        long totalSize;
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            int blockSize = statFs.getBlockSize();
            int totalBlocks = statFs.getBlockCount();
            // The cast widens before the multiply. Without it, 4096-byte blocks times 1,000,000
            // blocks gives 4,096,000,000, which overflows int.
            totalSize = (long) blockSize * totalBlocks;
        } catch (Throwable err) {
            if (!ErrorLogger.isIgnorable(err)) err.printStackTrace();
            return -2;
        }
        return totalSize;
    }

    /**
     * Returns -1 only if reading Build.VERSION.SDK_INT throws.
     */
    public static int getSdkInt() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (Throwable e) {
            if (!ErrorLogger.isIgnorable(e)) e.printStackTrace();
            return -1;
        }

    }

    /**
     * Bytes of the currently allocated heap that are in use: total heap minus the free part of it.
     */
    public static long getUsedMemory() {
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    }

    /**
     * Same sentinels and overflow-safe cast as getExternalTotalSpace, but counts only available
     * blocks.
     */
    public static long getExternalFreeSpace() {
        if (!isExternalStorageMounted()) {
            return 0;
        }
        long freeSize;
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            int blockSize = statFs.getBlockSize();
            int availableBlocks = statFs.getAvailableBlocks();
            freeSize = (long) blockSize * availableBlocks;
        } catch (Throwable err) {
            if (!ErrorLogger.isIgnorable(err)) err.printStackTrace();
            return -2;
        }
        return freeSize;
    }

    public static boolean isExternalStorageMounted() {
        try {
            // Compares the storage state with a decoded constant. If the state is null, equals
            // throws, the exception is caught, and the method returns false.
            if (Environment.getExternalStorageState().equals
                    (StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
        } catch (Throwable e) {
            if (!ErrorLogger.isIgnorable(e)) e.printStackTrace();
        }
        return false;
    }

    public static long getPssMemory() {
        // Debug.getPss reports kilobytes, so the value is scaled to bytes.
        return Debug.getPss() * 1024;
    }

    /**
     * Scans the decoded file line by line until a line starts with a decoded prefix. It deletes
     * every match of a decoded regular expression from that line and parses what remains. The
     * first matching line wins. Any failure, or no matching line, leaves totalMemory at 0, so the
     * method returns 0, not a negative sentinel.
     */
    public static long getTotalMemory() {
        BufferedReader reader = null;
        long totalMemory = 0;
        try {
            reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, new byte[]{})));
            String load = reader.readLine();
            while (load != null) {
                if (load.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    totalMemory = Long.parseLong(load.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                    break;
                }
                load = reader.readLine();
            }
        } catch (Throwable err) {
            // The result of isIgnorable is discarded, so errors here are never printed.
            ErrorLogger.isIgnorable(err);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable err) {
                    err.printStackTrace();
                }
            }
        }
        return totalMemory * 1024;
    }

    /**
     * Starts from a decoded default label. It returns null only when there is no active network. A
     * Wi-Fi connection gets its own label, a mobile connection gets the label from
     * NETWORK_TYPE_NAMES, and any other connection type keeps the default.
     */
    public static String getNetworkType(Context context) {
        String ntwowrkType = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // If getSystemService returns null, the call on it throws a NullPointerException. The
            // catch below absorbs it, and the default label is returned.
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            if (info == null) {
                return null;
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                ntwowrkType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (tm != null) {
                    int type = tm.getNetworkType();
                    ntwowrkType = NETWORK_TYPE_NAMES.get(type);
                    // For an unlisted code such as 0, the result is a decoded prefix, the number
                    // and a decoded suffix, so unknown networks still report their raw code.
                    ntwowrkType = ntwowrkType == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) : ntwowrkType;
                }
            }
        } catch (Exception e) {
            if (!ErrorLogger.isIgnorable(e)) {
                e.printStackTrace();
            }
        }
        return ntwowrkType;
    }

    /**
     * Falls back to a decoded string only if reading Build.MODEL throws. A null MODEL is returned
     * as is.
     */
    public static String getDeviceModel() {
        try {
            return Build.MODEL;
        } catch (Throwable e) {
            if (!ErrorLogger.isIgnorable(e)) e.printStackTrace();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same fallback rule as getDeviceModel, applied to Build.VERSION.RELEASE.
     */
    public static String getOsRelease() {
        try {
            return Build.VERSION.RELEASE;
        } catch (Throwable e) {
            if (!ErrorLogger.isIgnorable(e)) e.printStackTrace();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns true if the extra provider yields a non-empty value, false otherwise.
     *
     * @param c Application context.
     */
    public static boolean hasSystemId(Context c) {
        // A new provider is created on each call. Providers hold no state, so this behaves the
        // same as using the instance in PROVIDERS.
        return !TextUtils.isEmpty(new ExtraProvider().getValue(c));
    }

    /**
     * Returns true if the product provider yields a non-empty value, false otherwise.
     *
     * @param c Application context.
     */
    public static boolean hasProductId(Context c) {
        return !TextUtils.isEmpty(new ProductProvider().getValue(c));
    }

    /**
     * Gets for the device the abi folder.
     * Returns the abi folder matched from the application native lib directory,
     * or the default value if no suitable abi is found.
     *
     * @param c Application context.
     */
    public static String getAbiFolder(Context c) {
        // Decoded default that is returned when the context, its ApplicationInfo or
        // nativeLibraryDir is missing, or when no suffix matches.
        String abiPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (c == null || c.getApplicationInfo() == null) {
            return abiPath;
        }
        String abiFullPath = c.getApplicationInfo().
                nativeLibraryDir;

        if (TextUtils.isEmpty(abiFullPath)) {
            return abiPath;
        }
        // Suffixes are tested in order and the first match wins. If one suffix were the tail of
        // another, the check placed earlier would claim both.
        if (abiFullPath.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            abiPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (abiFullPath.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            abiPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (abiFullPath.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            abiPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (abiFullPath.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            abiPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return abiPath;
    }

    /**
     * Gets the device identifier.
     * Returns the first non-empty value of the providers, or null if no suitable value was found.
     *
     * @param ctx Application context.
     */
    public static String getDeviceIdentifier(Context ctx) {
        // Provider exceptions are not caught here and will propagate to the caller. Each provider
        // runs only until one returns a non-empty value, so later providers are not read at all.
        for (ValueProvider p : PROVIDERS) {
            String value = p.getValue(ctx);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return null;
    }

    public static String getEmptyString() {
        return "";
    }

}
