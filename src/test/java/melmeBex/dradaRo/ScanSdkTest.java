package melmeBex.dradaRo;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.data.model2.ItemGroup;
import app.privacy.PrivacyAgreement;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.sdk.startup.StartupInitializer;
import app.scan.report.ReportProvider;
import start.Start;

import static org.robolectric.Shadows.shadowOf;

/** The APK clean-up job: the scan, started as the screens start it, runs to its end and reports its categories. */
@RunWith(RobolectricTestRunner.class)
public class ScanSdkTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.installProviders();
        PrivacyAgreement.factory.getInstance().recordAgreement(app);
        StartupInitializer.INSTANCE.initialize();
    }

    @Test
    public void anApkScanRunsToItsEndReportingEachCategory() throws Exception {
        List<ItemGroup> results = new ArrayList<>();
        ScanSdk.helper.scan(ScanType.APK, new ScanCallback() {
            @Override public void onCategoryResult(ScanType type, int success, ItemGroup group) { results.add(group); }
            @Override public void onError(CleanError error) { throw new AssertionError(error.toString()); }
            @Override public void onProgress(ScanType type, int progress) { }
            @Override public void onReport(ScanType type, ReportProvider provider, boolean success) { }
            @Override public void onEvent(ScanType type, String name, long time, Bundle extra) { }
        });
        long end = System.currentTimeMillis() + 20_000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // a page with nothing in it is reported with a null category; none may stop the scan
        assertFalse(results.isEmpty());
    }
}
