/*
 * Answers scan lookups against a read-only SQLite file, ave.vdb, kept in the app's files
 * directory, and keeps that file in step with a copy bundled in the assets. An instance opens the
 * file once in its constructor. findEntry lazily builds a native scanner handle from table y, asks
 * it for an id for an app's source directory, and resolves that id through tables x and v1 into
 * the AppInfo. matchTokens instead derives lookup keys from the package name, version code and
 * permissions and resolves them through table c. Each query closes its cursor and falls back to a
 * default when the file is missing or a query fails, and close releases the database and the
 * handle.
 */
package is.is;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import bravidex.engine.AveScanner;

import is.MivaRex.Digests;


import is.validation.ValidationException;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import core.apps.AppInfo;
import core.apps.Record;
import core.remote.model.AppLink;

public final class ScanDatabase {

    /**
     * Holds no state, so one shared instance serves the constructor and any metadata or refresh
     * calls.
     */
    public static final DatabaseOpener OPENER = new DatabaseOpener(null);

    /**
     * Null when ave.vdb is missing or unreadable; each query method then returns its default
     * without touching SQLite.
     */
    public final SQLiteDatabase database;

    /**
     * 0 means not yet built, -1 means building failed and is not retried; any other value is a
     * live handle passed to AveScanner.
     */
    public long scannerHandle;

    public final boolean isHandleValid() {
        return (this.scannerHandle == 0 || this.scannerHandle == -1) ? false : true;
    }

    /**
     * Uses the value of AveScanner.instance.c() as the handle and passes it every row of table y,
     * with column f as null when it is SQL NULL. A failed query still returns the handle, possibly
     * with only some rows passed; only a missing database yields 0.
     */
    public final long initScanner() {
        SQLiteDatabase database = this.database;
        if (database == null) {
            return 0;
        }
        long createHandle = AveScanner.instance.c();
        Cursor cursor = null;
        try {
            cursor = database.query("y", new String[]{"f", "s"}, null, null, null, null, null, null);
            if (!cursor.isClosed() && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    AveScanner.instance.a(createHandle, cursor.isNull(0) ? null : cursor.getBlob(0), cursor.getBlob(1));
                } while (cursor.moveToNext());
                if (cursor == null) {
                    return createHandle;
                }
            } else if (cursor == null) {
                return createHandle;
            }
            cursor.close();
        } catch (Exception unused) {
            if (cursor == null) {
                return createHandle;
            }
            cursor.close();
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        return createHandle;
    }

    /**
     * Cursor factory hook that binds the key as a blob to the first placeholder, so a byte[] id
     * can be matched, which rawQuery's String selection arguments cannot express.
     */
    public static final Cursor newBoundCursor(byte[] key, SQLiteDatabase database, SQLiteCursorDriver driver,
            String editTable, SQLiteQuery query) {
        if (query != null) {
            query.bindBlob(1, key);
        }
        return new SQLiteCursor(driver, editTable, query);
    }

    /**
     * 按 key 查询表 c 的 p1、p2、d，查不到或出错时返回 {-1, -1, 0}
     */
    public final Long[] lookupIds(byte[] keyLookup) {
        SQLiteDatabase database = this.database;
        if (database == null) {
            return new Long[]{-1L, -1L, 0L};
        }
        Cursor cursor = null;
        try {
            cursor = database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
                @Override
                public final Cursor newCursor(
                        SQLiteDatabase database, SQLiteCursorDriver masterQri,
                        String editTabl, SQLiteQuery query) {
                    return newBoundCursor(keyLookup, database, masterQri, editTabl, query);
                }
            }, "SELECT p1, p2, d FROM c WHERE id=?", null, null);
            // An empty result is a miss; the -1 ids make applyLookup leave its slots unresolved.
            if (cursor.isClosed() || !cursor.moveToFirst() || cursor.getCount() <= 0) {
                if (cursor == null) {
                    return new Long[]{-1L, -1L, 0L};
                }
                cursor.close();
                return new Long[]{-1L, -1L, 0L};
            }
            Long[] ids = {cursor.getLong(0), cursor.getLong(1), cursor.getLong(2)};
            if (cursor == null) {
                return ids;
            }
            cursor.close();
            return ids;
        } catch (Exception e) {
            if (cursor == null) {
                return new Long[]{-1L, -1L, 0L};
            }
            cursor.close();
            return new Long[]{-1L, -1L, 0L};
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * The handle is released only when valid, and scannerHandle is not reset afterwards.
     */
    public final void close() {
        SQLiteDatabase database = this.database;
        if (database != null) {
            database.close();
        }
        if (isHandleValid()) {
            AveScanner.instance.r(this.scannerHandle);
        }
    }


    /**
     * Fills status and a full AppLink (url, timestamp, scheme, target) from the v1 row with this
     * id. A missing row leaves info unchanged, and a failure partway through can leave status set
     * but the link unset.
     */
    public final void loadFullEntry(long id, AppInfo info) {
        SQLiteDatabase database = this.database;
        if (database == null) {
            return;
        }
        Cursor cursor = null;
        try {
            cursor = database.query("v1", new String[]{"s", "d", "b", "a", "p"}, "id=?", new String[]{String.valueOf(id)}, null, null, null, "1");
            if (!cursor.isClosed() && cursor.moveToFirst() && cursor.getCount() > 0) {
                info.setStatus((byte) cursor.getInt(0));
                AppLink appLink = new AppLink(String.valueOf(id));
                appLink.setUrl(decodeString(cursor.isNull(1) ? null : cursor.getBlob(1)));
                appLink.setTimestamp(cursor.getLong(2));
                appLink.setScheme(decodeString(cursor.isNull(3) ? null : cursor.getBlob(3)));
                appLink.setTarget(decodeString(cursor.isNull(4) ? null : cursor.getBlob(4)));
                info.setLink(appLink);
            }
            if (cursor == null) {
                return;
            }
            cursor.close();
        } catch (Exception unused) {
            if (cursor == null) {
                return;
            }
            cursor.close();
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * A leading byte of 1 marks the rest as a payload that goes to AveScanner.instance.p, whose
     * result is decoded as UTF-8, or null if p returns null. Any other leading byte means the
     * whole array, that byte included, is plain UTF-8. E.g. {1, a, b} sends {a, b} to p, while
     * {0x68, 0x69} gives "hi".
     */
    public final String decodeString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        if (Intrinsics.compare(bytes[0], 1) != 0) {
            return StringsKt.decodeToString(bytes);
        }
        byte[] decompress = AveScanner.instance.p(ArraysKt.sliceArray(bytes, RangesKt.until(1, bytes.length)));
        if (decompress != null) {
            return StringsKt.decodeToString(decompress);
        }
        return null;
    }

    /**
     * Reads the same v1 row as loadFullEntry, but stores s as extra flags instead of status and
     * reads no timestamp.
     */
    public final void loadShortEntry(long id, AppInfo info) {
        SQLiteDatabase database = this.database;
        if (database == null) {
            return;
        }
        Cursor cursor = null;
        try {
            cursor = database.query("v1", new String[]{"s", "d", "a", "p"}, "id=?", new String[]{String.valueOf(id)}, null, null, null, "1");
            if (!cursor.isClosed() && cursor.moveToFirst() && cursor.getCount() > 0) {
                info.setExtraFlags((byte) cursor.getInt(0));
                AppLink appLink = new AppLink(String.valueOf(id));
                appLink.setUrl(decodeString(cursor.isNull(1) ? null : cursor.getBlob(1)));
                appLink.setScheme(decodeString(cursor.isNull(2) ? null : cursor.getBlob(2)));
                appLink.setTarget(decodeString(cursor.isNull(3) ? null : cursor.getBlob(3)));
                info.setLink(appLink);
            }
            if (cursor == null) {
                return;
            }
            cursor.close();
        } catch (Exception unused) {
            if (cursor == null) {
                return;
            }
            cursor.close();
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }
    /**
     * Maps a scanner id to a table-x row. A positive p1 wins and loads the full entry (returns 2);
     * otherwise a positive p2 loads the short entry (returns 1); otherwise 0. E.g. p1=0, p2=7
     * loads v1 row 7 as a short entry and returns 1.
     */
    public final int resolveEntry(long id, AppInfo info) {
        SQLiteDatabase database = this.database;
        if (database == null) {
            return 0;
        }
        Cursor cursor = null;
        try {
            cursor = database.query("x", new String[]{"p1", "p2"}, "id=?", new String[]{String.valueOf(id)}, null, null, null, "1");

            if (cursor.isClosed() || !cursor.moveToFirst() || cursor.getCount() <= 0) {
                if (cursor == null) {
                    return 0;
                }
                cursor.close();
                return 0;
            }
            long fullId = cursor.getLong(0);
            long shortId = cursor.getLong(1);
            if (fullId <= 0) {
                if (shortId <= 0) {
                    if (cursor == null) {
                        return 0;
                    }
                    cursor.close();
                    return 0;
                }
                loadShortEntry(shortId, info);
                if (cursor == null) {
                    return 1;
                }
                cursor.close();
                return 1;
            }
            loadFullEntry(fullId, info);
            if (cursor == null) {
                return 2;
            }
            cursor.close();
            return 2;
        } catch (Exception unused) {
            if (cursor == null) {
                return 0;
            }
            cursor.close();
            return 0;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Negative install and cache times mark unresolved slots. Each slot is filled from p1 or p2
     * only while still negative, so the first key that resolves a slot wins and later keys cannot
     * overwrite it. Bit 2 reports the p1 slot and bit 1 the p2 slot; a miss (-1) sets no bit and
     * leaves the slot open.
     */
    public final int applyLookup(byte[] key, AppInfo appResult) {
        Long[] lookupIds = lookupIds(key);
        int i = 0;
        if (appResult.getInstallTime() < 0) {
            appResult.setInstallTime(lookupIds[0]);
            if (appResult.getInstallTime() >= 0) {
                i = 0 | 2;
                if (appResult.getInstallTime() == 0) {
                    // An id of 0 is a resolved "no entry" result, so status is cleared without
                    // reading v1.
                    appResult.setStatus((byte) 0);
                } else {
                    loadFullEntry(appResult.getInstallTime(), appResult);
                }
            }
        }
        if (appResult.getCacheTime() < 0) {
            appResult.setCacheTime(lookupIds[1]);
            if (appResult.getCacheTime() >= 0) {
                i |= 1;
                if (appResult.getCacheTime() == 0) {
                    appResult.setExtraFlags((byte) 0);
                } else {
                    loadShortEntry(appResult.getCacheTime(), appResult);
                }
            }
        }
        // Priority is taken only from a positive d, and only if none has been set yet.
        if (appResult.getPriority() == 0 && lookupIds[2] > 0) {
            appResult.setPriority((int) lookupIds[2].longValue());
        }
        return i;
    }

    /**
     * Tries four keys per permission, from most to least specific: the SHA-1 of package name +
     * version code + permission, the SHA-1 of package name + permission, the permission's raw
     * UTF-8 bytes, and then the SHA-1 of the package name alone. Bits from applyLookup accumulate
     * across keys and permissions, and the loop stops once both bits are set (value 3). An empty
     * permission list returns 0.
     */
    public final int matchTokens(AppInfo appResult) throws ValidationException {
        int i = 0;
        if (appResult.getPermissions() == null) {
            return 0;
        }
        List<String> permissions = appResult.getPermissions();
        Intrinsics.checkNotNull(permissions);
        for (String str : permissions) {
            // E.g. if this key sets bit 2 and the next key sets bit 1, the mask becomes 3 and the
            // method returns without trying the other keys.
            int applyLookup = i | applyLookup(Digests.sha1Text(appResult.getPackageName() + appResult.getVersionCode() + str), appResult);
            if ((applyLookup & 2) != 0 && (applyLookup & 1) != 0) {
                return applyLookup;
            }
            int applyLookup2 = applyLookup | applyLookup(Digests.sha1Text(Intrinsics.stringPlus(appResult.getPackageName(), str)), appResult);
            if ((applyLookup2 & 2) != 0 && (applyLookup2 & 1) != 0) {
                return applyLookup2;
            }
            int applyLookup3 = applyLookup2 | applyLookup(StringsKt.encodeToByteArray(str), appResult);
            if ((applyLookup3 & 2) != 0 && (applyLookup3 & 1) != 0) {
                return applyLookup3;
            }
            i = applyLookup3 | applyLookup(Digests.sha1Text(appResult.getPackageName()), appResult);
            if ((i & 2) != 0 && (i & 1) != 0) {
                return i;
            }
        }
        return i;
    }

    public final int findEntry(AppInfo info) {
        // Builds the scanner handle on first use. A 0 from initScanner is stored as -1, so a
        // failed build is not repeated on every call.
        if (this.scannerHandle == 0) {
            long initScanner = initScanner();
            this.scannerHandle = initScanner;
            if (initScanner == 0) {
                this.scannerHandle = -1L;
            }
        }
        if (isHandleValid()) {
            String sourceDir = info.getSourceDir();
            // A null source directory throws NullPointerException here, before the scanner is
            // queried.
            Intrinsics.checkNotNull(sourceDir);
            long lookup = AveScanner.instance.y(this.scannerHandle, sourceDir);
            // A positive result is an id into table x. It is also recorded as the entry's update
            // time before resolving.
            if (lookup > 0) {
                info.setUpdateTime(lookup);
                return resolveEntry(lookup, info);
            }
        }
        return 0;
    }

    /** The clock the engine's requests are stamped with: the device's. */
    public static final class TimeSource {
        private static final TimeSource DEVICE = new TimeSource();

        public static TimeSource get(Context context) {
            // The context is ignored, and every caller shares this one instance.
            return DEVICE;
        }

        public long now() {
            return System.currentTimeMillis();
        }
    }

    public ScanDatabase(Context context) {
        // The file is opened once here; if it is unreadable, the instance stays usable and each
        // lookup returns its empty default.
        database = DatabaseOpener.openDatabase(OPENER, context);
    }

    public static final class DatabaseOpener {
        public DatabaseOpener() {}

        public DatabaseOpener(DefaultConstructorMarker marker) {
            this();
        }

        public static final SQLiteDatabase openDatabase(DatabaseOpener opener, Context context) {
            return opener.openFile(context);
        }

        public final SQLiteDatabase openFile(Context context) {
            File file = new File(context.getFilesDir(), "ave.vdb");
            if (file.canRead()) {
                // Flag 1 is SQLiteDatabase.OPEN_READONLY, so lookups never write to the installed
                // file.
                return SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, 1);
            }
            return null;
        }

        /**
         * Reads the installed file's metadata from the first row of table i (ts as sequence, c as
         * size, lang as label) over a separate connection that is closed before returning. A
         * missing file, an empty table or a missing column (getColumnIndex gives -1, so the getter
         * throws) each yield a fresh Record.
         */
        public final Record readRecord(Context context) {
            Cursor cursor = null;
            SQLiteDatabase databaseFile = null;
            try {
                databaseFile = openFile(context);
                if (databaseFile == null) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (databaseFile == null) {
                        return new Record();
                    }
                    databaseFile.close();
                    return new Record();
                }
                cursor = databaseFile.rawQuery("SELECT * FROM i", null);
                if (cursor.isClosed() || !cursor.moveToFirst() || cursor.getCount() <= 0) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (databaseFile == null) {
                        return new Record();
                    }
                    databaseFile.close();
                    return new Record();
                }
                Record metadata = new Record();
                metadata.setSequence(cursor.getLong(cursor.getColumnIndex("ts")));
                metadata.setSize(cursor.getLong(cursor.getColumnIndex("c")));
                metadata.setLabel(cursor.getString(cursor.getColumnIndex("lang")));
                if (cursor != null) {
                    cursor.close();
                }
                if (databaseFile == null) {
                    return metadata;
                }
                databaseFile.close();
                return metadata;
            } catch (Exception e) {
                if (cursor != null) {
                    cursor.close();
                }
                if (databaseFile == null) {
                    return new Record();
                }
                databaseFile.close();
                return new Record();
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                if (databaseFile != null) {
                    databaseFile.close();
                }
                throw th;
            }
        }

        /**
         * Replaces the installed ave.vdb with the asset copy only when the asset's header version
         * exceeds the installed sequence, and returns the version now in effect; any exception
         * returns 0. E.g. with installed ts 5, asset version 7 copies the asset and returns 7,
         * while asset version 5 returns 5 and writes nothing.
         */
        public final long refreshDatabase(Context context) throws IOException {
            Record record = readRecord(context);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            long result;
            try {
                // Mode 2 is AssetManager.ACCESS_STREAMING; the stream is read once, header first.
                inputStream = context.getAssets().open("ave.vdb", 2);
                long readVersion = readVersion(inputStream);
                if (readVersion > record.getSequence()) {
                    FilesKt.deleteRecursively(new File(context.getFilesDir(), "ave.vdb"));
                    // Mode 0 is Context.MODE_PRIVATE.
                    outputStream = context.openFileOutput("ave.vdb", 0);
                    // The copy starts after the bytes readVersion consumed, so the written file
                    // lacks the asset's 9-byte header.
                    ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                    result = readVersion;
                } else {
                    result = record.getSequence();
                }
            } catch (Exception e) {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream == null) {
                    return 0;
                }
                outputStream.close();
                return 0;
            } catch (Throwable th) {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                throw th;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
            return result;
        }

        /**
         * The header is a marker byte that must equal 3, followed by a big-endian long version.
         * Any other marker gives version 0, so the asset is not copied unless the stored sequence
         * is negative.
         */
        public final long readVersion(InputStream inputStream) throws IOException {
            DataInputStream dataInputStream = new DataInputStream(inputStream);
            if (Intrinsics.compare(dataInputStream.readByte(), 3) != 0) {
                return 0;
            }
            return dataInputStream.readLong();
        }

        public final boolean needsRefresh(Context context) throws IOException {
            // Runs the full refresh, which may rewrite the file, and reports true whenever the
            // resulting version is positive, including when nothing was copied.
            return refreshDatabase(context) > 0;
        }
    }
}
