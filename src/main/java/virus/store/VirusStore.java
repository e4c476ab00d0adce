/*
 * Persists AppInfo virus records through the VirusInformationProvider content URI, using the
 * single static Writer. saveVirusInfo upserts: it queries for a row matching the record's package
 * and path, inserts when none is found, and updates otherwise. deleteVirusInfo removes rows either
 * by package alone or by package and path. Save errors from the resolver are printed and
 * swallowed, while delete lets them reach the caller.
 */
package virus.store;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrobex.av.lib.data.VirusInformationProvider;

import sdk.core.AppContextHolder;
import virus.model.AppInfo;

public final class VirusStore {
    public static final Writer instance = new Writer();

    public static final class Writer {

        /**
         * appInfo and its description must be non-null; a null appInfo throws NullPointerException
         * on the first put.
         */
        public final void saveVirusInfo(AppInfo appInfo) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_pkg", appInfo.packageName);
            contentValues.put("_name", appInfo.appName);
            contentValues.put("_time", Long.valueOf(appInfo.time));
            contentValues.put("_path", appInfo.path);
            contentValues.put("_virus_type", Integer.valueOf(appInfo.virusType));
            contentValues.put("_safe_level", Integer.valueOf(appInfo.safeLevel));
            // description must be non-null; a null here throws before the try block, so the save
            // fails loudly instead of being logged.
            contentValues.put("_virus_des", appInfo.description.serialize());
            contentValues.put("_virus_name", appInfo.virusName);
            contentValues.put("_install", Integer.valueOf(appInfo.install));
            Cursor cursor = null;
            try {
                Context context = AppContextHolder.getContext();
                Uri uri = VirusInformationProvider.contentUri;
                VirusInformationProvider.LockToken lockToken = VirusInformationProvider.lock;
                // Package plus path acts as the record key, so the same package found at two paths
                // is stored as two rows.
                cursor = context.getContentResolver().query(uri, null, "_pkg=? and _path=?", new String[]{appInfo.packageName, appInfo.path}, null);
                // A null cursor is treated the same as no match, so the record is inserted.
                if (cursor == null || cursor.getCount() <= 0) {
                    AppContextHolder.getContext().getContentResolver().insert(VirusInformationProvider.contentUri, contentValues);
                } else {
                    ContentResolver contentResolver = AppContextHolder.getContext().getContentResolver();
                    Uri uri2 = VirusInformationProvider.contentUri;
                    VirusInformationProvider.LockToken lockToken2 = VirusInformationProvider.lock;
                    // The update rewrites every column, including _pkg and _path with their
                    // unchanged values.
                    contentResolver.update(uri2, contentValues, "_pkg=? and _path=?", new String[]{appInfo.packageName, appInfo.path});
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            } finally {
                // The cursor is closed in both branches, and a failure while closing is also only
                // printed.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public final void deleteVirusInfo(String str, String str2) {
            // A null or empty path deletes every row for the package. For example, ("com.x", "")
            // removes all of its paths, while a non-empty path removes only that pair.
            if (TextUtils.isEmpty(str2)) {
                ContentResolver contentResolver = AppContextHolder.getContext().getContentResolver();
                Uri uri = VirusInformationProvider.contentUri;
                VirusInformationProvider.LockToken lockToken = VirusInformationProvider.lock;
                // Unlike saveVirusInfo, there is no try block here, so resolver exceptions
                // propagate to the caller.
                contentResolver.delete(uri, "_pkg=?", new String[]{str});
                return;
            }
            ContentResolver contentResolver2 = AppContextHolder.getContext().getContentResolver();
            Uri uri2 = VirusInformationProvider.contentUri;
            VirusInformationProvider.LockToken lockToken2 = VirusInformationProvider.lock;
            contentResolver2.delete(uri2, "_pkg=? and _path=?", new String[]{str, str2});
        }
    }
}
