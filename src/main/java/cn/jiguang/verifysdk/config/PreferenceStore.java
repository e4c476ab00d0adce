/*
 * Keeps one shared store object holding one private SharedPreferences handle, and offers typed
 * getters and setters that each read or write one key produced by StringDecoder. Every accessor
 * goes through getPrefs, so the first Context passed opens the file and later calls reuse that
 * handle whatever Context they pass. Writers use apply(), so the in-memory value changes at once
 * while the disk write happens in the background.
 */
package cn.jiguang.verifysdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.app.sphook.SharePreferenceProxy;

public class PreferenceStore {
  /**
   * Declared volatile so the double-checked locking in getInstance never hands out a partly built
   * object to another thread.
   */
  public static volatile PreferenceStore instance;
  public SharedPreferences prefs = null;

  public static PreferenceStore getInstance() {
    if (instance == null) {
      synchronized (PreferenceStore.class) {
        if (instance == null) {
          instance = new PreferenceStore();
        }
      }
    }
    return instance;
  }

  /**
   * Uses the same double-check pattern and the same class lock as getInstance, so concurrent first
   * calls open the preferences file at most once.
   */
  private SharedPreferences getPrefs(Context context) {
    if (prefs == null) {
      synchronized (PreferenceStore.class) {
        if (prefs == null) {
          prefs = SharePreferenceProxy.getSharedPreferences(context,
              StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
      }
    }
    return prefs;
  }

  public String getReportKey(Context context) {
    // Falls back to an empty string when the key is absent; PairReport reads this to decide
    // whether a pair was already reported.
    return getPrefs(context).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
  }

  public void saveCachedId(Context context, String id) {
    getPrefs(context).edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id).apply();
  }

  public void saveFlag(Context context, boolean flag) {
    getPrefs(context).edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag).apply();
  }

  public boolean getFlag(Context context) {
    // Returns false until saveFlag has stored a value.
    return getPrefs(context).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
  }

  public void saveSession(Context context, String session) {
    getPrefs(context).edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), session).apply();
  }

  public void saveTimestamp(Context context, long ts) {
    getPrefs(context).edit().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), ts).apply();
  }

  public long getTimestamp(Context context) {
    // Returns 0 when no timestamp has been saved yet.
    return getPrefs(context).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
  }

  public void saveToken(Context context, String token) {
    getPrefs(context).edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), token).apply();
  }

  public String getUid(Context context) {
    // Unlike the other string getters, the fallback here also comes from StringDecoder rather than
    // being an empty string.
    return getPrefs(context).getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  public String getCachedId(Context context) {
    return getPrefs(context).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
  }

  public String getDeviceId(Context context) {
    return getPrefs(context).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
  }

  public void saveDeviceId(Context context, String id) {
    getPrefs(context).edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id).apply();
  }

  public void clearAll(Context context) {
    // Removes every key in this preferences file, not only the ones written by this class.
    getPrefs(context).edit().clear().apply();
  }
}
