package app.scan2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import app.clean.group.ScanRunner;
import app.cleaner.ServiceLocator;
import app.control.DelegatingRunner;
import app.data.model2.ItemGroup;
import app.gate.share.DeepCleanSource;
import app.scan.ScanCaches;
import app.scan.ScanItem;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan.report.ReportProvider;
import defPackage.CleanupDetailActivity;
import melmeBex.dradaRo.ScanSdk;
import scanner.provider.ProviderAuthorities;
import start.Start;

/** The deep scan as the home screen starts it: the media step hands over the big files it found. */
@RunWith(RobolectricTestRunner.class)
public class DeepScanTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(application);
        Start.giveThisTestItsOwnStorage(application);
    }

    /** Scan state is held in statics; the deep scan never ends here, so later tests get it cleared. */
    @After
    public void leaveNoScanBehind() throws Exception {
        ScanSdk.helper.cancelScan(ScanType.DEEP_CLEAN);
        long end = System.currentTimeMillis() + 10_000;
        while (cleaner.scan.MediaScanner.running && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        ServiceLocator.clock.active = false;
        DeepCleanSource.INSTANCE.scanningFlag.set(false);
        ScanResultCache.instance.clearResults();
        ScanCaches.instance.clearAll();
    }

    @Test
    public void aDeepScanReportsTheBigFileItFoundAndTheAppsCacheSizes() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File big = new File(Environment.getExternalStorageDirectory(), "Movies/trip.mp4");
        writeFile(big, 120L << 20);
        scanUntilDelivered(105, 109);

        TypedScanResult bigFiles = ScanResultCache.instance.getResult(105);
        assertNotNull("the deep scan never delivered its big-file result", bigFiles);
        assertEquals(1, bigFiles.items.size());
        assertEquals(big.getAbsolutePath(), bigFiles.items.get(0).extension);
        assertNotNull("nor its duplicate-file result", ScanResultCache.instance.getResult(127));
        assertNotNull("nor the apps' cache sizes", ScanResultCache.instance.getResult(109));
    }

    /**
     * The residual step delivers the ad-junk (107) and residual (108) groups, so the deep scan can end:
     * a rule written through the residual provider finds the leftover folder that it names.
     */
    @Test
    public void aDeepScanFindsTheLeftoverFolderThatARuleNames() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        writeFile(new File(Environment.getExternalStorageDirectory(), "oldgame/save.dat"), 4096);
        insertRule(1, "oldgame", "Old Game");
        // The media step's 105 comes last; leaving before it would let it land after the cleanup.
        scanUntilDelivered(107, 108, 105);

        assertEquals(0, ScanResultCache.instance.getResult(107).items.size());
        TypedScanResult residual = ScanResultCache.instance.getResult(108);
        assertEquals(1, residual.items.size());
        assertEquals("Old Game", residual.items.get(0).groupKey);
        assertEquals(4096, residual.totalSize);
    }

    /** A pattern rule that names no package still finds its folder, and the scan ends. */
    @Test
    public void aDeepScanFindsTheFolderThatAPatternRuleWithoutPackagesNames() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        writeFile(new File(Environment.getExternalStorageDirectory(), "savedgames_1/save.dat"), 4096);
        insertPatternRule(7, "savedgames_.*", null, "Saved Games");
        scanUntilDelivered(107, 108, 105);

        TypedScanResult residual = ScanResultCache.instance.getResult(108);
        assertNotNull("the residual step never delivered", residual);
        assertEquals(1, residual.items.size());
        assertEquals("Saved Games", residual.items.get(0).groupKey);
        assertEquals(4096, residual.totalSize);
    }

    /** The folder that a pattern rule gives to an installed app is not leftover junk, whatever its case. */
    @Test
    public void aDeepScanLeavesOutTheFolderOfAnInstalledApp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        shadowOf(application.getPackageManager()).installPackage(game);
        writeFile(new File(Environment.getExternalStorageDirectory(), "GameSaves_1/save.dat"), 4096);
        insertPatternRule(8, "gamesaves_.*", "com.example.game", "Game Saves");
        scanUntilDelivered(107, 108, 105);

        TypedScanResult residual = ScanResultCache.instance.getResult(108);
        assertNotNull("the residual step never delivered", residual);
        assertEquals(0, residual.items.size());
    }

    private static void writeFile(File file, long length) throws Exception {
        file.getParentFile().mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            f.setLength(length);
        }
    }

    /** A residual rule, written through the residual provider, for the folder dir. */
    private void insertRule(int pathId, String dir, String name) {
        ContentValues rule = new ContentValues();
        rule.put("pathid", pathId);
        rule.put("dir", dir);
        rule.put("rescode", 2);
        rule.put("cleantype", 1);
        rule.put("langnamealert", "[{\"p\":\"en\",\"r\":\"" + name + "\"}]");
        application.getContentResolver().insert(
                Uri.parse("content://" + new ProviderAuthorities().getResidualAuthority() + "/pathquery"), rule);
    }

    /** A residual rule and the folder pattern (regpathquery) that points at it. */
    private void insertPatternRule(int pathId, String regPath, String packages, String name) {
        insertRule(pathId, "rule" + pathId, name);
        String base = "content://" + new ProviderAuthorities().getResidualAuthority();
        ContentValues pattern = new ContentValues();
        pattern.put("regpath", regPath);
        pattern.put("repkgs", packages);
        pattern.put("pathid", pathId);
        application.getContentResolver().insert(Uri.parse(base + "/regpathquery"), pattern);
    }

    /** With no storage mounted there are no gallery thumbnails; the deep scan still gets their (empty) result. */
    @Test
    public void withNoStorageMountedTheDeepScanStillDeliversAnEmptyThumbnailResult() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        scanUntilDelivered(104);

        TypedScanResult thumbnails = ScanResultCache.instance.getResult(104);
        assertNotNull("the deep scan never delivered its thumbnail result", thumbnails);
        assertEquals(0, thumbnails.items.size());
    }

    /** Starts the deep scan and runs the main looper until each group is delivered (at most 40 s). */
    private static void scanUntilDelivered(int... groups) throws InterruptedException {
        ScanSdk.helper.scan(ScanType.DEEP_CLEAN, new ScanCallback() {
            @Override public void onCategoryResult(ScanType type, int success, ItemGroup group) { }
            @Override public void onError(CleanError error) { throw new AssertionError(error.toString()); }
            @Override public void onProgress(ScanType type, int progress) { }
            @Override public void onReport(ScanType type, ReportProvider provider, boolean success) { }
            @Override public void onEvent(ScanType type, String name, long time, Bundle extra) { }
        });
        long end = System.currentTimeMillis() + 40_000;
        for (int group : groups) {
            while (ScanResultCache.instance.getResult(group) == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        }
    }

    @Test
    public void theMediaStepAddsAQueuedFileOnlyWhenTheCachedResultLacksIt() {
        ScanItem cached = item("/sdcard/a.zip", 10);
        TypedScanResult archives = new TypedScanResult(103);
        archives.items.add(cached);
        ScanResultCache.instance.putResult(103, archives);
        ScanCaches.zipQueue.add(item("/sdcard/a.zip", 10));
        ScanCaches.zipQueue.add(item("/sdcard/b.zip", 5));
        List<TypedScanResult> delivered = new ArrayList<>();

        new DelegatingRunner(new ScanRunner() {
            @Override public void onFinished(ScanType task, app.clean.group.ScanType type, TypedScanResult result, Bundle bundle) { delivered.add(result); }
            @Override public void onProgress(ScanType task, app.clean.group.ScanType type, int i, String s, long l, Bundle bundle) { }
        }).onFinished(ScanType.DUPLICATE_FILE, app.clean.group.ScanType.MEDIA, null, null);

        TypedScanResult merged = delivered.get(0);
        assertEquals(103, merged.type);
        assertEquals(2, merged.items.size());
        assertEquals(15L, merged.totalSize);
        assertTrue(ScanCaches.zipQueue.isEmpty());
    }

    private static ScanItem item(String path, long size) {
        ScanItem item = new ScanItem();
        item.extension = path;
        item.modifiedTime = size;
        return item;
    }

    @Test
    public void aDeepCleanScreenLeftWhileItsScanRunsIsLetGoByTheScan() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CleanupDetailActivity.launcher.launch(home, ScanType.DEEP_CLEAN);
        ActivityController<CleanupDetailActivity> screen =
                Robolectric.buildActivity(CleanupDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup();

        // the user leaves while the deep scan runs
        screen.pause().stop().destroy();

        assertTrue(DeepCleanSource.INSTANCE.isScanning());
        assertFalse(DeepCleanSource.INSTANCE.getScanCallbacks().contains(screen.get().callback));
    }
}
