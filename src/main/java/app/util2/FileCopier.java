/*
 * Copies an asset to a filesystem path, replacing any existing file and creating missing parent
 * directories. Returns true only when the whole asset was streamed to the destination. Empty
 * paths, an asset that cannot be opened, and I/O failures give false. Both streams are closed
 * through CloseableKt.closeFinally once copying begins.
 */
package app.util2;

import android.content.Context;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class FileCopier {
    public static final boolean copyAsset (Context context, String srcPath, String dstPath) {
        if (srcPath == null || srcPath.length() == 0)
            return false;
        if (dstPath == null || dstPath.length() == 0)
            return false;
        InputStream is;
        File dstFile;
        try {
            is = context.getResources().getAssets().open(srcPath);

            dstFile = new File(dstPath);
            if (dstFile.exists()) {
                dstFile.delete();
            }
        } catch (Exception ignored) {
            return false;
        }

        try {
            boolean isSuccessful = false;
            try {
                File fileDirFile = dstFile.getParentFile();
                if (fileDirFile != null) {
                    if (!fileDirFile.exists()) {
                        fileDirFile.mkdirs();
                    }
                }

                FileOutputStream fos = new FileOutputStream(dstFile);
                try {
                    if (is != null) {
                        byte[] buffer = new byte[8192];
                        // A read or write error is swallowed here, leaving isSuccessful false
                        // while both streams still close normally.
                        try {
                            int len;
                            while ((len = is.read(buffer)) > 0) {
                                fos.write(buffer, 0, len);
                            }
                            isSuccessful = true;
                        } catch (Exception e) {

                        }
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fos, th);
                    throw th;
                }
                CloseableKt.closeFinally(fos, null);
            } catch (Throwable th) {
                // Exceptions rethrown after closing land in the outer catch and become a false
                // result.
                CloseableKt.closeFinally(is, th);
                throw th;
            }
            CloseableKt.closeFinally(is, null);
            return isSuccessful;
        } catch (Exception ignored) {

        }
        return false;
    }
}
