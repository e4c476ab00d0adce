package defPackage;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.scan.core.ScanType;
import start.Start;

/** The chat cleaning's file list of one group, filled from the scan result the cleaning screen keeps. */
@RunWith(RobolectricTestRunner.class)
public class CleanupDetailActivity2Test {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(app);
    }

    @Test
    public void openedWithoutAScanResultTheListIsEmpty() {
        // as when the process was restored: the cleaning screen keeps no result
        CleanupDetailActivity.setCleanResult(null);
        // the type under its (hidden) extra name
        Intent open = new Intent(app, CleanupDetailActivity2.class).putExtra("", ScanType.WECHAT);

        CleanupDetailActivity2 screen = Robolectric.buildActivity(CleanupDetailActivity2.class, open).setup().get();

        assertTrue(screen.items.isEmpty());
    }
}
