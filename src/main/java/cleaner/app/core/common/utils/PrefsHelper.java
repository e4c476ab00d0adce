/*
 * Reads and writes boolean flags in a named preferences file in private mode. The file is always
 * obtained through SharePreferenceProxy with the application context. Both accessors open the
 * preferences anew on each call instead of caching them.
 */
package cleaner.app.core.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import trade.cleanup.matrices.app.sphook.SharePreferenceProxy;

public class PrefsHelper {

    public static void putBoolean(String prefsName, Context context, String key, boolean isValue) {
        SharedPreferences pref = getPreferences(context, prefsName);
        SharedPreferences.Editor ed = pref.edit();
        ed.putBoolean(key, isValue);
        // apply updates the in-memory copy at once and writes to disk in the background, so an
        // immediate getBoolean in the same process already sees the value.
        ed.apply();
    }

    public static SharedPreferences getPreferences(Context context, String prefsName) {
        // The proxy gets the application context rather than the caller's context.
        return SharePreferenceProxy.getSharedPreferences(context.getApplicationContext(), prefsName, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String prefsName, Context context, String key, boolean defaultValue) {
        SharedPreferences pref = getPreferences(context, prefsName);
        return pref.getBoolean(key, defaultValue);
    }
}
