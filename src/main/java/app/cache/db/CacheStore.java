/*
 * Stores cache rows in SQLite through a shared DatabaseHelper. It turns CacheEntry objects into
 * ContentValues for insert-or-replace writes and reads cursor rows back into CacheEntry objects.
 * It handles two row shapes: one with type, group, label and time (toValues and readEntry), and
 * one with a string key, time and blob (toValuesWithKey and readKeyEntry); every table and column
 * name comes from StringDecoder. Each method that opens the database is synchronized on the store,
 * and most of them catch Throwable, reporting failure as null, false, 0 or -1. Async variants
 * either run inline or pack their arguments into a DbTask on TaskQueue, whose run method
 * dispatches by type to static helpers that call back into the owning store.
 */
package app.cache.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.core.cache.Migration;
import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-instance state apart from what DbTask captures; all database access goes through
 * the static dbHelper, so every instance shares one helper.
 */
public final class CacheStore {

    /**
     * Shared by all instances and replaced on every construction, so creating a second CacheStore
     * redirects the database used by the first.
     */
    public static DatabaseHelper dbHelper;
    /**
     * Lazily filled by getInstance; peekInstance only reads it and returns null until then.
     */
    public static CacheStore instance;

    /**
     * Builds a new DatabaseHelper with the given migrations and stores it in the static field,
     * overwriting any previous helper.
     */
    public CacheStore(Context ctx, List<Migration> migrationList) {
        dbHelper = new DatabaseHelper(ctx, migrationList);
    }

    /**
     * Maps the current cursor row onto a CacheEntry using the type, group and label layout; the
     * cursor must already be positioned on a row, and any exception during the column lookups or
     * reads makes this return null instead of a partial entry.
     */
    public static CacheEntry readEntry(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        try {
            // Each field is read by looking up the column index by name first, so the method does
            // not depend on the column order of the query.
            CacheEntry entry = new CacheEntry();
            int columnIndex;
            columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[0], new byte[0]));
            entry.id = cursor.getLong(columnIndex);
            columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[0], new byte[0]));
            entry.type = cursor.getInt(columnIndex);
            columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[0], new byte[0]));
            entry.group = cursor.getString(columnIndex);
            columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[0], new byte[0]));
            entry.label = cursor.getString(columnIndex);
            columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[0], new byte[0]));
            entry.time = cursor.getLong(columnIndex);
            columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[0], new byte[0]));
            entry.data = cursor.getBlob(columnIndex);
            return entry;
        } catch (Throwable ignore) {
            if (!DbLog.isIgnorable(ignore)) {
                ignore.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Reads the key-shaped row (id, time, key, blob) from the current cursor position;
     * loadEntriesById uses it, and a null result there marks the row as unreadable so it gets
     * deleted.
     */
    public static CacheEntry readKeyEntry(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        try {
            CacheEntry entry = new CacheEntry();
            int columnIndex;
            columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[0], new byte[0]));
            entry.id = cursor.getLong(columnIndex);
            columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[0], new byte[0]));
            entry.time = cursor.getLong(columnIndex);
            columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[0], new byte[0]));
            entry.key = cursor.getString(columnIndex);
            columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[0], new byte[0]));
            entry.data = cursor.getBlob(columnIndex);
            return entry;
        } catch (Throwable ignore) {
            if (!DbLog.isIgnorable(ignore)) {
                ignore.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Class-level lock makes creation happen once even when several threads call this first; later
     * calls ignore their arguments and return the existing store.
     */
    public static synchronized CacheStore getInstance(Context ctx, List<Migration> migrationList) {
        if (instance == null) {
            instance = new CacheStore(ctx, migrationList);
        }
        return instance;
    }

    /**
     * This static wrapper and the ones below let DbTask.run, which only holds an owner reference,
     * call the matching instance method on that owner.
     */
    public static int deleteWhere(CacheStore store, String table, String whereClause, String[] whereArgs, Callback2 callback) {
        return store.deleteRows(table, whereClause, whereArgs, callback);
    }

    public static boolean removeEntryTask(CacheStore store, int group, String label, Callback2 callback) {
        return store.removeEntry(group, label, callback);
    }

    public static Map loadBlobsTask(CacheStore store, int group, Callback2 callback) {
        return store.loadBlobsById(group, callback);
    }

    public static boolean putBlobTask(CacheStore store, int group, String key, byte[] data, Callback2 callback) {
        return store.putBlob(group, key, data, callback);
    }

    /**
     * Converts a type/group/label entry for db.replace; returns null only for a null entry or when
     * building the values throws.
     */
    public static ContentValues toValues(CacheEntry entry) {
        if (entry == null) {
            return null;
        }
        try {
            ContentValues cv = new ContentValues();
            // An id of 0 or below is left out, so the database assigns a new row id; a positive id
            // makes replace overwrite the row with that id.
            if (entry.id > 0) {
                cv.put(StringDecoder.decode(new byte[0], new byte[0]), entry.id);
            }
            cv.put(StringDecoder.decode(new byte[0], new byte[0]), entry.type);
            cv.put(StringDecoder.decode(new byte[0], new byte[0]), entry.group);
            cv.put(StringDecoder.decode(new byte[0], new byte[0]), entry.label);
            cv.put(StringDecoder.decode(new byte[0], new byte[0]), entry.time);
            // A null blob is not put at all, so the column keeps whatever the table gives an
            // absent value rather than being set explicitly.
            if (entry.data != null) {
                cv.put(StringDecoder.decode(new byte[0], new byte[0]), entry.data);
            }
            return cv;
        } catch (Throwable ignore) {
            if (!DbLog.isIgnorable(ignore)) {
                ignore.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Builds values for the key-shaped row; an entry with a null or empty key yields null, which
     * makes saveEntry return false without touching the database.
     */
    public static ContentValues toValuesWithKey(CacheEntry entry) {
        if (entry != null && !StringUtils.isEmpty(entry.key)) {
            try {
                ContentValues cv = new ContentValues();
                if (entry.id > 0) {
                    cv.put(StringDecoder.decode(new byte[0], new byte[0]), entry.id);
                }
                cv.put(StringDecoder.decode(new byte[0], new byte[0]), entry.key);
                cv.put(StringDecoder.decode(new byte[0], new byte[0]), entry.time);
                if (entry.data != null) {
                    cv.put(StringDecoder.decode(new byte[0], new byte[0]), entry.data);
                }
                return cv;
            } catch (Throwable ignore) {
                if (!DbLog.isIgnorable(ignore)) {
                    ignore.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Returns the singleton without creating it, so callers before getInstance get null.
     */
    public static synchronized CacheStore peekInstance() {
        return instance;
    }

    public static long insertTask(CacheStore store, String table, ContentValues values, Callback2 callback) {
        return store.insertRow(table, values, callback);
    }

    public static Cursor queryTask(CacheStore store, boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderby, String limit, Callback2 callback) {
        return store.queryRows(distinct, table, columns, selection, selectionArgs, groupBy, having, orderby, limit, callback);
    }

    // Runs on the calling thread regardless of the sync flag.
    public final long insertAsync(String table, ContentValues values, Callback2 callback, boolean sync) {
        // The callback is not forwarded; the result is the row id from replace, or -1 when
        // insertRow fails.
        return this.insertRow(table, values, null);
    }

    // Runs on the calling thread regardless of the sync flag.
    public final int deleteRowsAsync(String table, String whereClause, String[] whereArgs, Callback2 callback, boolean sync) {
        // Returns the deleted row count, or 0 when the database is unavailable or the delete
        // throws.
        return this.deleteRows(table, whereClause, whereArgs, null);
    }

    /**
     * Wraps the blob in a key-shaped CacheEntry and stores it with saveEntry; returns saveEntry's
     * result, or false if anything throws.
     */
    public final boolean putBlob(int group, String key, byte[] data, Callback2 callback) {
        boolean result = false;
        try {
            CacheEntry entry = new CacheEntry();
            // The group number is written into entry.id, so toValuesWithKey puts it into the id
            // column whenever it is above 0, and replace then targets that row id.
            entry.id = group;
            entry.key = key;
            // The timestamp is the wall-clock time of this call, in milliseconds since the epoch.
            entry.time = System.currentTimeMillis();
            entry.data = data;
            result = saveEntry(entry);
        } catch (Throwable ignore) {
            if (!DbLog.isIgnorable(ignore)) {
                ignore.printStackTrace();
            }
        }
        return result;
    }

    /**
     * With sync set it writes on the calling thread and returns the real outcome; otherwise it
     * queues a type-4 DbTask and returns true at once, before the write has run.
     */
    public final boolean putBlobAsync(int group, String key, byte[] data, Callback2 callback, boolean sync) {
        if (sync) {
            return this.putBlob(group, key, data, null);
        }
        // The passed callback is not given to the task; DbTask.run will call putBlobTask with a
        // null callback.
        DbTask task = new DbTask(4, null);
        task.setPutArgs(group, key, data);
        TaskQueue.getInstance().add(task);
        // This true only means the task was handed to TaskQueue, not that the row was stored.
        return true;
    }

    // Runs on the calling thread regardless of the sync flag.
    public final Map<String, byte[]> loadBlobs(int group, Callback2 callback, boolean sync) {
        // Both the callback and sync flag are unused; the map comes from loadBlobsById directly.
        return this.loadBlobsById(group, null);
    }

    /**
     * Insert-or-replace for the type/group/label row shape; on success the entry's id is updated
     * to the row id the database reports.
     */
    public final synchronized boolean saveEntryById(CacheEntry entry) {
        if (entry == null) {
            return false;
        }
        boolean result = false;
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            if (db != null) {
                ContentValues cv = toValues(entry);
                if (cv != null) {
                    // replace returns -1 on failure; the second decoded name is the null-column
                    // hack argument that SQLiteDatabase needs when the values would otherwise be
                    // empty.
                    long rowID = db.replace(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), cv);
                    if (rowID < 0) {
                        return false;
                    }
                    DbLog.trace(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    // Writing the row id back lets a later save of the same object replace this
                    // row instead of adding a new one, because toValues then includes the positive
                    // id.
                    entry.id = rowID;
                    result = true;
                }
            }
        } catch (Throwable ignore) {
            if (!DbLog.isIgnorable(ignore)) {
                ignore.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Same flow as saveEntryById but for key-shaped rows built by toValuesWithKey; a null entry,
     * empty key or unavailable database gives false.
     */
    public final synchronized boolean saveEntry(CacheEntry entry) {
        if (entry == null) {
            return false;
        }
        boolean result = false;
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            if (db != null) {
                // A null here happens for an empty key or a conversion error and leaves result
                // false.
                ContentValues cv = toValuesWithKey(entry);
                if (cv != null) {
                    long rowID = db.replace(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), cv);
                    if (rowID < 0) {
                        return false;
                    }
                    DbLog.trace(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    entry.id = rowID;
                    result = true;
                }
            }
        } catch (Throwable ignore) {
            if (!DbLog.isIgnorable(ignore)) {
                ignore.printStackTrace();
            }
        }
        return result;
    }

    public final Cursor queryDirect(String table, String[] columns, String selection, String[] selectionArgs, Callback2 callback, boolean sync) {
        // Always calls queryAsync with sync set to true and no grouping, having, order or limit,
        // so the query runs on the calling thread and the caller owns and must close the returned
        // cursor.
        return this.queryAsync(false, table, columns, selection, selectionArgs, null, null, null, null, null, true);
    }

    /**
     * Sync mode returns a live cursor the caller must close; async mode queues a type-3 DbTask and
     * returns null, so in that mode the caller gets no rows back.
     */
    public final Cursor queryAsync(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, Callback2 callback, boolean sync) {
        if (sync) {
            return this.queryRows(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit, callback);
        }
        DbTask task = new DbTask(3, callback);
        // Only table, columns, selection, selection args, order and limit are carried over;
        // distinct is fixed to false and groupBy and having are left null.
        task.setQueryArgs(false, table, columns, selection, selectionArgs, null, null, orderBy, limit);
        TaskQueue.getInstance().add(task);
        // The queued task closes its cursor as soon as the query finishes, so async queries yield
        // nothing to the caller.
        return null;
    }

    /**
     * Reads every type/group/label row matching the group into a list and deletes the rows that
     * cannot be parsed; returns null if the database, query or read fails.
     */
    public final synchronized List<CacheEntry> popEntriesById(int group) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }
        Cursor c = null;
        try {
            // A negative group gives a null selection, which makes query return all rows of the
            // table; for example group -1 reads every entry, while group 3 adds a condition ending
            // in 3.
            String selection = group >= 0 ? (StringDecoder.decode(new byte[0], new byte[0]) + group) : null;
            c = db.query(StringDecoder.decode(new byte[0], new byte[0]), null, selection, null, null, null, null);
            if (c == null) {
                return null;
            }
            // Rows that cannot be read are collected and deleted afterwards.
            StringBuilder deleteIDs = new StringBuilder();
            List<CacheEntry> list = new ArrayList<CacheEntry>();
            while (c.moveToNext()) {
                // Entries are collected in cursor order; only failed rows go into deleteIDs.
                CacheEntry entry = readEntry(c);
                if (entry != null) {
                    list.add(entry);
                } else {
                    // If even the id of a failed row cannot be read, the row is only warned about
                    // and stays in the table.
                    try {
                        int columnIndex = c.getColumnIndex(StringDecoder.decode(new byte[0], new byte[0]));
                        long id = c.getLong(columnIndex);
                        deleteIDs.append(StringDecoder.decode(new byte[0], new byte[0]));
                        deleteIDs.append(StringDecoder.decode(new byte[0], new byte[0]));
                        deleteIDs.append(id);
                    } catch (Throwable ignore) {
                        DbLog.warn(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }
            }
            // An empty builder means every row parsed, so no delete statement is issued.
            String str = deleteIDs.toString();
            if (str.length() > 0) {
                // Drops the first four characters, which come from the two decoded pieces placed
                // ahead of the first id, so the clause does not start with the joining text used
                // between ids.
                str = str.substring(4);
                int count = db.delete(StringDecoder.decode(new byte[0], new byte[0]), str, null);
                DbLog.warn(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), count);
            }
            // The returned entries are not deleted by this method; they stay in the table.
            return list;
        } catch (Throwable ignore) {
            if (!DbLog.isIgnorable(ignore)) {
                ignore.printStackTrace();
            }
        } finally {
            if (c != null) {
                c.close();
                c = null;
            }
        }
        return null;
    }

    /**
     * Loads key-shaped rows for one group; unlike popEntriesById a negative group is not treated
     * as all rows but goes straight into the selection.
     */
    public final synchronized List<CacheEntry> loadEntriesById(int group) {
        Cursor c = null;
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            if (db == null) {
                return null;
            }
            // The group number is appended to the decoded condition text, so it is part of the SQL
            // string rather than a bound argument.
            String selection = StringDecoder.decode(new byte[0], new byte[0]) + group;
            c = db.query(StringDecoder.decode(new byte[0], new byte[0]), null, selection, null, null, null, null);
            if (c == null) {
                return null;
            }
            StringBuilder deleteIDs = new StringBuilder();
            List<CacheEntry> list = new ArrayList<CacheEntry>();
            while (c.moveToNext()) {
                // Rows that fail readKeyEntry are tracked by their key string rather than by row
                // id.
                CacheEntry entry = readKeyEntry(c);
                if (entry != null) {
                    list.add(entry);
                } else {
                    try {
                        int columnIndex = c.getColumnIndex(StringDecoder.decode(new byte[0], new byte[0]));
                        String key = c.getString(columnIndex);
                        deleteIDs.append(StringDecoder.decode(new byte[0], new byte[0]));
                        deleteIDs.append(StringDecoder.decode(new byte[0], new byte[0]));
                        deleteIDs.append(key);
                    } catch (Throwable ignore) {
                        DbLog.warn(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }
            }
            // The group number is added after the collected keys, so the delete clause built here
            // ends with a condition on this group.
            if (deleteIDs.length() > 0) {
                deleteIDs.append(StringDecoder.decode(new byte[0], new byte[0])).append(StringDecoder.decode(new byte[0], new byte[0])).append(group);
                // As in popEntriesById, the first four characters are the leading joining text
                // from the two decoded pieces appended before the first key, and are cut off.
                String whereClause = deleteIDs.substring(4);
                int count = db.delete(StringDecoder.decode(new byte[0], new byte[0]), whereClause, null);
                DbLog.warn(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), count);
            }
            return list;
        } catch (Throwable ignore) {
            if (!DbLog.isIgnorable(ignore)) {
                ignore.printStackTrace();
            }
        } finally {
            if (c != null) {
                c.close();
                c = null;
            }
        }
        return null;
    }

    /**
     * Turns the group's loaded entries into a key-to-blob map; null when loadEntriesById returned
     * null, an empty map when the group has no readable rows.
     */
    public final Map<String, byte[]> loadBlobsById(int group, Callback2 callback) {
        Map<String, byte[]> blobs = null;
        try {
            List<CacheEntry> entryList = loadEntriesById(group);
            if (entryList != null) {
                blobs = new HashMap<String, byte[]>();
                for (CacheEntry item : entryList) {
                    // Entries without a blob are left out, so the map never maps a key to null.
                    if (item.data != null) {
                        // If two entries share a key, the later one in cursor order replaces the
                        // earlier blob in the map.
                        blobs.put(item.key, item.data);
                    }
                }
            }
        } catch (Throwable ignore) {
            if (!DbLog.isIgnorable(ignore)) {
                ignore.printStackTrace();
            }
        }
        return blobs;
    }

    /**
     * Deletes all rows of a group from the table; the count is only traced and not returned.
     */
    public final synchronized void deleteById(int group) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }
        try {
            // A negative group gives a null where clause, and SQLiteDatabase.delete then removes
            // every row in the table, for example deleteById(-1) empties it.
            String whereClause = group >= 0 ? StringDecoder.decode(new byte[0], new byte[0]) + group : null;
            int count = db.delete(StringDecoder.decode(new byte[0], new byte[0]), whereClause, null);
            DbLog.trace(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), count);
        } catch (Throwable ignore) {
            if (!DbLog.isIgnorable(ignore)) {
                ignore.printStackTrace();
            }
        }
    }

    /**
     * Returns true only when the delete removed at least one row; a missing database, a thrown
     * error, or no matching row all give false.
     */
    public final synchronized boolean removeEntry(int group, String key, Callback2 callback) {
        boolean removed = false;
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            if (db != null) {
                // Without a key every row of the group is removed.
                String whereClause = StringUtils.isEmpty(key)
                        ? StringDecoder.decode(new byte[0], new byte[0]) + group
                        : StringDecoder.decode(new byte[0], new byte[0]) + group
                                + StringDecoder.decode(new byte[0], new byte[0])
                                + StringDecoder.decode(new byte[0], new byte[0]) + key
                                + StringDecoder.decode(new byte[0], new byte[0]);
                // The key is concatenated into the where text between decoded pieces rather than
                // passed as a bound argument.
                int count = db.delete(StringDecoder.decode(new byte[0], new byte[0]), whereClause, null);
                DbLog.trace(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), count);
                if (count > 0) {
                    removed = true;
                }
            }
        } catch (Throwable ignore) {
            if (!DbLog.isIgnorable(ignore)) {
                ignore.printStackTrace();
            }
        }
        return removed;
    }

    /**
     * Deletes the given entries by row id in one statement; a null or empty list returns before
     * opening the database.
     */
    public final synchronized void deleteEntries(List<CacheEntry> entryList) {
        if (entryList == null || entryList.size() == 0) {
            return;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }
        StringBuilder deleteIDs = new StringBuilder();
        // Each entry adds the two decoded pieces and then its id, so n entries give n prefixed ids
        // in one clause.
        for (CacheEntry entry : entryList) {
            deleteIDs.append(StringDecoder.decode(new byte[0], new byte[0]));
            deleteIDs.append(StringDecoder.decode(new byte[0], new byte[0]));
            deleteIDs.append(entry.id);
        }
        String whereClause = deleteIDs.toString();
        if (whereClause.length() > 0) {
            // Cuts the leading four characters so the clause starts with the first id's condition,
            // not with the joining text.
            whereClause = whereClause.substring(4);
        }
        // The builder is cleared after its text has been copied into whereClause.
        deleteIDs.setLength(0);
        try {
            int count = db.delete(StringDecoder.decode(new byte[0], new byte[0]), whereClause, null);
            DbLog.trace(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), count);
        } catch (Throwable ignore) {
            if (!DbLog.isIgnorable(ignore)) {
                ignore.printStackTrace();
            }
        }
    }

    /**
     * Generic insert-or-replace into any table; returns the new row id, or -1 when values are
     * null, the database is missing, replace fails, or an exception is caught.
     */
    public final synchronized long insertRow(String table, ContentValues values, Callback2 callback) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            if (db != null && values != null) {
                // replace returns -1 on failure, which is logged as a warning and returned
                // unchanged to the caller.
                long index = db.replace(table, StringDecoder.decode(new byte[0], new byte[0]), values);
                if (index >= 0) {
                    DbLog.trace(StringDecoder.decode(new byte[0], new byte[0]), table);
                } else {
                    DbLog.warn(StringDecoder.decode(new byte[0], new byte[0]), table);
                }
                return index;
            }
        } catch (Throwable ignore) {
            if (!DbLog.isIgnorable(ignore)) {
                ignore.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Generic delete that passes its clause and args straight to SQLiteDatabase.delete; returns 0
     * when nothing was deleted or when the delete could not run.
     */
    public final synchronized int deleteRows(String table, String whereClause, String[] whereArgs, Callback2 callback) {
        int count = 0;
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            if (db != null) {
                count = db.delete(table, whereClause, whereArgs);
            }
        } catch (Throwable ignore) {
            if (!DbLog.isIgnorable(ignore)) {
                ignore.printStackTrace();
            }
        }
        return count;
    }

    /**
     * Runs a full query on the writable database and hands the open cursor to the caller, who must
     * close it; returns null on error or without a database.
     */
    public final synchronized Cursor queryRows(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, Callback2 callback) {
        Cursor c = null;
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            if (db != null) {
                c = db.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
            }
        } catch (Throwable ignore) {
            if (!DbLog.isIgnorable(ignore)) {
                ignore.printStackTrace();
            }
        }
        return c;
    }

    /**
     * Carries one deferred database call; it is queued on TaskQueue rather than started here, and
     * run picks the store method by taskType.
     */
    public final class DbTask extends Thread {

        /**
         * Set to the enclosing store at construction, so the task always acts on the store that
         * created it.
         */
        public CacheStore owner;

        /**
         * Selects the operation in run: 1 insert, 2 delete, 3 query, 4 put blob, 5 load blobs, 6
         * remove entry; other values do nothing.
         */
        public int taskType;

        /**
         * blob, id and key are filled by setPutArgs and read by the put, load and remove cases.
         */
        public byte[] blob;
        public int id;
        public String key;

        /**
         * These query fields are filled only by setQueryArgs and used by the type-3 case.
         */
        public boolean distinct;
        public String table, selection, groupBy, having, orderBy, limit;

        /**
         * values, whereClause and whereArgs are read by the insert and delete cases; no setter in
         * this class fills them.
         */
        public ContentValues values;
        public String whereClause;
        public String[] columns, selectionArgs, whereArgs;

        public Callback2 callback;

        /**
         * Callers set the arguments with setQueryArgs or setPutArgs after this; the callback is
         * passed to the static helper chosen in run.
         */
        public DbTask(int type, Callback2 callback) {
            this.owner = CacheStore.this;
            this.taskType = type;
            this.callback = callback;
        }

        public final void setQueryArgs(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String order, String limit) {
            this.distinct = distinct;
            this.table = table;
            this.columns = columns;
            this.selection = selection;
            this.selectionArgs = selectionArgs;
            this.groupBy = groupBy;
            this.having = having;
            this.orderBy = order;
            this.limit = limit;
        }

        /**
         * The first parameter is stored as the group number used by the put, load and remove
         * cases.
         */
        public final void setPutArgs(int type, String key, byte[] data) {
            this.id = type;
            this.key = key;
            this.blob = data;
        }

        @Override
        public final void run() {
            // Each case calls a static helper on owner, which takes the store's lock, so queued
            // tasks stay serialized with direct calls on the same store.
            switch (this.taskType) {
                case 1: {
                    CacheStore.insertTask(this.owner, this.table, this.values, this.callback);
                    break;
                }
                case 2: {
                    CacheStore.deleteWhere(this.owner,
                            this.table,
                            this.whereClause,
                            this.whereArgs, this.callback
                    );
                    break;
                }
                case 3: {
                    Cursor c = CacheStore.queryTask(this.owner, this.distinct, this.table, this.columns, this.selection, this.selectionArgs, this.groupBy, this.having, this.orderBy, this.limit, this.callback);
                    // The query result is discarded here: the cursor is closed immediately, so a
                    // type-3 task only runs the SQL.
                    if (c != null) {
                        c.close();
                        c = null;
                    }
                    break;
                }
                case 4: {
                    CacheStore.putBlobTask(this.owner, this.id, this.key, this.blob, this.callback);
                    break;
                }
                case 5: {
                    // The loaded map is discarded; a type-5 task only performs the read.
                    CacheStore.loadBlobsTask(this.owner, this.id, this.callback);
                    break;
                }
                case 6: {
                    CacheStore.removeEntryTask(this.owner, this.id, this.key, this.callback);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
