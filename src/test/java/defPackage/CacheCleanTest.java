package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import app.cleaner.ServiceLocator;
import app.cleaner.core.ui.junk.JunkListFragment;
import app.data.model2.DataItem;
import app.feature.api.CacheEntryDao;
import app.scan.ScanCaches;
import app.scan.ScanResultCache;
import app.scan.core.ScanType;
import app.util.format.ByteSizeFormatter;
import melmeBex.dradaRo.ScanSdk;
import start.Start;
import trade.cleanup.matrices.packagecleaning.R;

/** The cache/APK page, opened from the home page's entry: what the scan found is listed with sizes; the chosen file is deleted. */
@RunWith(RobolectricTestRunner.class)
public class CacheCleanTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(app);
        Start.giveThisTestItsOwnStorage(app);
    }

    @After
    public void leaveNoScanBehind() {
        ScanSdk.helper.cancelScan(ScanType.APK);
        ServiceLocator.clock.active = false;
        ScanResultCache.instance.clearResults();
        ScanCaches.instance.clearAll();
    }

    @Test
    public void theFoundFilesAreListedWithTheirSizesAndTheChosenOneIsDeleted() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        File[] files = {new File(root, "Android/data/com.tencent.mm/cache/img.tmp"), new File(root, "Download/old.apk"), new File(root, "Download/game.apk")};
        for (int i = 0; i < files.length; i++) {
            files[i].getParentFile().mkdirs();
            Files.write(files[i].toPath(), new byte[(i + 1) * 10_000]);
        }

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CacheEntryDao.Companion.get().upload(home);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(CacheCleanActivity.class.getName(), open.getComponent().getClassName());
        // not made visible: the tabs' lists would lay out, and their adapter asks for a system service under a hidden name
        CacheCleanActivity page = Robolectric.buildActivity(CacheCleanActivity.class, open).create().start().resume().get();
        AudioCleanTest.waitFor(() -> page.adapter != null);

        // the two APKs (not installed) are listed in the second tab with their sizes; the cache folder is not this page's
        assertEquals(0, CacheCleanActivity.junkItems.size());
        ArrayList<DataItem> listed = CacheCleanActivity.cacheItems;
        assertEquals(2, listed.size());
        DataItem old = null;
        for (DataItem item : listed) {
            File file = new File(item.getFileOrDataPath());
            assertEquals(file.length(), item.getSize());
            old = file.equals(files[1]) ? item : old;
        }
        assertEquals(page.getString(R.string.otherSizeText, ByteSizeFormatter.instance.formatSize(50_000)), page.tabs.get(1).getText().toString());

        // the second tab's list (as the pager creates it), its confirmed delete of the chosen APK
        AtomicBoolean done = new AtomicBoolean();
        ((JunkListFragment) page.adapter.createFragment(1)).removeFromCache(new ArrayList<>(Collections.singletonList(old)), () -> {
            done.set(true);
            return Unit.INSTANCE;
        });
        AudioCleanTest.waitFor(done::get);
        assertFalse(files[1].exists());
        assertTrue(files[0].exists() && files[2].exists());
    }
}
