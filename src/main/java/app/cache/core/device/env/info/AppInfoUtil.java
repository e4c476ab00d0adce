package app.cache.core.device.env.info;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import ad.loader.impl.StringDecoder;

import java.io.FileReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache.core.db.DebugLog;

public class AppInfoUtil {
    public static ActivityManager activityManager;

    static {
        // The split results are discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{}).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{}).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static List<String> parseList(Map<String, String> map) {
        List<String> list = null;
        if (map != null) {
            try {
                String str = map.get(StringDecoder.decode(new byte[]{35, 19, 38, 10, 56, 25, 37, 15, 50, 7, 35, 10, 36}, new byte[]{}));
                if (str != null && str.length() != 0) {
                    String[] split = str.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    for (int i = 0; i < split.length; i++) {
                        split[i] = split[i].trim();
                    }
                    list = Arrays.asList(split);
                }
            } catch (Throwable th) {
                if (!DebugLog.handled(th)) {
                    th.printStackTrace();
                }
            }
        }
        return list;
    }

    public static Map<String, String> readMetaData(Context context) {
        if (context == null) {
            return null;
        }
        Map map = null;
        try {
            Object obj;
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo.metaData != null) {
                map = new HashMap();
                obj = applicationInfo.metaData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (obj != null) {
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.toString());
                }
                Object obj2 = applicationInfo.metaData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (obj2 != null) {
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obj2.toString());
                }
                obj = applicationInfo.metaData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (obj != null) {
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.toString());
                }
                obj = applicationInfo.metaData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (obj != null) {
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.toString());
                }
                obj = applicationInfo.metaData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (obj != null) {
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.toString());
                }
                obj = applicationInfo.metaData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (obj != null) {
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.toString());
                }
                obj = applicationInfo.metaData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (obj != null) {
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.toString());
                }
                obj = applicationInfo.metaData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (obj != null) {
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.toString());
                }
            }
        } catch (Throwable th) {
            if (!DebugLog.handled(th)) {
                th.printStackTrace();
            }
            return null;
        }
        return map;
    }

    public static String packageNameOf(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageName();
        } catch (Throwable th) {
            if (!DebugLog.handled(th)) {
                th.printStackTrace();
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String appLabel(Context context) {
        String str = null;
        if (context != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (!(packageManager == null || applicationInfo == null)) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(applicationInfo);
                    if (applicationLabel != null) {
                        str = applicationLabel.toString();
                    }
                }
            } catch (Throwable th) {
                if (!DebugLog.handled(th)) {
                    th.printStackTrace();
                }
            }
        }
        return str;
    }

    // Reads up to 512 chars and cuts the text at the first NUL; falls back to the number itself.
    public static String readProcStatus(int i) {
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(i).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            char[] cArr = new char[512];
            fileReader.read(cArr);
            int i2;
            for (i2 = 0; i2 < 512; i2++) {
                if (cArr[i2] == '\u0000') {
                    break;
                }
            }
            return new String(cArr).substring(0, i2);
        } catch (Throwable th) {
            if (!DebugLog.handled(th)) {
                th.printStackTrace();
            }
            return String.valueOf(i);
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Throwable th2) {
                }
            }
        }
    }

    public static PackageInfo packageInfoOf(Context context) {
        PackageInfo packageInfo = null;
        try {
            String packageNameOf = packageNameOf(context);
            packageInfo = context.getPackageManager().getPackageInfo(packageNameOf, 0);
        } catch (Throwable th) {
            if (!DebugLog.handled(th)) {
                th.printStackTrace();
            }
        }
        return packageInfo;
    }

    public static boolean isLowMemory(Context context) {
        ActivityManager.MemoryInfo memoryInfo;
        boolean z = false;
        if (context != null) {
            if (activityManager == null) {
                activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            try {
                memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                if (memoryInfo.lowMemory) {
                    DebugLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    z = true;
                }
            } catch (Throwable th) {
                if (!DebugLog.handled(th)) {
                    th.printStackTrace();
                }
            }
        }
        return z;
    }
}
