package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import Strings2.app.core.common.state.SelectionManager;
import app.base.core.util.common.FileSizeFormatter;
import app.data.model2.FileItem;
import app.feature.api.ContextInitializer;
import start.Start;
import trade.cleanup.matrices.videocleaning.R;

/** Video cleaning, opened from the home page's entry: the media store's videos are listed with their sizes; the chosen one is deleted. */
@RunWith(RobolectricTestRunner.class)
public class VideoCleanTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(app);
        // the scan page's onDestroy empties it; a page an earlier test left open in this process did not
        SelectionManager.INSTANCE.clearSelectedSet();
    }

    @Test
    public void theVideosAreListedWithTheirSizesAndTheChosenOneIsDeleted() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File[] videos = new File[]{new File(root, "DCIM/Camera/trip.mp4"), new File(root, "Movies/film.mp4"), new File(root, "Movies/clip.mp4")};
        Map<String, Long> sizes = new HashMap<>();
        for (int i = 0; i < videos.length; i++) {
            videos[i].getParentFile().mkdirs();
            Files.write(videos[i].toPath(), new byte[(i + 1) * 100_000]);
            sizes.put(videos[i].getAbsolutePath(), videos[i].length());
        }
        MediaStoreFiles.FILES.put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videos);
        Robolectric.setupContentProvider(MediaStoreFiles.class, MediaStore.AUTHORITY);

        // the home page's video entry, as the media module registers it
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ContextInitializer.Companion.getInstance().initialize(home);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ProgressActivity.class.getName(), open.getComponent().getClassName());

        ProgressActivity page = Robolectric.buildActivity(ProgressActivity.class, open).setup().get();
        AudioCleanTest.waitFor(() -> page.fileItems.size() == 3);
        assertEquals(3, page.fileItems.size());
        for (FileItem item : page.fileItems) {
            assertEquals(sizes.get(item.getPath()), Long.valueOf(item.getSize()));
        }

        // the page's header opens the selection grid; the user picks the film and deletes it
        page.getBinding().headerLayout.performClick();
        Intent select = shadowOf(page).getNextStartedActivity();
        ImageSelectionActivity grid = Robolectric.buildActivity(ImageSelectionActivity.class, select).setup().get();
        FileItem film = null;
        for (FileItem item : grid.items) {
            film = item.getPath().equals(videos[1].getAbsolutePath()) ? item : film;
        }
        grid.getBinding().recyclerView.findViewHolderForAdapterPosition(grid.items.indexOf(film))
                .itemView.findViewById(R.id.idRes2131297065).performClick();
        grid.getBinding().subtitleText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AudioCleanTest.waitFor(() -> !videos[1].exists() && grid.items.size() == 2);
        assertFalse(videos[1].exists());
        assertTrue(videos[0].exists() && videos[2].exists());
        assertEquals(2, grid.items.size());
    }

    @Test
    public void afterTwoOfFourVideosAreDeletedTheScanPageShowsTheTwoLeftAndTheirSize() throws Exception {
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        movies.mkdirs();
        File[] videos = new File[4];
        for (int i = 0; i < videos.length; i++) {
            videos[i] = new File(movies, "v" + i + ".mp4");
            Files.write(videos[i].toPath(), new byte[(i + 1) * 100_000]);
        }
        MediaStoreFiles.FILES.put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videos);
        Robolectric.setupContentProvider(MediaStoreFiles.class, MediaStore.AUTHORITY);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ContextInitializer.Companion.getInstance().initialize(home);
        ProgressActivity page = Robolectric.buildActivity(ProgressActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AudioCleanTest.waitFor(() -> page.fileItems.size() == 4);

        // the grid: the user ticks the first two, deletes them and goes back to the scan page
        page.getBinding().headerLayout.performClick();
        Intent select = shadowOf(page).getNextStartedActivity();
        ImageSelectionActivity grid = Robolectric.buildActivity(ImageSelectionActivity.class, select).setup().get();
        for (FileItem item : grid.items) {
            if (item.getPath().equals(videos[0].getAbsolutePath()) || item.getPath().equals(videos[1].getAbsolutePath())) {
                grid.getBinding().recyclerView.findViewHolderForAdapterPosition(grid.items.indexOf(item))
                        .itemView.findViewById(R.id.idRes2131297065).performClick();
            }
        }
        grid.getBinding().subtitleText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AudioCleanTest.waitFor(() -> !videos[0].exists() && !videos[1].exists() && grid.items.size() == 2);
        grid.onBackPressed();
        shadowOf(page).receiveResult(select, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());

        assertEquals(2, page.fileItems.size());
        assertTrue(page.getBinding().dateText.getText().toString().startsWith("(2"));
        assertEquals(FileSizeFormatter.formatFileSize(videos[2].length() + videos[3].length()), page.getBinding().titleText.getText().toString());
    }
}
