package app.share;

import android.content.Context;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.clean.group.DownloadConfig;
import app.clean.group.ScanRunner;
import app.clean.group.ServiceLocator;
import app.scan.ScanItem;
import app.scan.StorageLocator;
import app.scan.StorageVolume;
import app.scan.TypedScanResult;
import app.scan.core.FileType;
import app.scan.core.ScanType;
import app.scan.core2.ScanUtils;
import melmeBex.dradaRo.ScanSdk;

/**
 * The download scan that BatchDownloader (ScanType.DOWNLOAD) starts, on its "scan-download" thread:
 * every file under the primary volume's download folders (the names the full scan's walk marks as
 * downloads) becomes an entry of the downloads media scanner (type 18, through scanFile), marked
 * with its kind by extension for the downloads page's tabs, and the entries are reported as result
 * 113 (DOWNLOAD). Files stop being read once onComplete is called.
 */
public final class DownloadScanHandler implements ScanEventListener {
    public static final DownloadScanHandler INSTANCE = new DownloadScanHandler();
    public static final List<String> folders = Arrays.asList("download", "downloads", "ucdownloads");
    public static volatile boolean stopped;

    @Override
    public void onEvent(ScanType task, ScanRunner runner) {
        stopped = false;
        new Thread(() -> scan(task, runner), "scan-download").start();
    }

    @Override
    public void onComplete(ScanType task) {
        stopped = true;
    }

    public void scan(ScanType task, ScanRunner runner) {
        TypedScanResult result = new TypedScanResult(113);
        Context context = ScanSdk.helper.getContext();
        StorageVolume volume = context == null ? null : StorageLocator.finder.getPrimaryVolume(context);
        File[] roots = volume == null || volume.rootPath == null ? null : new File(volume.rootPath).listFiles();
        ArrayDeque<File> files = new ArrayDeque<>();
        for (File root : roots == null ? new File[0] : roots) {
            if (root.isDirectory() && folders.contains(root.getName().toLowerCase(Locale.ROOT))) {
                files.push(root);
            }
        }
        while (!files.isEmpty() && !stopped) {
            File file = files.pop();
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                files.addAll(Arrays.asList(children == null ? new File[0] : children));
                continue;
            }
            ScanItem item = ServiceLocator.getMediaIndexer().scanFile(file, app.clean.group.ScanType.DOWNLOAD);
            if (item != null) {
                item.state = kindOf(file.getName().toLowerCase(Locale.ROOT));
                result.items.add(item);
            }
        }
        result.totalSize = ScanUtils.sumSizes(result.items);
        runner.onFinished(task, app.clean.group.ScanType.DOWNLOAD, result, null);
    }

    /** The kind of a file by its extension (from the last dot), as the extension lists name it. */
    public static FileType kindOf(String name) {
        String extension = name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : "";
        if (DownloadConfig.imageExtensions.contains(extension)) {
            return FileType.IMAGE;
        } else if (DownloadConfig.videoExtensions.contains(extension)) {
            return FileType.VIDEO;
        } else if (DownloadConfig.audioExtensions.contains(extension)) {
            return FileType.AUDIO;
        } else if (DownloadConfig.documentExtensions.contains(extension)) {
            return FileType.DOCUMENT;
        }
        return FileType.UN_KNOW;
    }
}
