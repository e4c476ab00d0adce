package com.ralrobex.av;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.antivirus.scan.VirusScanManager;
import bravidex.service.EngineHost;
import core.scan.config.ScanSettings;
import virus.model.AppInfo;

import sdk.is.ipc.BridgeManager;
import start.Start;
import virus.util.AvUtils;

/** The fast scan reads the installed apps through the engine and opens the result list for what it found. */
@RunWith(RobolectricTestRunner.class)
public class AntiVirusFastScanActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
        // One process under Robolectric: the preferences bridge uses its in-process provider.
        BridgeManager.useLocalProvider = true;
    }

    @Test
    public void aFastScanListsTheInstalledAppTheVirusDatabaseNamesAndOpensTheResultList() throws Exception {
        AvUtils.setRealTimeProtection(app, false);
        EngineHost.host(app);
        EngineHost.install(app, "com.good.one");
        EngineHost.install(app, "com.bad.app");
        EngineHost.install(app, "com.good.two");
        EngineHost.writeVirusDatabase(app, "com.bad.app", "Android.Trojan.Fake");

        AntiVirusFastScanActivity scan = scanToTheEnd();
        // The threat, and the protection advice (protection is off).
        assertEquals(2, scan.threatCount);
        List<AppInfo> records = VirusScanManager.Holder.INSTANCE.virusRecords;
        assertEquals(1, records.size());
        assertEquals("com.bad.app", records.get(0).packageName);
        assertEquals("Android.Trojan.Fake", records.get(0).virusName);
        assertEquals(1, scan.cardVirus.spinState);
        assertEquals(1, scan.cardOther.spinState);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AntivirusResultActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFastScanThatFindsNothingEndsWithoutAResultList() throws Exception {
        AvUtils.setRealTimeProtection(app, true);
        EngineHost.host(app);
        EngineHost.install(app, "com.good.one");
        EngineHost.writeVirusDatabase(app, "com.bad.app", "Android.Trojan.Fake");
        ScanSettings.getInstance().lastResultCount = -1;

        AntiVirusFastScanActivity scan = scanToTheEnd();
        assertEquals(0, scan.threatCount);
        assertTrue(VirusScanManager.Holder.INSTANCE.virusRecords.isEmpty());
        // Nothing found: the flow ends with the count recorded and no result list opened.
        assertEquals(0, ScanSettings.getInstance().lastResultCount);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private AntiVirusFastScanActivity scanToTheEnd() throws InterruptedException {
        AntiVirusFastScanActivity scan = Robolectric.buildActivity(AntiVirusFastScanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The scan screen stays at least five seconds by the wall clock before it finishes.
        Thread.sleep(5100);
        for (int step = 0; step < 100 && !scan.isFinishing(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(scan.isFinishing());
        return scan;
    }
}
