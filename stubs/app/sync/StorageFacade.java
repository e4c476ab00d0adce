// Stand-in for the remote-config SDK (app.sync, not served here): no config is fetched, so every
// read answers its default; open reads the named file from the app's assets.
package app.sync;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import sdk.core.AppContextHolder;

public final class StorageFacade {
    public static final StorageFacade INSTANCE = new StorageFacade();
    public static final StorageFacade impl = INSTANCE;
    public static final StorageFacade instance = INSTANCE;

    private static volatile String name;
    private static volatile BaseCallback callback;

    private StorageFacade() {
    }

    public static void setName(String value) {
        name = value;
    }

    public static void setCallback(BaseCallback value) {
        callback = value;
    }

    public static String dispatch(String key, String defaultValue) {
        return defaultValue;
    }

    public static String getString(String name, String key, String defaultValue) {
        return defaultValue;
    }

    public static int readIntValue(String key, int defaultValue) {
        return defaultValue;
    }

    public static long readLongValue(String key, long defaultValue) {
        return defaultValue;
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
