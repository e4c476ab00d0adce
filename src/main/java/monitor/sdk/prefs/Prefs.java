/*
 * Reads and writes typed values in one shared-preferences store, opened by name through
 * CachedPreferences on every call, so all methods share the same keys. Each writer builds one
 * editor, stages its changes and commits them with apply, so a batch lands together while the disk
 * write runs in the background. Getters fall back to 0, an empty string or false when a key is
 * missing.
 */
package monitor.sdk.prefs;

import app.common.storage.prefs.CachedPreferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class Prefs {

    @SuppressLint("ApplySharedPref")
    public static void removeKeys(Context context, String... keys) {
        // Null or empty varargs return before the store is opened, so no editor is created and
        // nothing is written.
        if (keys == null || keys.length <= 0)
            return;
        SharedPreferences sp = CachedPreferences.open(context, "odin", 0);
        SharedPreferences.Editor editor = sp.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    @SuppressLint("ApplySharedPref")
    public static void stampKeys(Context context, HashSet<String> keys) {
        SharedPreferences sp = CachedPreferences.open(context, "odin", 0);
        SharedPreferences.Editor editor = sp.edit();
        // One timestamp is taken before the loop, so every key in the set gets the same value
        // rather than slightly different times.
        long v = System.currentTimeMillis();
        for (String key : keys) {
            editor.putLong(key, v);
        }
        editor.apply();
    }

    @SuppressLint("ApplySharedPref")
    public static void incrementInt(Context context, String key) {
        SharedPreferences sp = CachedPreferences.open(context, "odin", 0);
        SharedPreferences.Editor editor = sp.edit();
        // A missing key counts as 0, so the first call stores 1 and the second stores 2.
        int a = sp.getInt(key, 0);
        editor.putInt(key, a + 1);
        editor.apply();
    }

    public static int getInt2(Context context, String key) {
        return CachedPreferences.open(context, "odin", 0).getInt(key, 0);
    }

    @SuppressLint("ApplySharedPref")
    public static void setInt(Context context, String key, int v) {
        SharedPreferences sp = CachedPreferences.open(context, "odin", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, v);
        editor.apply();
    }

    @SuppressLint("ApplySharedPref")
    public static void setLong(Context context, String key, long v) {
        SharedPreferences sp = CachedPreferences.open(context, "odin", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, v);
        editor.apply();
    }

    public static long getLong2(Context context, String key) {
        return CachedPreferences.open(context, "odin", 0).getLong(key, 0);
    }

    @SuppressLint("ApplySharedPref")
    public static void setString(Context context, String key, String v) {
        SharedPreferences sp = CachedPreferences.open(context, "odin", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, v);
        editor.apply();
    }

    public static String getString2(Context context, String key) {
        return CachedPreferences.open(context, "odin", 0).getString(key, "");
    }

    @SuppressLint("ApplySharedPref")
    public static void setBoolean(Context context, String key, boolean v) {
        SharedPreferences sp = CachedPreferences.open(context, "odin", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, v);
        editor.apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return CachedPreferences.open(context, "odin", 0).getBoolean(key, false);
    }

    @SuppressLint("ApplySharedPref")
    public static void saveBundle(Context context, Bundle data) {
        SharedPreferences sp = CachedPreferences.open(context, "odin", 0);
        SharedPreferences.Editor editor = sp.edit();
        // Each value is matched against the supported types in order and written with the matching
        // typed put.
        Set<String> keys = data.keySet();
        for (String key : keys) {
            // A null value matches none of the instanceof tests, so it also takes the final branch
            // and discards the batch.
            final Object value = data.get(key);
            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Set<?>) {
                // The cast is unchecked, so a set holding non-String elements is written as if it
                // held strings.
                editor.putStringSet(key, (Set<String>) value);
            } else
                // an unsupported value type discards the whole bundle
                return;
        }
        // Reached only when every value in the bundle matched one of the supported types, so the
        // batch is written all at once or not at all.
        editor.apply();
    }

}
