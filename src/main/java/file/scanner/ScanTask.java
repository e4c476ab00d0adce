/*
 * Carries one directory or file between walkers and workers: its depth from a scan root, a
 * filesystem path or SAF Uri, and flags that PathWalker sets from folder names or inherits from
 * the parent.
 */
package file.scanner;

import android.net.Uri;

import app.fileindex.DocumentFileWrapper;

public final class ScanTask {
    public int depth;

    public String path;
    public Uri uri;           // For SAF mode
        public boolean leaf;

    // Folder-type flags
    public boolean androidFolder;
    public boolean dataFolder;
    public boolean obbFolder;
    public boolean mediaFolder;
    public boolean cameraFolder;
    public boolean screenshotsFolder;
    public boolean downloadsFolder;
    public boolean unknownFolder;
    public boolean otherFolder;

    // Inherited classification markers
    public boolean nested;
    public boolean dataChild;
    public boolean ucChild;
    public boolean ucDownloadsChild;
    public boolean cameraChild;

    /**
     * Set together with leaf when a listed directory has no children.
     */
    public boolean empty;

            public DocumentFileWrapper entry;
}
