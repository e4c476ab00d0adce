package com.app.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import trade.cleanup.matrices.app.sphook.SharePreferenceProxy;

public class PrefsUtil {
    public static String prefsKey;
    public static String prefsValue;
    public static String prefsName;
    public static final String MESSAGE_KEY = "message";

    /**
     * 根据名称获取SharedPreferences
     *
     * @param context 上下文
     * @param name    名称
     * @return Prefs
     */
    public static SharedPreferences getPrefs(Context context, String name) {
        return SharePreferenceProxy.getSharedPreferences(context, name,
                Context.MODE_PRIVATE);
    }

    /**
     * 根据名称存取字符串
     *
     * @param context 上下文
     * @param name    名称
     * @param key     标记
     * @param value   值
     */
    public static void putString2(String name, Context context, String key, String value) {
        PrefsUtil.getEditor(context, name).putString(key, value).apply();
    }

    /**
     * 根据名称获取Editor
     *
     * @param context 上下文
     * @param name    名称
     * @return Editor
     */
    public static SharedPreferences.Editor getEditor(Context context, String name) {
        return getPrefs(context, name).edit();
    }


    /**
     * 根据名称读取字符串
     *
     * @param context  上下文
     * @param name     名称
     * @param key      标记
     * @param default0 默认值
     * @return 字符串
     */
    public static String getString(String name, Context context, String key, String default0) {
        return getPrefs(context, name).getString(key, default0);
    }

    /**
     * 根据名称读取整型
     *
     * @param context  上下文
     * @param name     名称
     * @param key      标记
     * @param default0 默认值
     * @return 整型
     */
    public static int getInt3(String name, Context context, String key, int default0) {
        return getPrefs(context, name).getInt(key, default0);
    }


}
