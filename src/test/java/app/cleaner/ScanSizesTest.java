package app.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.clean.group.ResultListener2;
import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.data.model2.PageState;
import app.scan.ScanItem;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.scan.core.CleanError;
import app.scan.core.ScanType;
import app.scan.core2.ScanUtils;
import app.scan.report.ReportProvider;
import kotlin.jvm.internal.Ref;
import start.Start;

/** The sizes and states the scan sessions hand to the pages. */
@RunWith(RobolectricTestRunner.class)
public class ScanSizesTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(application);
    }

    @After
    public void leaveNoResultBehind() {
        ScanResultCache.instance.clearResults();
    }

    /** A file of the given size, as the cache scan reports it (size in modifiedTime), chosen or not. */
    private static ScanItem file(String path, long size, boolean chosen) {
        ScanItem item = new ScanItem();
        item.typeCode = 1;
        item.extension = path;
        item.modifiedTime = size;
        item.isVisible = chosen;
        return item;
    }

    @Test
    public void theApkPageTotalsAllApksAndCountsOnlyTheChosenOnesAsSelected() {
        TypedScanResult apks = new TypedScanResult(101);
        apks.items.add(file("/sdcard/Download/game.apk", 300, true));
        apks.items.add(file("/sdcard/Download/old.apk", 200, false));
        ScanResultCache.instance.putResult(101, apks);

        List<ItemGroup> delivered = new CopyOnWriteArrayList<>();
        ServiceLocator.loader.start(ScanType.APK, new Results(delivered));

        assertEquals(1, delivered.size());
        assertEquals(500L, delivered.get(0).getTotalSize());
        assertEquals(300L, delivered.get(0).getFileSize());
    }

    @Test
    public void aSystemCacheGroupOfChosenFilesIsFullySelected() {
        ScanItem systemCache = new ScanItem();
        systemCache.typeCode = 3;
        systemCache.extension = "/data/system-cache";
        systemCache.children = new CopyOnWriteArrayList<>();
        systemCache.children.add(file("/sdcard/Android/data/a/cache/1", 300, true));
        systemCache.children.add(file("/sdcard/Android/data/b/cache/2", 200, true));

        DataItem group = DataItem.FACTORY.create(systemCache, null);

        assertEquals(500L, group.getSize());
        assertEquals(500L, group.getExtraSize());
        assertTrue(group.isEnabled());
    }

    @Test
    public void aChildOfAPartlyChosenCategoryTotalsItsOwnFileAndIsSelectable() throws Exception {
        File file = File.createTempFile("residual", ".dat");
        Files.write(file.toPath(), new byte[4096]);
        DataItem category = new DataItem();
        category.setItemSize(1L);
        category.setPaths(new HashSet<>(Collections.singleton(file.getAbsolutePath())));

        ScanUtils.fillChildren(category);

        DataItem child = category.getChildren().get(0);
        assertEquals(4096L, child.getTotalSize());
        assertTrue(child.isSelectable());
    }

    @Test
    public void aDuplicateScanThatFailsNoLongerCountsAsRunning() {
        DuplicateFileSession session = new DuplicateFileSession();
        session.inProgress = true;
        DuplicateFileCallback callback = new DuplicateFileCallback(new Results(new ArrayList<>()),
                ScanType.DUPLICATE_FILE, new Ref.ObjectRef<PageState>(), new ItemGroup(), session, 0L);

        callback.onError(new CleanError(ScanType.DUPLICATE_FILE, 1, "the scan failed"));

        assertFalse(session.isActive(ScanType.DUPLICATE_FILE));
    }

    private static final class Results implements ResultListener2 {
        private final List<ItemGroup> delivered;
        Results(List<ItemGroup> delivered) { this.delivered = delivered; }
        @Override public void onResult(ScanType type, ArrayList<ItemGroup> groups, boolean cancelled) { delivered.addAll(groups); }
        @Override public void onCategoryResult(ScanType type, int page, ItemGroup group) { }
        @Override public void onError(CleanError error) { }
        @Override public void onProgress(ScanType type, int progress) { }
        @Override public void onReport(ScanType type, ReportProvider provider, boolean success) { }
        @Override public void onEvent(ScanType type, String name, long time, Bundle extra) { }
    }
}
