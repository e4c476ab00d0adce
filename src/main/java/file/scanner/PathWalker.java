/*
 * Expands directories for a scan. Each walker thread polls FileScanner's dirQueue and lists the
 * directory, through SAF when the task carries a Uri and through java.io.File otherwise. Child
 * directories go back onto dirQueue up to maxDepth, and all other entries go onto fileQueue. In
 * file mode, names at depths 1 and 2 set folder-type flags, and parent flags pass down as markers,
 * so workers can tell where an entry sits.
 */
package file.scanner;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.documentfile.provider.DocumentFile;

import app.clean.group.AndroidDataPaths;
import app.clean.group.AndroidDataUtils;
import app.fileindex.DocumentFileWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class PathWalker implements Runnable {

    public final Context context;
    public final int maxDepth;
    public final FileScanner scanner;

    public PathWalker(Context context, int maxDepth, FileScanner scanner) {
        this.context = context;
        this.maxDepth = maxDepth;
        this.scanner = scanner;
    }

    /**
     * The Uri is checked before the path, so a task carrying both, as the Android/data child can
     * below, is listed through SAF.
     */
    public final void processTask(ScanTask current) {
        // SAF mode (Uri)
        if (current.uri != null) {
            AndroidDataUtils.DocumentOps ops = AndroidDataUtils.ops;
            Context ctx = context;
            Uri dirUri = current.uri;

            ArrayList<DocumentFileWrapper> entries = (ArrayList<DocumentFileWrapper>) ops.listChildren(ctx, dirUri);

            // An empty directory is forwarded to fileQueue as a leaf so the handler still sees it.
            if (entries.isEmpty()) {
                current.empty = true;
                current.leaf = true;
                scanner.fileQueue.add(current);
                return;
            }

            for (DocumentFileWrapper entry : entries) {

                ScanTask child = new ScanTask();
                child.depth = current.depth + 1;
                child.uri = entry.uri;
                // Every SAF child is marked nested whatever its type, and none gets a folder-type
                // classification.
                child.nested=true;
                child.entry = entry;

                if (entry.isDirectory()) {
                    if (child.depth <= maxDepth) {
                        scanner.dirQueue.add(child);
                    }
                } else {
                    scanner.fileQueue.add(child);
                }
            }
            return;
        }

        // ---------- File mode ----------
        String dirPath = current.path;

        // A task with no path, a missing directory, or one that listFiles cannot read (null) is
        // dropped without reaching fileQueue.
        if (dirPath == null || dirPath.length() == 0) {
            return;
        }

        File currentDir = new File(dirPath);

        if (!currentDir.exists()) {
            return;
        }

        File[] nodes = currentDir.listFiles();
        if (nodes == null) {
            return;
        }

        if (nodes.length == 0) {
            current.empty = true;
            current.leaf = true;
            scanner.fileQueue.add(current);
            return;
        }

        for (File node : nodes) {

            ScanTask child = new ScanTask();
            child.depth = current.depth + 1;
            child.path = node.getAbsolutePath();

            // Lowercasing with Locale.ROOT makes the name matches case-insensitive and independent
            // of device language.
            String name = node.getName().toLowerCase(Locale.ROOT);

            switch (child.depth) {

                case 1: {
                    switch (name) {

                        case "android":
                            child.androidFolder = true;
                            break;

                        case "download":
                        case "downloads":
                        case "ucdownloads":
                            child.downloadsFolder = true;
                            if ("ucdownloads".equals(name)) {
                                child.ucDownloadsChild = true;
                            }
                            break;

                        case "dcim":
                        case "pictures":
                            child.mediaFolder = true;
                            break;

                        case "tencent":
                        case "whatsapp":
                            child.unknownFolder = true;
                            break;
                    }
                    break;
                }

                // Depth-2 flags need the parent's depth-1 flag, e.g. root/Android/data or
                // root/DCIM/Camera.
                case 2: {
                    if (current.androidFolder) {

                        if ("data".equals(name)) {

                            child.dataFolder = true;

                            // Above API 29 the child also gets the Android/data tree Uri, so when
                            // it is polled it goes through the SAF branch instead of File listing.
                            if (Build.VERSION.SDK_INT > 29) {

                                AndroidDataUtils.DocumentOps ops = AndroidDataUtils.ops;
                                Context ctx = context;

                                // Built once and cached in a static field shared by every walker
                                // thread.
                                if (AndroidDataUtils.androidDataFile == null) {

                                    AndroidDataPaths.Placeholder helper = AndroidDataPaths.helper;
                                    AndroidDataUtils.androidDataFile =
                                            DocumentFile.fromTreeUri(ctx, AndroidDataPaths.androidDataUri);
                                }

                                DocumentFile df = AndroidDataUtils.androidDataFile;
                                // Without a DocumentFile the child keeps only its path and is
                                // listed as a plain File.
                                if (df != null) {
                                    child.uri = df.getUri();
                                }
                            }

                        } else if ("obb".equals(name)) {
                            child.obbFolder = true;
                        }

                    } else if (current.mediaFolder) {

                        if ("camera".equals(name)) {
                            child.cameraFolder = true;
                        } else if ("screenshots".equals(name)) {
                            child.screenshotsFolder = true;
                        }
                    }
                    break;
                }
            }

            // ---------- Inheritance ----------
            if (current.dataFolder || current.nested) {
                child.nested = true;
            } else if (current.obbFolder || current.dataChild) {
                child.dataChild = true;
            } else if (current.downloadsFolder || current.ucChild) {
                child.ucChild = true;
            } else if (current.cameraFolder || current.cameraChild) {
                child.cameraChild = true;
            } else if (current.screenshotsFolder || current.otherFolder) {
                child.otherFolder = true;
            }

            if (node.isDirectory()) {
                // Directories past maxDepth are dropped, but files are queued at any depth. With
                // maxDepth 2, a directory at depth 2 is listed, its files at depth 3 reach
                // fileQueue, and its subdirectories do not.
                if (child.depth <= maxDepth) {
                    scanner.dirQueue.add(child);
                }
            } else {
                scanner.fileQueue.add(child);
            }
        }
    }

    @Override
    public void run() {

        // Ends when running is cleared, when dirQueue yields nothing for 500 ms, or when
        // shutdownNow interrupts the poll.
        while (scanner.running) {

            ScanTask current;

            try {
                current = scanner.dirQueue.poll(500, TimeUnit.MILLISECONDS);

                if (current == null) {
                    break;
                }

            } catch (InterruptedException e) {
                break;
            }


            try {
                // A failure while listing loses only that directory; the walker moves on to the
                // next task.
                processTask(current);
            } catch (Throwable ignored) {}
        }
    }
}
