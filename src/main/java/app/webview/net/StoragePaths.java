/*
 * Builds a named subdirectory under the app's cache directory, creating missing parents, and
 * returns its absolute path even if creation failed.
 */
package app.webview.net;

import android.content.Context;

import java.io.File;

public final class StoragePaths {
    public static final StoragePaths INSTANCE = new StoragePaths();

    public final String ensureCacheDir(Context context, String name) {
        File cacheDir = new File(context.getCacheDir(), name);
        cacheDir.mkdirs();
        return cacheDir.getAbsolutePath();
    }
}
