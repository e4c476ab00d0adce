package app.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.data.model2.ItemGroup;
import app.scan.ScanItem;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan.report.ReportProvider;
import start.Start;

/** The big-file scan's session: the big files the engine hands over make up the big-file page. */
@RunWith(RobolectricTestRunner.class)
public class BigFilePageTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(application);
    }

    @After
    public void leaveNoResultBehind() {
        ScanResultCache.instance.clearResults();
    }

    @Test
    public void theBigFilePageHoldsTheBigFileTheEngineFound() throws Exception {
        Map<Integer, Object> pages = new ConcurrentHashMap<>();
        FetchSession session = new FetchSession();
        session.listener = new ScanCallback() {
            @Override public void onCategoryResult(ScanType type, int page, ItemGroup group) { pages.put(page, group == null ? "none" : group); }
            @Override public void onError(CleanError error) { throw new AssertionError(error.toString()); }
            @Override public void onProgress(ScanType type, int progress) { }
            @Override public void onReport(ScanType type, ReportProvider provider, boolean success) { }
            @Override public void onEvent(ScanType type, String name, long time, Bundle extra) { }
        };
        // a big file as the media scan builds it (media.scan.MediaFileScanner, type 13)
        ScanItem big = new ScanItem();
        big.typeCode = 13;
        big.extension = "/sdcard/Movies/trip.mp4";
        big.modifiedTime = 120L << 20;
        TypedScanResult bigFiles = new TypedScanResult(105);
        bigFiles.items.add(big);

        session.callback.onFinished(ScanType.BIG_FILE, app.clean.group.ScanType.MEDIA, bigFiles, null);
        long end = System.currentTimeMillis() + 10_000;
        while (!pages.containsKey(1006) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue("the big-file page came empty", pages.get(1006) instanceof ItemGroup);
        ItemGroup page = (ItemGroup) pages.get(1006);
        assertEquals(1, page.getChildren().size());
        assertEquals(120L << 20, page.getTotalSize());
    }
}
