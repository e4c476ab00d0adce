package defPackage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** The device's media store as the tests fill it: the files of each collection Uri (the test's stand-in for the system provider). */
public class MediaStoreFiles extends ContentProvider {
    static final Map<Uri, File[]> FILES = new HashMap<>();

    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        File[] files = FILES.get(uri);
        if (files == null) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "_size", "mime_type", "date_modified", "date_added", "duration"});
        for (int i = 0; i < files.length; i++) {
            cursor.addRow(new Object[]{i + 1L, files[i].getAbsolutePath(), files[i].length(), "", 1_700_000_000L, 1_700_000_000L, 180_000L});
        }
        return cursor;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
