package bravidex.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import bravidex.service.EngineHost;
import core.apps.AppInfo;
import is.is.ScanDatabase;
import start.Start;

/** The antivirus engine's database match: an app listed in the virus database is reported. */
@RunWith(RobolectricTestRunner.class)
public class AveScannerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void writeVirusDatabase() throws Exception {
        Start.installProviders();
        EngineHost.writeVirusDatabase(app, "com.bad.app", "Android.Trojan.Fake");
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
