package sdk.common.core.appinfo;

import android.content.Context;

import sdk.core.AppContextHolder;

/**
 * What the app-info SDK stores of its server's answers. The build reads only the user's status
 * (0 or 1 once the server has told it; -1 before), which the user-tag SDK takes as the user's
 * level. The part that stores it (app.oaid.task.OaidFetchTask) is out of the build.
 */
public final class PrefsStore {
    private static final String NAME = "app_info";
    private static final String KEY_STATUS = "status";

    private PrefsStore() {
    }

    public static int getCount() {
        return AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(KEY_STATUS, -1);
    }
}
