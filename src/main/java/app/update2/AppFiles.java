package app.update2;

import android.content.Context;

import java.io.File;

/** Where the update files live: the app's files directory. */
public final class AppFiles {
    public static final AppFiles INSTANCE = new AppFiles();

    private AppFiles() {
    }

    public static File getFilesDir(Context context) {
        return context.getFilesDir();
    }
}
