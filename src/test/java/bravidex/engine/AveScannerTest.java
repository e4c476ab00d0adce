package bravidex.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import core.apps.AppInfo;
import is.MivaRex.Digests;
import is.is.ScanDatabase;
import start.Start;

/** The antivirus engine's database match: an app listed in the virus database is reported. */
@RunWith(RobolectricTestRunner.class)
public class AveScannerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void writeVirusDatabase() throws Exception {
        Start.installProviders();
        File file = new File(app.getFilesDir(), "ave.vdb");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE c (id BLOB, p1 INTEGER, p2 INTEGER, d INTEGER)");
        db.execSQL("CREATE TABLE v1 (id INTEGER, s INTEGER, d BLOB, b INTEGER, a BLOB, p BLOB)");
        SQLiteStatement c = db.compileStatement("INSERT INTO c VALUES (?, ?, ?, ?)");
        c.bindBlob(1, Digests.sha1Text("com.bad.app"));
        c.bindLong(2, 7);
        c.bindLong(3, 0);
        c.bindLong(4, 5);
        c.executeInsert();
        SQLiteStatement v1 = db.compileStatement("INSERT INTO v1 VALUES (?, ?, ?, ?, ?, ?)");
        v1.bindLong(1, 7);
        v1.bindLong(2, 3);
        v1.bindBlob(3, "Android.Trojan.Fake".getBytes(StandardCharsets.UTF_8));
        v1.bindLong(4, 1700000000L);
        v1.bindNull(5);
        v1.bindNull(6);
        v1.executeInsert();
        db.close();
    }

    private static AppInfo app(String packageName) {
        AppInfo info = new AppInfo();
        info.setPackageName(packageName);
        info.setVersionCode(1);
        info.setPermissions(Collections.singletonList("android.permission.INTERNET"));
        return info;
    }

    @Test
    public void anAppListedInTheVirusDatabaseIsMatchedWithItsThreat() throws Exception {
        ScanDatabase database = new ScanDatabase(app);
        AppInfo bad = app("com.bad.app");

        assertTrue(AveScanner.instance.scanEntry(database, bad));
        assertEquals(3, bad.getStatus());
        assertEquals("Android.Trojan.Fake", bad.getLink().getUrl());
        assertEquals(5, bad.getPriority());
        database.database.close();
    }

    @Test
    public void anAppNotInTheDatabaseIsNotMatched() throws Exception {
        ScanDatabase database = new ScanDatabase(app);
        AppInfo good = app("com.good.app");

        assertFalse(AveScanner.instance.scanEntry(database, good));
        assertNull(good.getLink());
        database.database.close();
    }
}
