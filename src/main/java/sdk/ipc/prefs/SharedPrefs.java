/*
 * Wraps one process's SharedPreferences with static helpers keyed by file name, so callers never
 * hold an editor. Every method opens the file through getPrefs, which prefers the application
 * context. Single-value writes use apply, which returns at once and writes to disk later.
 * putBundle and putStringMap use commit instead, which writes synchronously and blocks the calling
 * thread.
 */
package sdk.ipc.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public class SharedPrefs {

    public static Map<String, ?> getAll(Context context, String spName) {
        return getPrefs(context, spName).getAll();
    }

    public static void putBoolean(Context context, String spName, String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs(context, spName).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolean(Context context, String spName, String key, boolean def) {
        return getPrefs(context, spName).getBoolean(key, def);
    }

    public static void putInt(Context context, String spName, String key, int value) {
        SharedPreferences.Editor editor = getPrefs(context, spName).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Only Integer, String, Long, Float and Boolean values are written. Entries of any other type,
     * and null values, are skipped because instanceof fails for them. All accepted entries go into
     * one editor, so they are committed together.
     */
    public static void putBundle(Context context, String spName, Bundle bundle){
        SharedPreferences.Editor editor = getPrefs(context, spName).edit();

        Set<String> keys = bundle.keySet();
        for (String key : keys){
            Object obj = bundle.get(key);
            if (obj instanceof Integer){
                editor.putInt(key, (Integer) obj);
            } else if (obj instanceof String){
                editor.putString(key, (String) obj);
            } else if (obj instanceof Long){
                editor.putLong(key, (Long) obj);
            } else if (obj instanceof Float){
                editor.putFloat(key, (Float) obj);
            } else if (obj instanceof Boolean){
                editor.putBoolean(key, (Boolean) obj);
            }
        }

        // commit runs on the calling thread and returns a success flag, which is discarded here.
        editor.commit();
    }

    public static int getInt(Context context, String spName, String key, int def) {
        return getPrefs(context, spName).getInt(key, def);
    }

    public static void putLong(Context context, String spName, String key, long value) {
        SharedPreferences.Editor editor = getPrefs(context, spName).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static long getLong(Context context, String spName, String key, long def) {
        return getPrefs(context, spName).getLong(key, def);
    }

    public static void putFloat(Context context, String spName, String key, float value) {
        SharedPreferences.Editor editor = getPrefs(context, spName).edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static float getFloat(Context context, String spName, String key, float def) {
        return getPrefs(context, spName).getFloat(key, def);
    }

    public static void putString(Context context, String spName, String key, String value) {
        SharedPreferences.Editor editor = getPrefs(context, spName).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(Context context, String spName, String key, String def) {
        return getPrefs(context, spName).getString(key, def);
    }

    public static void putStringSet(Context context, String spName, String key, Set<String> values) {
        SharedPreferences.Editor editor = getPrefs(context, spName).edit();
        editor.putStringSet(key, values);
        editor.apply();
    }

    /**
     * Returns null, not an empty set, when the key is absent.
     */
    public static Set<String> getStringSet(Context context, String spName, String key) {
        return getPrefs(context, spName).getStringSet(key, null);
    }

    public static boolean contains(Context context, String spName, String key) {
        return getPrefs(context, spName).contains(key);
    }

    public static void remove(Context context, String spName, String key) {
        SharedPreferences.Editor editor = getPrefs(context, spName).edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Removes every key of this spName file only, leaving other files untouched.
     */
    public static void clear(Context context, String spName) {
        SharedPreferences.Editor editor = getPrefs(context, spName).edit();
        editor.clear();
        editor.apply();
    }


    /**
     * The raw Map is cast without a check. A non-String key or value throws ClassCastException
     * inside the loop, before commit, so none of the entries are saved.
     */
    public static void putStringMap(Context context, String spName, Map rawMap) {
        SharedPreferences.Editor editor = getPrefs(context, spName).edit();
        Map<String, String> map = (Map<String, String>) rawMap;
        for (String key : map.keySet()) {
            editor.putString(key, map.get(key));
        }
        editor.commit();
    }

    /**
     * Uses the application context when there is one, so the same file is opened whichever
     * component calls, and falls back to the given context when getApplicationContext returns
     * null. MODE_PRIVATE keeps the file to this app.
     */
    public static final SharedPreferences getPrefs(Context context, String spName) {
        Context appContext = context.getApplicationContext();
        return (appContext == null ? context : appContext).getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

}
