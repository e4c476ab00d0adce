package sdk.common.settings;

import app.cache.store.PrefsStore;

/** How many analytics sessions this install has started (counted when the analytics starts). */
public final class SdkSettings {
    private static final String KEY_SESSIONS = "stats_session_count";

    private SdkSettings() {
    }

    public static int getSessionCount() {
        return PrefsStore.getIntPref(KEY_SESSIONS, 0);
    }

    public static void countSession() {
        PrefsStore.putIntPref(KEY_SESSIONS, getSessionCount() + 1);
    }
}
