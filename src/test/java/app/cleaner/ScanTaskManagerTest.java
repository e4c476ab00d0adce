package app.cleaner;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

import app.data.model2.ItemGroup;
import start.Start;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan.report.ReportProvider;

/** The shared listener of the scan sessions: the engines' progress events carry no Bundle. */
@RunWith(RobolectricTestRunner.class)
public class ScanTaskManagerTest {

    @After
    public void leaveNoResultBehind() {
        ScanResultCache.instance.clearResults();
    }

    @Test
    public void anEnginesProgressWithoutABundleReachesThePageThatStartedTheScan() throws Exception {
        Start.agreeAsTheSplashDoes(RuntimeEnvironment.getApplication());
        Start.giveThisTestItsOwnStorage(RuntimeEnvironment.getApplication());
        // a cached APK result, so the session answers at once and starts no storage walk
        ScanResultCache.instance.putResult(101, new TypedScanResult(101));
        AtomicReference<String> heard = new AtomicReference<>();
        new ScanTaskManager().start(ScanType.APK, new ScanCallback() {
            @Override public void onCategoryResult(ScanType type, int page, ItemGroup group) { }
            @Override public void onError(CleanError error) { throw new AssertionError(error.toString()); }
            @Override public void onProgress(ScanType type, int progress) { }
            @Override public void onReport(ScanType type, ReportProvider provider, boolean success) { }
            @Override public void onEvent(ScanType type, String name, long size, Bundle extra) { heard.set(name); }
        });

        // as the APK engine reports a file it found (the engines hand no Bundle)
        ServiceLocator.loader.worker.onProgress(ScanType.APK, app.clean.group.ScanType.APK, 0, "/sdcard/Download/old.apk", 3000L, null);

        assertEquals("/sdcard/Download/old.apk", heard.get());
    }
}
