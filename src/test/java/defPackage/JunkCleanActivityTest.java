package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.cleaner.FetchSession;
import app.cleaner.ServiceLocator;
import app.cleaner.core.feature.databinding.CleanBinding;
import app.data.model2.DataItem;
import app.data.model2.PageState;
import app.recycle.ui.RecycleItemViewModel;
import app.scan.ScanItem;
import app.scan.core.ScanType;
import com.chad.library.adapter.base.entity.node.BaseNode;
import melmeBex.dradaRo.ScanSdk;
import start.Start;
import trade.cleanup.matrices.deepcleaning.R;

/** The junk clean: the deep scan lists the junk found, cleaning deletes it and the result shows its size. */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanActivityTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Start.agreeAsTheSplashDoes(application);
        Start.giveThisTestItsOwnStorage(application);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void theJunkFoundIsListedCleanedAndItsSizeShownAsTheResult() throws Exception {
        File junk = new File(Environment.getExternalStorageDirectory(), "tencent/logs/app.log");
        junk.getParentFile().mkdirs();
        Files.write(junk.toPath(), new byte[300]);

        JunkCleanActivity activity = Robolectric.buildActivity(JunkCleanActivity.class).setup().get();
        CleanBinding binding = (CleanBinding) JunkCleanActivity.getBinding(activity);
        assertEquals(View.VISIBLE, binding.loadingView.getVisibility());

        // The deep scan's session reports a page of junk (a log file) and then its end, as its
        // dispatcher does once every page type has come in (here not all producers are in the tree).
        FetchSession session = ServiceLocator.clock;
        // the screen's own scan reports the memory page (the only producer that finds something
        // here); it is set aside, so the page below is all the scan found
        waitFor(() -> !session.results.isEmpty());
        session.results.clear();
        ScanItem found = new ScanItem();
        found.typeCode = 47;
        found.extension = junk.getAbsolutePath();
        found.modifiedTime = junk.length();
        PageState page = new PageState();
        page.setPageType(1005);
        ArrayList<DataItem> items = new ArrayList<>();
        DataItem item = DataItem.FACTORY.create(found, null);
        item.setTotalSize(junk.length());
        items.add(item);
        page.setItems(items);
        page.setEndTime(300L);
        page.setStartTime(300L);
        session.resultBuilder.invoke(ScanType.DEEP_CLEAN.getCode(), page);
        session.dispatcher.eventCallback.invoke(ScanType.DEEP_CLEAN);
        waitFor(() -> !activity.loading);

        assertEquals(View.GONE, binding.loadingView.getVisibility());
        assertEquals(1, activity.junkItems.size());
        assertEquals(300L, activity.totalBytes);
        assertFalse(binding.badgeView.adapter.getData().isEmpty());

        binding.messageText.performClick();
        waitFor(() -> !junk.exists());

        assertFalse(junk.exists());
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(CleaningActivity.class.getName(), result.getComponent().getClassName());
        CleaningActivity screen = Robolectric.buildActivity(CleaningActivity.class, result).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TextView size = screen.findViewById(R.id.cleaning_size);
        assertEquals(View.VISIBLE, size.getVisibility());
        assertEquals(activity.formatSize(300L), size.getText().toString());
    }

    /** Cleaning deletes just what the list shows ticked: the log it unticks and one APK it ticks (memory and the log come ticked, the APKs and the video not). */
    @Test
    public void cleaningDeletesOnlyTheFindsTheListShowsTicked() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File log = new File(root, "tencent/logs/app.log");
        File old = new File(root, "Download/old.apk");
        File game = new File(root, "Download/game.apk");
        File video = new File(root, "Movies/trip.mp4");
        for (File file : new File[]{log, old, game, video}) {
            file.getParentFile().mkdirs();
            try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
                f.setLength(file == video ? 120L << 20 : file == log ? 300 : 10_000);
            }
        }
        JunkCleanActivity activity = Robolectric.buildActivity(JunkCleanActivity.class).setup().get();
        waitFor(() -> !activity.loading);
        CleanBinding binding = (CleanBinding) JunkCleanActivity.getBinding(activity);

        binding.badgeView.toggleItem(row(binding.badgeView, log));
        binding.badgeView.toggleItem(row(binding.badgeView, old));
        binding.messageText.performClick();
        waitFor(() -> !ScanSdk.helper.isCleaning());

        assertFalse(old.exists());
        assertTrue(log.exists() && game.exists() && video.exists());
    }

    private static RecycleItemViewModel row(CleanupListView list, File file) {
        for (BaseNode group : list.adapter.getData()) {
            for (BaseNode row : group.getChildNode()) {
                if (file.getPath().equals(((RecycleItemViewModel) row).getItem().getFileOrDataPath())) {
                    return (RecycleItemViewModel) row;
                }
            }
        }
        throw new AssertionError(file + " is not listed");
    }

    /** On a device with no files the deep scan ends by itself; all it lists is its memory estimate (half a megabyte an installed app). */
    @Test
    public void anEmptyDevicesDeepScanEndsByItself() throws Exception {
        JunkCleanActivity activity = Robolectric.buildActivity(JunkCleanActivity.class).setup().get();
        waitFor(() -> !activity.loading);

        assertFalse(activity.loading);
        CleanBinding binding = (CleanBinding) JunkCleanActivity.getBinding(activity);
        assertEquals(View.GONE, binding.loadingView.getVisibility());
        assertEquals(1, activity.junkItems.size());
        assertEquals("str_res_alis_memory_junk", activity.junkItems.get(0).getName());
    }

    @Test
    public void aScanThatFindsNothingGoesStraightToTheResult() throws Exception {
        JunkCleanActivity activity = Robolectric.buildActivity(JunkCleanActivity.class).setup().get();
        // the memory page the screen's own scan reports is set aside, so the scan found nothing
        waitFor(() -> !ServiceLocator.clock.results.isEmpty());
        ServiceLocator.clock.results.clear();
        ServiceLocator.clock.dispatcher.eventCallback.invoke(ScanType.DEEP_CLEAN);
        waitFor(() -> !activity.loading);

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getNextStartedActivity();
        CleaningActivity screen = Robolectric.buildActivity(CleaningActivity.class, result).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cleaning_done).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.cleaning_animation).getVisibility());
    }
}
