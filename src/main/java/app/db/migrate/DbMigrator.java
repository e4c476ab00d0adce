/*
 * Copies every row of one table from an older database file into the same table of an already open
 * database, then deletes that older file and its companion files. The table name and fourteen
 * column names are static strings set once when the class loads. The migration step and the two
 * table-creation methods all use these same names. migrateLegacyData inserts into the target
 * table, so createTable or ensureTable must have run on that database first, or no row can be
 * inserted.
 */
package app.db.migrate;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.io.File;

import dradaRo.cysaTro.oioymmD.carrier.Streams;
import app.startup.is.FileCache;
import sdk.base.common.util.NibbleCodec;

/**
 * db升级辅助
 * <p>
 * 从旧数据库迁移数据
 */
public class DbMigrator {

    /**
     * table name
     */
    public static final String tableName = StringDecoder.decode(new byte[0], new byte[0]);

    /**
     * int字段A
     */
    public static final String intColumnA;

    /**
     * text字段A
     */
    public static final String textColumnA;

    /**
     * text字段B
     */
    public static final String textColumnB;

    /**
     * text字段C
     */
    public static final String textColumnC;

    /**
     * text字段D
     */
    public static final String textColumnD;

    /**
     * text字段E
     */
    public static final String textColumnE;

    /**
     * int字段B
     */
    public static final String intColumnB;

    /**
     * text字段F
     */
    public static final String textColumnF;

    /**
     * int字段C
     */
    public static final String intColumnC;

    /**
     * text字段G
     */
    public static final String textColumnG;

    /**
     * text字段H
     */
    public static final String textColumnH;

    /**
     * text字段I
     */
    public static final String textColumnI;

    /**
     * long字段A
     */
    public static final String longColumn;

    /**
     * text字段J
     */
    public static final String textColumnJ;

    static {
        StringDecoder.decode(new byte[0], new byte[0]);
        // Each name is used both to find the column in the old cursor and as the key in the new
        // row, so the old and new tables must use identical column names.
        intColumnA = StringDecoder.decode(new byte[0], new byte[0]);
        textColumnA = StringDecoder.decode(new byte[0], new byte[0]);
        textColumnB = StringDecoder.decode(new byte[0], new byte[0]);
        textColumnC = StringDecoder.decode(new byte[0], new byte[0]);
        textColumnD = StringDecoder.decode(new byte[0], new byte[0]);
        textColumnE = StringDecoder.decode(new byte[0], new byte[0]);
        intColumnB = StringDecoder.decode(new byte[0], new byte[0]);
        textColumnF = StringDecoder.decode(new byte[0], new byte[0]);
        intColumnC = StringDecoder.decode(new byte[0], new byte[0]);
        textColumnG = StringDecoder.decode(new byte[0], new byte[0]);
        textColumnH = StringDecoder.decode(new byte[0], new byte[0]);
        textColumnI = StringDecoder.decode(new byte[0], new byte[0]);
        longColumn = StringDecoder.decode(new byte[0], new byte[0]);
        textColumnJ = StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * 迁移旧数据
     *
     * @param context  Context
     * @param database SQLiteDatabase
     */
    public static void migrateLegacyData(Context context, SQLiteDatabase database) {
        // Returns silently when there is nothing to work on, so callers can pass a closed or
        // missing database without checks.
        if (context == null || database == null || !database.isOpen()) {
            return;
        }

        String legacyDbName = NibbleCodec.swapNibblesToString(new byte[0]);
        // When the resolved legacy name equals this fixed decoded string, the method returns
        // before any file lookup or open.
        if (TextUtils.equals(StringDecoder.decode(new byte[0], new byte[0]), legacyDbName)) {
            return;
        }

        // The path stays null if getDatabasePath throws; the emptiness check below then turns that
        // failure into a quiet return.
        String legacyDbFilePath = null;
        try {
            File legacyDbFile = context.getDatabasePath(legacyDbName);
            if (legacyDbFile == null || !legacyDbFile.exists()) {
                return;
            }
            legacyDbFilePath = legacyDbFile.getAbsolutePath();
        } catch (Exception ignored) {
        }

        if (TextUtils.isEmpty(legacyDbFilePath)) {
            return;
        }

        Cursor cursor = null;
        try {
            // The old file is opened read-only, so the copy never changes it; it is removed only
            // by the deletion step further down.
            SQLiteDatabase legacyDatabase = SQLiteDatabase.openDatabase(legacyDbFilePath, null,
                    SQLiteDatabase.OPEN_READONLY, null);
            cursor = legacyDatabase.query(tableName, null, null, null, null, null, null);
            // moveToFirst is false for an empty table, so no rows are inserted, but the deletion
            // step still runs.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ContentValues contentValues = new ContentValues();
                    // Each of the fourteen column constants is copied once per row, using the
                    // getter that matches its int, long or text type. If any read throws, the
                    // catch block ends the whole migration before the deletion step.
                    contentValues.put(textColumnA, cursor.getString(cursor.getColumnIndex(textColumnA)));
                    contentValues.put(textColumnB, cursor.getString(cursor.getColumnIndex(textColumnB)));
                    contentValues.put(intColumnA, cursor.getInt(cursor.getColumnIndex(intColumnA)));
                    contentValues.put(textColumnC, cursor.getString(cursor.getColumnIndex(textColumnC)));
                    contentValues.put(textColumnD, cursor.getString(cursor.getColumnIndex(textColumnD)));
                    contentValues.put(textColumnE, cursor.getString(cursor.getColumnIndex(textColumnE)));
                    contentValues.put(textColumnG, cursor.getString(cursor.getColumnIndex(textColumnG)));
                    contentValues.put(intColumnB, cursor.getInt(cursor.getColumnIndex(intColumnB)));
                    contentValues.put(intColumnC, cursor.getInt(cursor.getColumnIndex(intColumnC)));
                    contentValues.put(textColumnF, cursor.getString(cursor.getColumnIndex(textColumnF)));
                    contentValues.put(textColumnI, cursor.getString(cursor.getColumnIndex(textColumnI)));
                    contentValues.put(longColumn, cursor.getLong(cursor.getColumnIndex(longColumn)));
                    contentValues.put(textColumnJ, cursor.getString(cursor.getColumnIndex(textColumnJ)));
                    contentValues.put(textColumnH, cursor.getString(cursor.getColumnIndex(textColumnH)));
                    // CONFLICT_REPLACE overwrites a target row that clashes on a unique key
                    // instead of failing, so running the migration again does not duplicate rows
                    // that such a key covers.
                    database.insertWithOnConflict(tableName, null, contentValues,
                            SQLiteDatabase.CONFLICT_REPLACE);
                } while (cursor.moveToNext());
            }

            // 尝试删除旧数据库
            if (legacyDatabase != null && legacyDatabase.isOpen()) {
                // The old database is closed before its files are deleted, so no open handle
                // remains on a file being removed.
                legacyDatabase.close();
            }
            String[] databaseList = context.databaseList();
            for (String s : databaseList) {
                // A prefix match removes the main file plus any companion files whose names extend
                // it, such as journal or write-ahead files. It also removes any other database
                // whose name starts with the same prefix.
                if (s.startsWith(legacyDbName)) {
                    File dbFile = context.getDatabasePath(s);
                    FileCache.delete(dbFile);
                }
            }
        } catch (Exception ignored) {
        } finally {
            // The cursor is closed on both the success and the failure path; the old database is
            // closed only when the copy finishes without an exception.
            Streams.closeQuietly(cursor);
        }
    }

    /**
     * 建表
     */
    public static void createTable(SQLiteDatabase db) {
        // Runs one fixed statement with no null or open check, so a closed database makes execSQL
        // throw to the caller.
        db.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
    }

    /**
     * 确保表存在
     */
    public static void ensureTable(SQLiteDatabase database) {
        // Unlike createTable, this returns quietly for a null or closed database instead of
        // throwing.
        if (database == null || !database.isOpen()) {
            return;
        }
        database.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
    }

}
