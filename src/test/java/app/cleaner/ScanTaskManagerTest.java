package app.cleaner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import app.data.model2.ItemGroup;
import app.privacy.PrivacyAgreement;
import app.scan.ScanCaches;
import app.scan.ScanResultCache;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan.report.ReportProvider;
import app.sdk.startup.StartupInitializer;
import melmeBex.dradaRo.ScanSdk;
import start.Start;

/** The shared listener of the scan sessions: the engines' progress events carry no Bundle. */
@RunWith(RobolectricTestRunner.class)
public class ScanTaskManagerTest {

    @After
    public void leaveNoScanBehind() throws Exception {
        ScanSdk.helper.cancelScan(ScanType.APK);
        long end = System.currentTimeMillis() + 10_000;
        while (cleaner.scan.MediaScanner.running && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        ServiceLocator.clock.active = false;
        ServiceLocator.loader.running = false;
        ScanResultCache.instance.clearResults();
        ScanCaches.instance.clearAll();
    }

    @Test
    public void anEnginesProgressWithoutABundleReachesThePageThatStartedTheScan() throws Exception {
        Start.installProviders();
        PrivacyAgreement.factory.getInstance().recordAgreement(RuntimeEnvironment.getApplication());
        StartupInitializer.INSTANCE.initialize();
        AtomicReference<String> heard = new AtomicReference<>();
        ScanSdk.helper.scan(ScanType.APK, new ScanCallback() {
            @Override public void onCategoryResult(ScanType type, int page, ItemGroup group) { }
            @Override public void onError(CleanError error) { throw new AssertionError(error.toString()); }
            @Override public void onProgress(ScanType type, int progress) { }
            @Override public void onReport(ScanType type, ReportProvider provider, boolean success) { }
            @Override public void onEvent(ScanType type, String name, long size, Bundle extra) { heard.set(name); }
        });
        shadowOf(Looper.getMainLooper()).idle();

        // as the APK engine reports a file it found (the engines hand no Bundle)
        ServiceLocator.loader.worker.onProgress(ScanType.APK, app.clean.group.ScanType.APK, 0, "/sdcard/Download/old.apk", 3000L, null);
        long end = System.currentTimeMillis() + 10_000;
        while (heard.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("/sdcard/Download/old.apk", heard.get());
    }
}
