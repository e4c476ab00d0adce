/*
 * Holds one download's metadata and converts it between three sources and a database row. Two
 * constructors copy fields from a RecordSnapshot or a ResultEntity with a caller-supplied start
 * time. A third reads a Cursor using column keys that toContentValues also writes. getFile maps
 * fileName to a file under the app files directory and rejects names that resolve outside it.
 */
package app.update2;

import android.content.ContentValues;
import android.database.Cursor;

import sdk.core.AppContextHolder;

import java.io.File;
import java.io.IOException;

// Represent a single record
public  final class  DownloadRecord{

    public final String fileName;  // 原文件名
    public final String downloadUrl;
    public final String expectedHash;
    public int fileSize;
    public int downloadState;
    public String mimeType;
    public String finalFileName;
    public String alias;
    public int status;
    public int sourceType;
    public String extra;
    public long totalBytes;
    public long startTime;


    /**
     * Sets sourceType to 1 and extra to empty; the ResultEntity constructor takes extra from the
     * entity and leaves sourceType at 0.
     */
    public DownloadRecord(RecordSnapshot cursor, long mStartTime) {
        this.fileName = cursor.getFileName();  // 原文件名
        this.fileSize = cursor.getFileSize();
        this.downloadUrl = cursor.getDownloadUrl();
        this.expectedHash = cursor.getDownloadMd5();
        this.downloadState = cursor.getDownloadState();
        this.mimeType = cursor.getMimeData();
        this.alias = cursor.getAlias();
        this.totalBytes = cursor.getTotalBytes();
         this.status = 0;
         this.extra = "";
         this.startTime = mStartTime;
        this.sourceType = 1;

    }

    public DownloadRecord(ResultEntity resultEntity, long pDownStartTime) {
        this.fileName = resultEntity.getFileName();  // 原文件名
        this.fileSize = resultEntity.getFileSize();
        this.downloadUrl = resultEntity.getDownloadUrl();
        this.expectedHash = resultEntity.getDownloadMd5();
        this.downloadState = resultEntity.getDownloadState();
        this.mimeType = resultEntity.getMimeData();
        this.alias = resultEntity.getAlias();
        this.totalBytes = resultEntity.getTotalBytes();
        this.status = 0;
        this.extra = resultEntity.getExtra();
        this.startTime = pDownStartTime;
    }

    /**
     * Reads eight columns only: totalBytes and startTime stay 0, sourceType stays 0, and extra and
     * finalFileName stay null.
     */
    public DownloadRecord(Cursor cursor) {
        this.fileName = cursor.getString(cursor.getColumnIndex("f_n"));
        this.fileSize = cursor.getInt(cursor.getColumnIndex("fs"));
        this.downloadUrl = cursor.getString(cursor.getColumnIndex("d_u"));
        this.expectedHash = cursor.getString(cursor.getColumnIndex("d_m"));
        this.downloadState = cursor.getInt(cursor.getColumnIndex("d_s"));
        this.mimeType = cursor.getString(cursor.getColumnIndex("m_d"));
        this.alias = cursor.getString(cursor.getColumnIndex("a"));
        this.status = cursor.getInt(cursor.getColumnIndex("st"));
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("f_n", fileName);
        // No constructor fills finalFileName, so this value is null unless it was assigned
        // directly.
        values.put("f_f_n", finalFileName);
        values.put("fs", fileSize);
        values.put("st", status);
        values.put("d_u", downloadUrl);
        values.put("d_m", expectedHash);
        values.put("d_s", downloadState);
        values.put("m_d", mimeType);
        values.put("a", alias);
        return values;
    }

    public File getFile() {
        String fileName = this.fileName;
        // The IllegalArgumentException thrown for a rejected name is unchecked, and the dispatcher
        // calls this without catching it.
        return resolveInside(AppFiles.getFilesDir(AppContextHolder.getContext()), fileName);
    }

    private static File resolveInside(File base, String name) {
        File file = new File(base, name);
        try {
            String basePath = base.getCanonicalPath();
            // The trailing separator stops a sibling such as files2 from passing as inside files.
            // For example, base /d/files with name ../x resolves to /d/x, which lacks the prefix
            // /d/files/ and is rejected.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            if (!file.getCanonicalPath().startsWith(prefix)) {
                throw new IllegalArgumentException("File name outside of files directory: " + name);
            }
        } catch (IOException e) {
            // An I/O failure during canonicalization is also reported as IllegalArgumentException,
            // with the original exception kept as the cause.
            throw new IllegalArgumentException("Cannot resolve file name: " + name, e);
        }
        return file;
    }


}
