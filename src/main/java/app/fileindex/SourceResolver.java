/*
 * Classifies a scan task's file by name, extension and location, then dispatches it to scanners
 * taken from the service locator. resolveRequest first gathers size, modification time and a
 * lowercase name, either from the task's document entry for URI tasks or from the file system for
 * path tasks. It sends non-empty files to resolveSource and everything else to one fallback
 * scanner. resolveSource picks at most one primary scanner and returns that scanner's result. It
 * may also feed the same task to extra scanners for downloads, unclaimed files and larger files.
 */
package app.fileindex;

import java.io.File;
import java.util.Locale;

import app.clean.group.DownloadConfig;
import app.clean.group.ScanType;
import app.clean.group.ServiceLocator;
import app.scanner.MediaScanner;
import app.scan.ScanItem;
import file.scanner.ScanTask;
import app.util2.BaseDao;
import app.util2.MimeUtils;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SourceResolver {

    /*
     * Reads name, size and modification time of the task's file. Files with content
     * are passed to resolveSource; everything else goes to the generic scanner.
     */
    public final ScanItem resolveRequest(ScanTask task) {
        // On the path branch, lower stays null only when no File is built, and it is then set to
        // an empty string; both branches leave it non-null.
        String lower = null;
        long size = 0L;
        long lastModified = 0L;

        if (task.uri != null) {
            String uri = String.valueOf(task.uri);
            String segment = BaseDao.DataPathResolver.INSTANCE.getLastPathSegment(uri);
            // A URI task matches on the lowercased last path segment of the URI.
            lower = segment == null ? "" : segment.toLowerCase(Locale.US);
            // A missing entry yields 0 for both size and time, which routes the task to the
            // fallback scanner.
            DocumentFileWrapper fileStat = task.entry;
            size = fileStat == null ? 0L : fileStat.size;
            lastModified = fileStat == null ? 0L : fileStat.time;
        } else {
            String path = task.path;
            File file = path == null || path.length() == 0 ? null : new File(path);
            // File.length returns 0 for a missing file, so a vanished path also takes the fallback
            // route.
            size = file == null ? 0L : file.length();
            lastModified = file == null ? 0L : file.lastModified();
            if (file != null) {
                String name = file.getName();
                lower = name == null ? "" : name.toLowerCase(Locale.ROOT);
            }
            if (lower == null) {
                lower = "";
            }
        }

        // Traced: size > 0 with empty false reaches resolveSource; empty true with leaf false
        // returns null; empty true with leaf true, or size 0, falls through to the fallback.
        if (size > 0L && (!task.empty || !task.leaf)) {
            if (task.empty) {
                return null;
            }
            // The extension runs from the first dot and keeps it: "movie.part.mp4" gives
            // ".part.mp4". A leading dot (index 0) or no dot gives null.
            int index = StringsKt.indexOf(lower, ".", 0, false);
            String extension = index > 0 ? lower.substring(index) : null;
            return resolveSource(task, size, lower, lastModified, extension);
        }

        // The task is marked leaf before the fallback scanner sees it.
        task.leaf = true;
        return ((MediaScanner) ServiceLocator.schedulerProvider.getValue())
            .scanUri(task, size, lastModified, ScanType.FULL_SCAN);
    }

    /**
     * Tests run in fixed order and the first match wins: temp, log, video, audio, APK, documents,
     * then cache locations and images. Extensions are compared by exact list membership, in the
     * form resolveRequest builds: lowercase, from the first dot, dot included.
     */
    public final ScanItem resolveSource(
        ScanTask task,
        long size,
        String lower,
        long lastModified,
        String extension
    ) {
        MediaScanner scanner;
        ScanItem scanned;

        // A bare name equal to "temp" or "log" matches as a whole, without needing an extension.
        if (CollectionsKt.contains(DownloadConfig.tempExtensions, extension)
            || Intrinsics.areEqual(lower, "temp")) {
            scanner = (MediaScanner) ServiceLocator.scanResultSupplier.getValue();
        } else if (CollectionsKt.contains(DownloadConfig.logExtensions, extension) || Intrinsics.areEqual(lower, "log")) {
            scanner = ServiceLocator.getTaskQueue();
        } else if (CollectionsKt.contains(DownloadConfig.videoExtensions, extension)) {
            scanner = ServiceLocator.getVideoScanner();
        } else if (CollectionsKt.contains(DownloadConfig.audioExtensions, extension)) {
            scanner = ServiceLocator.getSessionStore();
        } else if (CollectionsKt.contains(DownloadConfig.apkExtensions, extension)) {
            scanner = ServiceLocator.getCacheStore();
        } else if (endsWithAny(lower, DownloadConfig.apkExtensions)) {
            scanner = ServiceLocator.getCacheStore();
        } else if (CollectionsKt.contains(DownloadConfig.documentExtensions, extension)) {
            scanner = (MediaScanner) ServiceLocator.documentScanner.getValue();
        } else {
            // The cache check covers the URI form, where slashes are percent-encoded as %2f, and
            // the plain path form. Lowercasing the URI lets %2F match too.
            String cacheCheckUri = task.uri == null
                ? null
                : String.valueOf(task.uri).toLowerCase(Locale.US);
            String cachePath = task.path;
            if (cacheCheckUri != null && StringsKt.contains(cacheCheckUri, "%2fcache%2f", false)) {
                scanner = (MediaScanner) ServiceLocator.queueProvider.getValue();
            } else {
                boolean isCache = (cachePath == null ? false : StringsKt.contains(cachePath, "/cache/", false));
                if (isCache) {
                    scanner = (MediaScanner) ServiceLocator.queueProvider.getValue();
                } else if (!task.dataFolder
                    && !task.androidFolder
                    && !task.nested
                    && !task.obbFolder
                    && !task.dataChild
                    && extension != null
                    && extension.length() > 2) {
                    String ext = extension.substring(1);
                    String mimeType = MimeUtils.instance.getMimeType(ext);
                    if (MimeUtils.instance.isImage(mimeType)) {
                        scanner = ServiceLocator.getSession();
                    } else {
                        scanner = null;
                    }
                } else {
                    scanner = null;
                }
            }
        }

        // Only the primary scanner's result is returned; the extra scans below discard theirs.
        if (scanner != null) {
            scanned = scanner.scanUri(task, size, lastModified, ScanType.FULL_SCAN);
        } else {
            scanned = null;
        }

        // Tasks in downloads or a uc child also go to the media indexer, alongside any primary
        // scanner.
        if (task.downloadsFolder || task.ucChild) {
            ServiceLocator.getMediaIndexer().scanUri(task, size, lastModified, ScanType.FULL_SCAN);
        }
        // Tasks no primary scanner claimed go to the selector scanner, and the method still
        // returns null.
        if (scanner == null) {
            ((MediaScanner) ServiceLocator.selectorProvider.getValue()).scanUri(task, size, lastModified, ScanType.FULL_SCAN);
        }
        // Files above 204800 bytes (200 × 1024) outside the app and nested folders also go to the
        // resource scanner, whether or not a primary scanner matched.
        if (size > 204800L
            && !task.dataFolder
            && !task.androidFolder
            && !task.nested
            && !task.obbFolder
            && !task.dataChild) {
            ((MediaScanner) ServiceLocator.resourceProvider.getValue()).scanUri(task, size, lastModified, ScanType.FULL_SCAN);
        }
        return scanned;
    }

    // True if the name ends with one of the given suffixes.
    private static boolean endsWithAny(String name, Iterable<String> suffixes) {
        // Matching is case-sensitive, so callers pass an already lowercased name; an empty suffix
        // list returns false.
        for (String suffix : suffixes) {
            if (StringsKt.endsWith(name, suffix, false)) {
                return true;
            }
        }
        return false;
    }
}
