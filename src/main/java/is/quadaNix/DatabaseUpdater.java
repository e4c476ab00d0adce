/*
 * Downloads a file named by a URL and unpacks zip archives into a directory. download sends a GET
 * through HttpClient with a device-based User-Agent and hands the response to a DownloadCallback.
 * That callback saves and checks the file, and for zip names it calls back into unzipArchive.
 * unzip walks the archive's entries in order, creating directory entries and copying file entries
 * beneath the target directory.
 */
package is.quadaNix;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import is.net.HttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.sequences.SequencesKt;

import org.apache.commons.io.FilenameUtils;

public final class DatabaseUpdater {
    /**
     * Shared instance; the class has no fields, so it carries no state between calls.
     */
    public static final DatabaseUpdater instance = new DatabaseUpdater();

    /**
     * Static bridge used by DownloadCallback with the shared instance; it only forwards to unzip
     * and lets its IOException through.
     */
    public static final void unzipArchive(DatabaseUpdater updater, File zipFileName, File targetDir) throws IOException {
        updater.unzip(zipFileName, targetDir);
    }

    public final void unzip(File zipFileName, File targetDir) throws IOException {
        File outputDir = targetDir;

        ZipFile zipFile = new ZipFile(zipFileName);
        // Holds any error raised while extracting, so closing the archive afterwards attaches a
        // close error to it instead of replacing it.
        Throwable failure = null;
        try {
            // Turns the archive's Enumeration into an Iterator through Kotlin helpers so the loop
            // can use hasNext/next.
            Iterator<? extends ZipEntry> entries =
                    SequencesKt.asSequence(CollectionsKt.iterator(zipFile.entries())).iterator();
            while (entries.hasNext()) {
                ZipEntry entry = entries.next();
                // With target /data/files, an entry named ../x resolves to /data/x, which lacks
                // the /data/files/ prefix and is rejected below; the trailing separator also stops
                // a sibling such as /data/files2 from passing.
                File outFile = new File(outputDir, entry.getName());
                // Reject entries that would resolve outside the target directory.
                if (!outFile.getCanonicalPath().startsWith(outputDir.getCanonicalPath() + File.separator))
                    throw new IOException("Invalid zip entry: " + entry.getName());
                if (entry.isDirectory()) {
                    outFile.mkdirs();
                } else {
                    FileOutputStream os = null;
                    InputStream is = null;
                    try {
                        is = zipFile.getInputStream(entry);
                        os = new FileOutputStream(outFile);


                        // Copies in 8192-byte chunks; FileOutputStream opens without append, so an
                        // existing file at outFile is overwritten.
                        ByteStreamsKt.copyTo(is, os, 8192);
                        os.flush();
                    } finally {
                        // Both streams are closed even when the copy throws; closeFinally ignores
                        // a null receiver, which covers a failure before either stream was
                        // assigned.
                        CloseableKt.closeFinally(os, null);
                        CloseableKt.closeFinally(is, null);
                    }
                }
            }
        } catch (Throwable e) {
            failure = e;
            // Rethrown after recording it so the finally block can pass it to closeFinally.
            throw e;
        } finally {
            CloseableKt.closeFinally(zipFile, failure);
        }

    }

    public final void download(Context context, String fileName, long size, byte[] checksum) {
        if (TextUtils.isEmpty(fileName))
            return;
        try {
            URL url = new URL(fileName);
            String name = FilenameUtils.getName(url.getPath());


            Map<String, String> headers = new HashMap<>();
            headers.put("User-Agent", "AVE3(" + Build.MANUFACTURER + ";" + Build.MODEL + ")");


            // No body is sent; saving, checking and installing the file all happen in
            // DownloadCallback when HttpClient hands it the response stream.
            HttpClient.INSTANCE.request(fileName, null, headers, new DownloadCallback(context, name, size, checksum));
        } catch (MalformedURLException e) {
            // Lets the MalformedURLException escape unchecked, since the method declares no throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original exception
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(e) to end a path.
        throw (T) thrown;
    }
}
