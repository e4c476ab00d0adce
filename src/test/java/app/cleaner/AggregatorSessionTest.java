package app.cleaner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.util.ArrayMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.clean.group.ResultListener2;
import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan.report.ReportProvider;
import media.cleanup.ScanListener;
import melmeBex.dradaRo.ScanSdk;
import start.Start;

/** The combined scan (ScanType.ALL) as ScanSdk starts it: each category's report becomes one summary group. */
@RunWith(RobolectricTestRunner.class)
public class AggregatorSessionTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private final Map<ScanType, SessionController> sessions = new ArrayMap<>();
    private final Map<ScanType, SessionController> fileScans = new ArrayMap<>();

    /**
     * The per-type sessions scan the device and hold their state in statics (the deep scan never
     * ends here, see DeepScanTest): each is set aside for one that reports a 300- and a 200-byte
     * group at once, and the file scans that the deep scan's report starts are set aside too.
     */
    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(application);
        AggregatorSession all = ServiceLocator.eventQueue;
        sessions.putAll(all.primaryHandlers);
        fileScans.putAll(all.secondaryHandlers);
        all.secondaryHandlers.clear();
        for (ScanType type : sessions.keySet()) all.primaryHandlers.put(type, new ReportsAtOnce());
    }

    @After
    public void putTheSessionsBack() {
        ServiceLocator.eventQueue.primaryHandlers.putAll(sessions);
        ServiceLocator.eventQueue.secondaryHandlers.putAll(fileScans);
    }

    @Test
    public void anAllScanReportsOneSummaryGroupPerCategory() throws Exception {
        List<ItemGroup> groups = new CopyOnWriteArrayList<>();
        List<ScanType> reported = new CopyOnWriteArrayList<>();
        ScanSdk.helper.scan(ScanType.ALL, new ScanCallback() {
            @Override public void onCategoryResult(ScanType type, int success, ItemGroup group) { }
            @Override public void onError(CleanError error) { throw new AssertionError(error.toString()); }
            @Override public void onProgress(ScanType type, int progress) { }
            @Override public void onEvent(ScanType type, String name, long time, Bundle extra) { }
            @Override public void onReport(ScanType type, ReportProvider provider, boolean success) {
                groups.addAll(provider.getReport().getData());
                reported.add(type);
            }
        });
        long end = System.currentTimeMillis() + 20_000;
        while (reported.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals(List.of(ScanType.ALL), reported);
        List<Integer> codes = new ArrayList<>();
        for (ItemGroup group : groups) {
            codes.add(group.getCode());
            assertEquals(500L, group.getTotalSize());
            assertEquals(2, group.getChildren().size());
        }
        codes.sort(null);
        List<Integer> expected = new ArrayList<>();
        for (int code = 6001; code <= 6015; code++) expected.add(code);
        assertEquals(expected, codes);
    }

    private static final class ReportsAtOnce implements SessionController {
        @Override public void start(ScanType type, ScanCallback callback) {
            ArrayList<ItemGroup> found = new ArrayList<>();
            for (long size : new long[]{300, 200}) {
                ItemGroup group = new ItemGroup();
                group.setTotalSize(size);
                group.setChildren(new ArrayList<>());
                found.add(group);
            }
            ((ResultListener2) callback).onResult(type, found, false);
        }
        @Override public void stop(ScanType type) { }
        @Override public void removeCallback(ScanCallback callback) { }
        @Override public boolean isActive(ScanType type) { return false; }
        @Override public void startScan(ArrayList<DataItem> items, ScanListener listener) { }
    }
}
