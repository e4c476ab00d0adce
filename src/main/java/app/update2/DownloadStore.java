package app.update2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import sdk.core.AppContextHolder;

/**
 * The pending file records (table "f"): a record leaves it once its file is in place; and the
 * experiments (table "e") that ExperimentManager runs.
 */
public final class DownloadStore {
    public static final DownloadStore INSTANCE = new DownloadStore();

    private DownloadStore() {
    }

    private static UpdateDatabase open() {
        return new UpdateDatabase(AppContextHolder.getContext());
    }

    public void removeRecord(DownloadRecord record) {
        try (UpdateDatabase helper = open()) {
            helper.getWritableDatabase().delete("f", "f_n = ?", new String[]{record.fileName});
        }
    }

    /** A record replaces the stored one of its name. */
    public void saveRecord(DownloadRecord record) {
        saveDownloads(java.util.Collections.singletonList(record));
    }

    public void saveDownloads(List<DownloadRecord> records) {
        write(records, true);
    }

    public List<DownloadRecord> loadFileList() {
        List<DownloadRecord> records = new ArrayList<>();
        try (UpdateDatabase helper = open()) {
            Cursor cursor = helper.getReadableDatabase().query("f", null, null, null, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    records.add(new DownloadRecord(cursor));
                }
            } finally {
                SqlDatabaseBase.closeCursor(cursor);
            }
        }
        return records;
    }

    /** Stored records that a response no longer names leave the table. */
    public void deleteFiles(List<DownloadRecord> records) {
        markDownloaded(records);
    }

    /** Each config package's experiments go to ExperimentManager. */
    public void saveEntries(List<PackageEntry> entries) {
        for (PackageEntry entry : entries) {
            EntryConverter.convertAndStore(entry.record);
        }
    }

    public int countEntries() {
        return loadEntries().size();
    }

    /** Files found already on disk: their records all leave the table in one transaction. */
    public void markDownloaded(List<DownloadRecord> records) {
        write(records, false);
    }

    /** The records' rows leave the table, and are written again when saved, in one transaction. */
    private void write(List<DownloadRecord> records, boolean save) {
        if (records == null || records.isEmpty()) {
            return;
        }
        try (UpdateDatabase helper = open()) {
            Tables tables = new Tables(helper.getWritableDatabase());
            try {
                tables.database.beginTransaction();
                for (DownloadRecord record : records) {
                    tables.database.delete("f", "f_n = ?", new String[]{record.fileName});
                    if (save) {
                        tables.database.insert("f", null, record.toContentValues());
                    }
                }
                tables.database.setTransactionSuccessful();
            } finally {
                tables.endTransactionSafely();
            }
        }
    }

    /** Saves the experiments as begun or not; true when all were written. */
    public static boolean updateEntries(Collection<CacheEntry> entries, boolean started) {
        try (UpdateDatabase helper = open()) {
            SQLiteDatabase db = helper.getWritableDatabase();
            for (CacheEntry entry : entries) {
                ContentValues values = toValues(entry);
                values.put("st", started ? 1 : 0);
                if (db.insertWithOnConflict("e", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The merged experiment list replaces the stored one; true when it was written. */
    public static boolean validate(Collection<CacheEntry> entries) {
        try (UpdateDatabase helper = open()) {
            Tables tables = new Tables(helper.getWritableDatabase());
            try {
                tables.database.beginTransaction();
                tables.database.delete("e", null, null);
                for (CacheEntry entry : entries) {
                    ContentValues values = toValues(entry);
                    values.put("st", entry.dirty ? 1 : 0);
                    tables.database.insertWithOnConflict("e", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
                tables.database.setTransactionSuccessful();
                return true;
            } finally {
                tables.endTransactionSafely();
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static List<CacheEntry> loadEntries() {
        List<CacheEntry> entries = new ArrayList<>();
        try (UpdateDatabase helper = open()) {
            Cursor cursor = helper.getReadableDatabase().query("e", null, null, null, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    CacheEntry entry = new CacheEntry(cursor.getString(cursor.getColumnIndexOrThrow("fid")),
                            cursor.getString(cursor.getColumnIndexOrThrow("lid")),
                            cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                    entry.version = cursor.getInt(cursor.getColumnIndexOrThrow("ver"));
                    entry.expiresAt = cursor.getLong(cursor.getColumnIndexOrThrow("e_t"));
                    String scopes = cursor.getString(cursor.getColumnIndexOrThrow("sc"));
                    if (!TextUtils.isEmpty(scopes)) {
                        entry.scopes.addAll(Arrays.asList(scopes.split(",")));
                    }
                    entry.dirty = cursor.getInt(cursor.getColumnIndexOrThrow("st")) == 1;
                    entry.pinned = true;
                    entries.add(entry);
                }
            } finally {
                SqlDatabaseBase.closeCursor(cursor);
            }
        } catch (Exception e) {
            // nothing stored yet
        }
        return entries;
    }

    /** The finished experiment's config keys leave the meta table (rows named by the key). */
    public static void removeKeys(Set<String> keys) {
        try (UpdateDatabase helper = open()) {
            SQLiteDatabase db = helper.getWritableDatabase();
            for (String key : keys) {
                db.delete("m_t", "m_n = ?", new String[]{key});
            }
        }
    }

    private static ContentValues toValues(CacheEntry entry) {
        ContentValues values = new ContentValues();
        values.put("fid", entry.url);
        values.put("lid", entry.tag);
        values.put("vid", entry.vid);
        values.put("ver", entry.version);
        values.put("e_t", entry.expiresAt);
        values.put("sc", TextUtils.join(",", entry.scopes));
        return values;
    }

    private static final class Tables extends SqlDatabaseBase {
        Tables(SQLiteDatabase db) {
            super(db);
        }
    }
}
