package is.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import android.util.Base64;
import is.cysaTro.Lazy;

import trade.cleanup.matrices.app.sphook.SharePreferenceProxy;

public final class SharedPrefs {

    // SharedPrefsHolder保留双重检查锁定的单例 SharedPrefs
    public static final SharedPrefsHolder HOLDER = new SharedPrefsHolder();
    /** The same holder under the name the Kotlin-style callers use (SharedPrefs.Companion.getInstance). */
    public static final SharedPrefsHolder Companion = HOLDER;
    public final Context context;

    public SharedPrefs(Context context) {
        this.context = context;
    }

    public static final class SharedPrefsHolder extends Lazy<SharedPrefs, Context> {
        public SharedPrefsHolder() {
            super(SharedPrefsFactory.INSTANCE);
        }

        public SharedPrefs getInstance(Context context) {
            return get(context);
        }
    }

    /** 一次性写入 sharedID 和 token */
    public void storePair(String sharedID, String token) {
        SharedPreferences sp = SharePreferenceProxy.getSharedPreferences(context, "", 0);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("", sharedID);
        ed.putString("", token);
        ed.apply();
    }

    public void setPrimary(String v) {
        put("", v);
    }

    public void setSecondary(String v) {
        put("", v);
    }

    public void setTertiary(String v) {
        put("", v);
    }

    public void put(String key, String val) {
        SharedPreferences sp = SharePreferenceProxy.getSharedPreferences(context, "", 0);
        SharedPreferences.Editor ed = sp.edit();
        if (TextUtils.isEmpty(val)) ed.remove(key);
        else ed.putString(key, val);
        ed.apply();
    }

    public String getPrimary() { return get("", null); }
    public String getSecondary() { return get("", null); }
    public String get(String key, String def) {
        SharedPreferences sp = SharePreferenceProxy.getSharedPreferences(context, "", 0);
        return sp.getString(key, def);
    }
    public String getTertiary() { return get("", null); }
    public String getQuaternary() { return get("", null); }
    public byte[] getDecodedBytes() {
        try {
            String s = get("", null);
            return s != null ? Base64.decode(s, Base64.DEFAULT) : null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 不声明受检异常地原样重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
