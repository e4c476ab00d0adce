// Stand-in for the remote-config SDK's entry (app.sync, not served here): its reads hand on to the
// downloaded config (app.update2.ConfigCache, which the config update fills); open reads the named
// file from the app's assets. When the app hands it its settings (setCallback), it starts the SDK's
// parts that the tree holds (app.update2): the config polling, the experiments' receiver and the
// analytics callback.
package app.sync;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import app.broadcast.ThrottledTask;
import app.update2.BusyResetTask;
import app.update2.ConfigCache;
import app.update2.ConfigCallback;
import app.update2.ExperimentManager;
import app.update2.PollingHandler;
import app.update2.UpdateFetchTask;
import sdk.common.core.config.ConfigManager;
import sdk.core.AppContextHolder;

public final class StorageFacade {
    public static final StorageFacade INSTANCE = new StorageFacade();
    public static final StorageFacade impl = INSTANCE;
    public static final StorageFacade instance = INSTANCE;

    private static volatile String name;
    private static volatile BaseCallback callback;
    /** How long the polling runs after the app hands its settings. */
    private static final long POLL_TIMEOUT_MS = 10 * 60 * 1000L;

    private StorageFacade() {
    }

    public static void setName(String value) {
        name = value;
    }

    public static void setCallback(BaseCallback value) {
        callback = value;
        ConfigManager.addListener(new ConfigCallback());
        ExperimentManager.INSTANCE.register();
        PollingHandler.Factory.create("cloud_update", new ThrottledTask[]{
                new UpdateFetchTask(value), new BusyResetTask()}, POLL_TIMEOUT_MS, 1000L);
    }

    public static String dispatch(String key, String defaultValue) {
        return ConfigCache.getStringValue(key, defaultValue);
    }

    public static String getString(String name, String key, String defaultValue) {
        return ConfigCache.getStringFromFile(name, key, defaultValue);
    }

    public static int readIntValue(String key, int defaultValue) {
        return ConfigCache.getIntValue(key, defaultValue);
    }

    public static long readLongValue(String key, long defaultValue) {
        return ConfigCache.getLongValue(key, defaultValue);
    }

    public static InputStream open(String assetPath) throws IOException {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            throw new IOException(assetPath);
        }
        return context.getAssets().open(assetPath);
    }

    /** The remote-config SDK's device-id header supplier type (its members are not called here). */
    public interface HeaderCallback {
    }

    /** The remote-config SDK's result listener type (its members are not called here). */
    public interface ResultListener {
    }
}
