package app.update2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import start.Start;

/** Update file entries: kept in the update store's table "f" and read back, files kept inside the files directory. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRecordTest {

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
    }

    private static RecordSnapshot entry(final String name) {
        return new RecordSnapshot() {
            public String getFileName() { return name; }
            public int getFileSize() { return 3; }
            public String getDownloadUrl() { return "http://localhost/cfg/" + name; }
            public String getDownloadMd5() { return "0cc175b9c0f1b6a831c399e269772661"; }
            public int getDownloadState() { return 1; }
            public String getMimeData() { return "text/plain"; }
            public String getAlias() { return "cfg"; }
            public long getTotalBytes() { return 1000L; }
        };
    }

    @Test
    public void entryIsStoredInTableFAndReadBack() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        FileTableMigration table = new FileTableMigration();
        db.execSQL(table.createSql());

        DownloadRecord record = new DownloadRecord(entry("rules.prop"), 42L);
        assertEquals(1, record.sourceType);
        db.insert("f", null, record.toContentValues());

        Cursor cursor = db.query("f", null, null, null, null, null, null);
        cursor.moveToFirst();
        DownloadRecord stored = new DownloadRecord(cursor);
        SqlDatabaseBase.closeCursor(cursor);
        assertEquals("rules.prop", stored.fileName);
        assertEquals(3, stored.fileSize);
        assertEquals(record.downloadUrl, stored.downloadUrl);
        assertEquals(record.expectedHash, stored.expectedHash);
        assertEquals("cfg", stored.alias);
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "rules.prop"), stored.getFile());

        // Going to version 2 empties the table but keeps it.
        table.migrate(db, 1, 2);
        Cursor after = db.query("f", null, null, null, null, null, null);
        assertFalse(after.moveToFirst());
        SqlDatabaseBase.closeCursor(after);
        db.close();
    }

    @Test
    public void aNameLeavingTheFilesDirectoryIsRefused() {
        try {
            new DownloadRecord(entry("../shared_prefs/x.xml"), 0L).getFile();
            fail("a path outside the files directory must be refused");
        } catch (IllegalArgumentException expected) {
        }
    }
}
