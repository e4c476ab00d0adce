/*
 * Saves a downloaded response stream to a temporary app-private file, checks its length and
 * optional digest, then either unpacks it into the files directory (zip names) or moves it over
 * the target file name. After either of those it broadcasts an update. It runs as a one-argument
 * Kotlin function over the response stream and returns null on every path that completes. An
 * IOException escapes unchecked through sneakyThrow.
 */
package is.quadaNix;

import android.content.Context;
import android.content.Intent;

import is.MivaRex.Digests;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.apache.commons.io.FilenameUtils;

public final class DownloadCallback extends Lambda<byte[]> implements Function1<InputStream, byte[]> {
    public final Context context;
    public final String fileName;
    public final long size;
    public final byte[] expectedDigest;

    public DownloadCallback(Context context, String fileName, long size, byte[] checksum) {
        super(1);
        this.context = context;
        this.fileName = fileName;
        this.size = size;
        this.expectedDigest = checksum;
    }

    @Override
    public byte[] invoke(InputStream respIn) {
        try {
            // The millisecond suffix gives the download its own file, so the existing file under
            // fileName is not touched until the data has passed the checks below.
            File tempFile = this.context.getFileStreamPath(this.fileName + '_' + System.currentTimeMillis());
            FileOutputStream os = new FileOutputStream(tempFile);
            try {
                ByteStreamsKt.copyTo(respIn, os, 8192);
                os.flush();
            } catch (Throwable e) {
                // closeFinally closes the stream and attaches any close failure to the copy
                // failure, which is then rethrown.
                CloseableKt.closeFinally(os, e);
                throw e;
            }
            CloseableKt.closeFinally(os, null);

            // A size of 0 means the expected size is unknown.
            if (tempFile.length() == size || size == 0L) {
                // A null expected digest skips verification entirely.
                if (expectedDigest != null) {
                    FileInputStream is = new FileInputStream(tempFile);
                    boolean same = false;
                    try {
                        byte[] checksum = Digests.compute(is);

                        // The comparison is byte for byte over the whole array; on a mismatch the
                        // temp file is deleted and the method returns null without broadcasting.
                        if (Arrays.equals(checksum, expectedDigest))
                            same = true;
                        else
                            tempFile.delete();
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(is, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(is, null);
                    if (!same)
                        return null;
                }


                // Lower-casing first makes a name such as "DB.ZIP" count as a zip.
                boolean isZip = FilenameUtils.isExtension(fileName.toLowerCase(Locale.ROOT), "zip");

                if (isZip) {
                    try {
                        DatabaseUpdater.unzipArchive(DatabaseUpdater.instance, tempFile, context.getFilesDir());
                        tempFile.delete();
                    } catch (Exception e) {
                        // An unzip failure returns null here, so no broadcast is sent.
                        return null;
                    }
                } else {
                    File saveFile = context.getFileStreamPath(fileName);
                    // The old file is removed first so the renamed temp file takes over the plain
                    // fileName.
                    saveFile.delete();
                    tempFile.renameTo(saveFile);
                }
                // This broadcast is reached only after a file was unpacked or renamed into place.
                context.sendBroadcast(new Intent("com.ave.VDB_UPDATED"));


            } else {
                tempFile.delete();
            }
            return null;
        } catch (IOException e) {
            // invoke cannot declare IOException, so it is rethrown as is, without a wrapper.
            throw sneakyThrow(e);
        }

    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
