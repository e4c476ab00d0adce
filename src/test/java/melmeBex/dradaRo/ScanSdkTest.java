package melmeBex.dradaRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.scan.core.CleanError;
import app.scan.ScanItem;
import app.scan.core.ScanCallback;
import app.scan.core.ScanListener;
import app.scan.core.ScanType;
import app.scan.report.ReportProvider;
import start.Start;

import static org.robolectric.Shadows.shadowOf;

/** The scan engine as the screens use it: a scan runs to its end, and cleaning deletes what was found. */
@RunWith(RobolectricTestRunner.class)
public class ScanSdkTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(app);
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

    @Test
    public void cleaningAFoundFileDeletesItAndReportsTheBytesFreed() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Download/copy.jpg");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[100]);
        // a duplicate candidate as the media scan builds it (app.media.UnknownMediaSource)
        ScanItem found = new ScanItem();
        found.typeCode = 47;
        found.extension = file.getAbsolutePath();
        found.modifiedTime = file.length();
        ArrayList<DataItem> selected = new ArrayList<>();
        selected.add(DataItem.FACTORY.create(found, null));
        List<Long> freed = new ArrayList<>();

        ScanSdk.cleanItems(selected, new ScanListener() {
            @Override public void onFilesFound(List<String> files, long size) { }
            @Override public void onSizeUpdated(long size, boolean isFinal) { if (isFinal) freed.add(size); }
        });
        long end = System.currentTimeMillis() + 20_000;
        while (freed.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertFalse(file.exists());
        assertEquals(Arrays.asList(100L), freed);
    }
}
