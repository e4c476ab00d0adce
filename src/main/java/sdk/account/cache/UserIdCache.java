package sdk.account.cache;

import app.cache.store.PrefsStore;

/** The signed-in user's numeric id as last stored (0 when none). */
public final class UserIdCache {
    private static final String KEY_USER_ID = "stats_user_id";

    private UserIdCache() {
    }

    public static int getCachedUserId() {
        return PrefsStore.getIntPref(KEY_USER_ID, 0);
    }

    public static void setCachedUserId(int id) {
        PrefsStore.putIntPref(KEY_USER_ID, id);
    }
}
