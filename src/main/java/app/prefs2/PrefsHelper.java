/*
 * Static int, long and boolean accessors that forward to RemotePrefs with a named storage domain.
 * The short forms always use the default domain KEY. The ...At forms take the domain as an
 * explicit argument. Each short form is a one-line delegation to its ...At counterpart, so
 * behavior changes belong in the ...At methods.
 */
package app.prefs2;

import android.content.Context;

import ad.loader.impl.StringDecoder;

import sdk.ipc.prefs.RemotePrefs;

/**
 * 配置存储封装
 * 
 * 功能：
 * 1. 管理配置的读写操作，出错时读取返回默认值、写入忽略
 * 2. 支持多个存储域
 * 3. 支持多种数据类型：int/long/boolean
 */
public class PrefsHelper {

    // 默认配置域
    public static final String KEY;
    
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Assigned once when the class is initialized, so every short-form call in the process
        // uses the same domain.
        KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    //==============================================
    // 基础操作
    //==============================================

    public static int getInt(Context context, String key, int def) {
        // Same as calling getIntAt with KEY as the domain.
        return getIntAt(context, key, KEY, def);
    }

    public static void putInt(Context context, String key, int val) {
        putIntAt(context, key, KEY, val);
    }

    //==============================================
    // 基础操作
    //==============================================

    public static boolean getBoolean(Context context, String key, boolean def) {
        return getBooleanAt(context, key, KEY, def);
    }

    public static void putBoolean(Context context, String key, boolean val) {
        putBooleanAt(context, key, KEY, val);
    }

    //==============================================
    // 基础操作
    //==============================================

    public static long getLong(Context context, String key, long def) {
        return getLongAt(context, key, KEY, def);
    }

    public static void putLong(Context context, String key, long val) {
        putLongAt(context, key, KEY, val);
    }

    //==============================================
    // 指定域的类型操作
    //==============================================

    public static int getIntAt(Context context, String key, String domain, int def) {
        try {
            // Arguments go to RemotePrefs as (context, domain, key, def), the reverse of this
            // method's key-then-domain order. Keep that swap when adding new types.
            return RemotePrefs.getInt(context, domain, key, def);
        } catch (Exception e) {
            // def comes back both on failure and when the stored value equals def, so the caller
            // cannot tell the two apart.
            return def;
        }
    }

    public static void putIntAt(Context context, String key, String domain, int val) {
        try {
            // Nothing is logged and nothing is returned, so a caller gets no signal that the write
            // failed.
            RemotePrefs.putInt(context, domain, key, val);
        } catch (Exception e) {
        }
    }

    //==============================================
    // 指定域的类型操作
    //==============================================

    public static boolean getBooleanAt(Context context, String key, String domain, boolean def) {
        try {
            // Same key/domain swap as getIntAt; def is returned on any Exception.
            return RemotePrefs.getBoolean(context, domain, key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static void putBooleanAt(Context context, String key, String domain, boolean val) {
        try {
            // Same swallow-all pattern as putIntAt.
            RemotePrefs.putBoolean(context, domain, key, val);
        } catch (Exception e) {
        }
    }

    //==============================================
    // 指定域的类型操作
    //==============================================

    public static long getLongAt(Context context, String key, String domain, long def) {
        try {
            // Same pattern for long values. Callers who need to tell "unset" from zero must pass a
            // def they never store.
            return RemotePrefs.getLong(context, domain, key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static void putLongAt(Context context, String key, String domain, long val) {
        try {
            // Same silent-failure behavior as the other writers.
            RemotePrefs.putLong(context, domain, key, val);
        } catch (Exception e) {
        }
    }
}
