package iwoE.miDnEuD.oioymmD.loader;

import android.content.Context;

import app.feature.api.Router;

import defPackage.CleanupActivity2;

/**
 * The download-cleaning module's entry from the home page's cards: the route is the file type that
 * {@link CleanupActivity2} shows (its download or its big-file list).
 */
public final class FileTypeRouter implements Router {
    public static final FileTypeRouter INSTANCE = new FileTypeRouter();

    @Override
    public void open(Context context, String route) {
        CleanupActivity2.launcher.start(context, route);
    }
}
