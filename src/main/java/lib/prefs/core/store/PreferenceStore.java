package lib.prefs.core.store;

import com.tencent.mmkv.MMKV;

import sdk.core.AppContextHolder;

/**
 * The app's default key-value store (MMKV's default instance): values kept across launches.
 */
public final class PreferenceStore {
    private static volatile PreferenceStore instance;
    private final MMKV mmkv;

    private PreferenceStore(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    public static PreferenceStore getInstance() {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    if (MMKV.getRootDir() == null) {
                        MMKV.initialize(AppContextHolder.getContext());
                    }
                    instance = new PreferenceStore(MMKV.defaultMMKV());
                }
            }
        }
        return instance;
    }

    /** A named store (its own MMKV file), e.g. one module's prompt timestamps. */
    public static PreferenceStore of(String name) {
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(AppContextHolder.getContext());
        }
        return new PreferenceStore(MMKV.mmkvWithID(name));
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mmkv.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mmkv.getInt(key, defValue);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return mmkv.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return mmkv.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mmkv.putBoolean(key, value);
    }

    public void putInt(String key, int value) {
        mmkv.putInt(key, value);
    }

    public void putLong(String key, long value) {
        mmkv.putLong(key, value);
    }

    public void putString(String key, String value) {
        mmkv.putString(key, value);
    }
}
