// Stand-in for the app-update SDK's receiver and its host config (the update SDK and its server are
// not in the tree): no prompt has been handled or skipped through the SDK, so the config answers
// false for every app.
package appupdate.core.notify;

import android.content.Context;

import com.updater.appinfo.AppInfo;

public final class UpdateReceiver {
    private static final UpdateReceiver INSTANCE = new UpdateReceiver();
    private final Config config = new Config();

    public static UpdateReceiver getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        public boolean isHandled(Context context, AppInfo info) {
            return false;
        }

        public boolean isSkipped(Context context, AppInfo info) {
            return false;
        }
    }
}
