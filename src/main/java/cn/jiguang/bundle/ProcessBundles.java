package cn.jiguang.bundle;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.report.RemoteConfig;
import cn.jiguang.logging.Logger;
import cn.jiguang.util.PrefsStore;
import cn.jiguang.util.ProcessInfo;

import ad.loader.impl.StringDecoder;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProcessBundles {
    public static Map<Integer, Bundle> bundles = new ConcurrentHashMap<>();

    static {
        initBundles();
    }

    public ProcessBundles() {
    }

    public static File resolveFile(Context context, int type) {
        File file = null;

        try {
            RemoteConfig config = loadConfig(context, type);
            file = loadFile(context, config, true);
        } catch (Throwable e) {
            Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }

        return file;
    }

    public static File loadFile(Context context, RemoteConfig config, boolean strict) {
        if (config == null) {
            return null;
        } else {
            try {
                File file = FileCache.getCacheFile(context, config.token, config.type, config.maxRetry);
                Logger.b(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + file);
                if (FileCache.isValidFile(file, config, strict)) {
                    return file;
                }
            } catch (Throwable e) {
                Logger.b(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            }

            return null;
        }
    }

    public static String getStringValue(int bundleId, int keyIndex) {
        String key;
        switch(keyIndex) {
            case 0:
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                key = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + keyIndex);
                return "";
        }

        return bundles.containsKey(bundleId) ? bundles.get(bundleId).getString(key) : "";
    }

    public static void initBundles() {
        try {
            Logger.b(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Map<Integer, Bundle> processBundles = ProcessInfo.loadBundles();
            bundles.putAll(processBundles);
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ProcessInfo.current());
            String resolvedName = ad.loader.impl.StringDecoder.decode(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), resolvedName);
            Class<?> ipc = Class.forName(ad.loader.impl.StringDecoder.decode(StringDecoder.decode(new byte[]{}, new byte[]{})));
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ipc.getCanonicalName());
            Field[] fields = ipc.getDeclaredFields();
            int count = fields.length;

            for(int index = 0; index < count; ++index) {
                Field field = fields[index];
                Class<?> fieldType = field.getType();
                String fieldTypeName = ad.loader.impl.StringDecoder.decode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (fieldType.getCanonicalName().equals(fieldTypeName)) {
                    Logger.b(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + field.getName());
                    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), field.getName());
                    break;
                }
            }

            String decodedValue = ad.loader.impl.StringDecoder.decode(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), decodedValue);
            bundles.put(1, bundle);
            Logger.b(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + bundles);
        } catch (Throwable e) {
        }

    }

    public static void saveString(Context context, int type, String value, boolean useReturn) {
        PrefsStore.putString(context, type, StringDecoder.decode(new byte[]{}, new byte[]{}), value, useReturn);
    }

    public static void deleteFile(Context context, RemoteConfig config) {
        try {
            Logger.b(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            PrefsStore.putString(context, config.type, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false);
            File file = FileCache.getCacheFile(context, config.token, config.type, config.maxRetry);
            if (file.exists()) {
                file.delete();
            }
        } catch (Throwable e) {
        }

    }

    public static RemoteConfig loadConfig(Context context, int type) {
        String stored = PrefsStore.getString(context, type, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return RemoteConfig.parse(stored);
    }
}
