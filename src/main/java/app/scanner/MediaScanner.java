package app.scanner;

import android.database.Cursor;

import java.io.File;

import app.clean.group.ScanType;
import app.scan.ScanItem;
import file.scanner.ScanTask;

/**
 * Turns one media file (a file on disk, a scan task or a MediaStore row) into a scan item of its
 * kind, or null when the file does not belong to it.
 */
public interface MediaScanner {
    ScanItem scanFile(File path, ScanType mediaType);

    ScanItem scanUri(ScanTask task, long size, long date, ScanType mediaType);

    ScanItem scanCursor(Cursor c, String filePath, ScanType mediaType);
}
