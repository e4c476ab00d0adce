package app.update2;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** Where the update files live: the app's files directory. */
public final class AppFiles {
    public static final AppFiles INSTANCE = new AppFiles();

    private AppFiles() {
    }

    public static File getFilesDir(Context context) {
        return context.getFilesDir();
    }

    /** The named file in the files directory, opened; null when it is not there. */
    public static InputStream getFile(Context context, String name) {
        File file = new File(getFilesDir(context), name);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new FileInputStream(file);
        } catch (IOException e) {
            return null;
        }
    }

    /** The records' files leave the files directory. */
    public static void removeFiles(Context context, List<DownloadRecord> records) {
        for (DownloadRecord record : records) {
            new File(getFilesDir(context), record.fileName).delete();
        }
    }
}
