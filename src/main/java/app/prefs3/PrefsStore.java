/*
 * Static access to one lazily created SharedPreferences file named default_shared_prefs, opened
 * through SharePreferenceProxy. Every read and write locks PrefsStore.class and goes through
 * getPrefs, which creates the instance on first use and keeps it. Any Throwable is caught: reads
 * then return the given default and writes are dropped without notice.
 */
package app.prefs3;

import android.app.Activity;
import android.content.SharedPreferences;

import melmeBex.dradaRo.ScanSdk;

import trade.cleanup.matrices.app.sphook.SharePreferenceProxy;

public class PrefsStore {

    /**
     * Public, so code elsewhere can replace it; getPrefs only creates a new instance while it is
     * null.
     */
    public static SharedPreferences prefs;

    /**
     * Returns the passed default both when the key is absent and when opening or reading the
     * preferences throws.
     */
    public static boolean getBoolean3(String key, boolean bool) {

        boolean ret = bool;
        try {

            synchronized (PrefsStore.class) {

                SharedPreferences xprefs = getPrefs();
                ret = xprefs.getBoolean(key, bool);

            }

        }
        catch (Throwable e) {
            // fall back to the default value
        }

        return ret;

    }


    public static String getString(String key, String bool) {

        String ret = bool;
        try {

            synchronized (PrefsStore.class) {
                SharedPreferences xprefs = getPrefs();
                ret = xprefs.getString(key, bool);
            }

        }
        catch (Throwable e) {
            // fall back to the default value
        }

        return ret;

    }

    /**
     * Returns a boxed Long, though it is never null because the primitive default is used on
     * failure.
     */
    public static Long getLong4(String key, long bool) {

        long ret = bool;
        try {
            synchronized (PrefsStore.class) {
                SharedPreferences xprefs = getPrefs();
                ret = xprefs.getLong(key, bool);
            }
        }
        catch (Throwable e) {
            // fall back to the default value
        }

        return ret;

    }

    public static void putString(String key, String value) {

        try {

            synchronized (PrefsStore.class) {

                SharedPreferences xprefs = getPrefs();
                SharedPreferences.Editor editor = xprefs.edit();
                editor.putString(key,value);
                // commit writes synchronously while the class lock is held; its success flag is
                // ignored.
                editor.commit();


            }

        }
        catch (Throwable e) {
            // write failures are ignored
        }

    }

    public static void putBoolean(String key, boolean value) {
        try {
            synchronized (PrefsStore.class) {
                SharedPreferences xprefs = getPrefs();
                SharedPreferences.Editor editor = xprefs.edit();
                editor.putBoolean(key,value);
                editor.commit();

            }
        }
        catch (Throwable e) {
            // write failures are ignored
        }
    }


    /**
     * A null value throws while being unboxed for putLong; that is caught and nothing is written.
     */
    public static void putLong(String key, Long value) {
        try {
            synchronized (PrefsStore.class) {
                SharedPreferences xprefs = getPrefs();
                SharedPreferences.Editor editor = xprefs.edit();
                editor.putLong(key,value);
                editor.commit();
            }
        }
        catch (Throwable e) {
            // write failures are ignored
        }
    }

    public static SharedPreferences getPrefs() {
        synchronized (PrefsStore.class) {
            synchronized (PrefsStore.class) {
                // When creation throws, prefs stays null and the next call tries again.
                if (prefs == null) {

                    // Needs ScanSdk.helper to already hold a context; calling earlier throws,
                    // and the getters then return their defaults.
                    prefs = SharePreferenceProxy.getSharedPreferences(ScanSdk.helper.getContext(), "default_shared_prefs", Activity.MODE_PRIVATE);

                }
            }
            return prefs;
        }
    }
}
