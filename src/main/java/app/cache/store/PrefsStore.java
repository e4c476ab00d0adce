package app.cache.store;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import ad.loader.impl.StringDecoder;

import sdk.core.AppContextHolder;
import app.common.storage.prefs.CachedPreferences;

public class PrefsStore {
    public static final String PREFS_NAME = PrefixProvider.getPrefix() + StringDecoder.decode(new byte[] {}, new byte[] {});

    public static SharedPreferences getPrefs() {
        return CachedPreferences.openDefault(AppContextHolder.getContext(), PREFS_NAME);
    }

    public static Editor getPrefsEditor() {
        return CachedPreferences.openDefault(AppContextHolder.getContext(), PREFS_NAME).edit();
    }

    public static SharedPreferences getSettingsPrefs() {
        return CachedPreferences.openDefault(AppContextHolder.getContext(), StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public static Editor getSettingsEditor() {
        return CachedPreferences.openDefault(AppContextHolder.getContext(), StringDecoder.decode(new byte[] {}, new byte[] {})).edit();
    }

    public static int getIntPref(String name, int def) {
        return getPrefs().getInt(name, def);
    }

    public static void putIntPref(String key, int val) {
        Editor editor = getPrefsEditor();
        editor.putInt(key, val);
        editor.apply();
    }

    public static void putIntEdit(String Key,int val, Editor editor) {
        editor.putInt(Key, val);
    }

    public static boolean getBoolPref(String name, boolean def) {
        return getPrefs().getBoolean(name, def);
    }

    public static void putBoolPref(String key, boolean val) {
        Editor editor = getPrefsEditor();
        editor.putBoolean(key, val);
        editor.apply();
    }

    public static long getLongPref(String name, long def) {
        return getPrefs().getLong(name, def);
    }

    public static void putLongPref(String key, long val) {
        Editor editor = getPrefsEditor();
        editor.putLong(key, val);
        editor.apply();
    }

    public static long getLongSettingsPref(String name, long def) {
        return getSettingsPrefs().getLong(name, def);
    }

    public static void putLongSettingsPref(String key, long val) {
        Editor editor = getSettingsEditor();
        editor.putLong(key, val);
        editor.apply();
    }

    public static void putBoolSettingsPref(String key, boolean val) {
        Editor editor = getSettingsEditor();
        editor.putBoolean(key, val);
        editor.apply();
    }

    public static boolean getBoolSettingsPref(String name, boolean def) {
        return getSettingsPrefs().getBoolean(name, def);
    }
}
