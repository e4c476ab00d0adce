package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.audio.cleaner.ui.databinding.ListItemBinding;
import app.data.model2.DataItem;
import app.feature.api.FeatureInitializer;
import app.data.model2.ItemGroup;
import app.scan.ScanItem;
import app.scan.core.ScanType;
import app.scan.report.JunkReport;
import app.scan.report.ReportProvider;
import start.Start;
import trade.cleanup.matrices.audiocleaning.R;

/** Audio cleaning, opened from the home page's entry: the audio files a scan found are listed and play on a tap; deleting the chosen ones moves them to the recycle folder. */
@RunWith(RobolectricTestRunner.class)
public class AudioCleanTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(app);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finished audio scan's report as the engine hands it to the screen: one group with the found file. */
    static ReportProvider reportOf(File file) {
        ScanItem found = new ScanItem();
        found.typeCode = 17;
        found.extension = file.getAbsolutePath();
        found.modifiedTime = file.length();
        ArrayList<DataItem> children = new ArrayList<>();
        children.add(DataItem.FACTORY.create(found, null));
        ItemGroup group = new ItemGroup();
        group.setChildren(children);
        ArrayList<ItemGroup> groups = new ArrayList<>();
        groups.add(group);
        return () -> new JunkReport() {
            @Override public ArrayList<ItemGroup> getData() { return groups; }
            @Override public long getTotalSize() { return file.length(); }
        };
    }

    static boolean containsFileOfSize(File dir, long size) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return false;
        }
        for (File f : files) {
            if (f.isDirectory() ? containsFileOfSize(f, size) : f.length() == size) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aFoundSongIsListedPlaysOnATapAndDeletingItMovesItOutOfStorageIntoTheRecycleFolder() throws Exception {
        File song = new File(Environment.getExternalStorageDirectory(), "Music/song.mp3");
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), new byte[300_000]);

        // the home page's audio entry, as the activity module registers it
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FeatureInitializer.Companion.getInstance().initialize(home);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(AudioCleanSelectActivity.class.getName(), open.getComponent().getClassName());

        AudioCleanSelectActivity screen = Robolectric.buildActivity(AudioCleanSelectActivity.class, open).setup().get();
        // the screen's own audio scan reports first (the engine's media-store pass hands the audio
        // category no items here); then the report of a scan that found the song
        waitFor(() -> screen.loadingDialog == null);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        new PlaybackListener(screen).onReport(ScanType.AUDIO, reportOf(song), true);
        waitFor(() -> screen.items != null && !screen.items.isEmpty());
        assertEquals(1, screen.items.size());
        assertEquals(song.getAbsolutePath(), screen.items.get(0).getItem().getPath());

        ListItemBinding binding = screen.getBinding();
        // a tap on the song opens the player
        screen.adapter.getOnItemClickListener().onItemClick(screen.adapter, binding.list, 0);
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(AudioCleanActivity.class.getName(), play.getComponent().getClassName());

        binding.checkBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.items.get(0).getChose());
        assertTrue(binding.sortButton.isSelected());

        binding.sortButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> !song.exists() && screen.items.isEmpty());
        assertFalse(song.exists());
        assertTrue(screen.items.isEmpty());
        // the recycle bin keeps a copy under the app's external folder (its folder names are hidden
        // strings, so here the copy sits beside "files"; the records' database is named by one too,
        // so no record is kept)
        assertTrue(containsFileOfSize(app.getExternalFilesDir(null).getParentFile(), 300_000L));

        // back leads to the audio recycle bin, which shows its empty view and sorts on request
        binding.value.performClick();
        Intent binIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(AudioCleanListActivity.class.getName(), binIntent.getComponent().getClassName());
        AudioCleanListActivity bin = Robolectric.buildActivity(AudioCleanListActivity.class, binIntent).setup().get();
        waitFor(() -> bin.getViewModel().getItems().getValue() != null);
        assertEquals(View.VISIBLE, bin.getBinding().leftPanel.getVisibility());
        bin.getBinding().sortAnchor.performClick();
        assertTrue(bin.bottomSheet.isShowing());
    }

    @Test
    public void thePlayerOpensForAnEntryWhoseFileIsMissing() throws Exception {
        // the entry's JSON under its (hidden) extra name, without the file the screen allows to be absent
        Intent open = new Intent(app, AudioCleanActivity.class).putExtra("", "{\"chose\":true}");

        AudioCleanActivity player = Robolectric.buildActivity(AudioCleanActivity.class, open).setup().get();

        assertTrue(player.getBinding().checkBox.isChecked());
        assertEquals("", player.getBinding().subtitle.getText().toString());
    }
}
