package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.data.model2.FileItem;
import app.download.select.DownloadSelectFragment;
import app.download.select.SelectionFragment;
import app.feature.api.Router;
import start.Start;
import trade.cleanup.matrices.downloadcleaning.R;
import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

/** The downloads page, opened as the home card opens it: Download/'s files are listed by kind with their sizes; the chosen one is deleted. */
@RunWith(RobolectricTestRunner.class)
public class DownloadCleanTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<SubscriberExceptionEvent> failures = new ArrayList<>();

    @Subscribe
    public void onFailure(SubscriberExceptionEvent failure) {
        failures.add(failure);
    }

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(app);
        Start.giveThisTestItsOwnStorage(app);
    }

    /** Opens the downloads page as the home page's card does (the route the download-cleaning module registers) and waits for its lists. */
    private static CleanupActivity2 openDownloads() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.Companion.getInstance().open(home, CleanupActivity2.TYPE_DOWNLOAD);
        CleanupActivity2 page = Robolectric.buildActivity(CleanupActivity2.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AudioCleanTest.waitFor(() -> page.loadingDialog == null);
        return page;
    }

    /** The page's tab of the given kind (the last one, if several). */
    private static <T> T tab(CleanupActivity2 page, Class<T> type) {
        T found = null;
        for (Object fragment : page.getSupportFragmentManager().getFragments()) {
            found = type.isInstance(fragment) ? type.cast(fragment) : found;
        }
        return found;
    }

    @Test
    public void theDownloadsAreListedInTheirTabsAndTheChosenOneIsDeleted() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        String[] names = {"photo.jpg", "cover.png", "song.mp3", "clip.mp4", "game.apk"};
        List<File> files = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            files.add(new File(download, names[i]));
            download.mkdirs();
            Files.write(files.get(i).toPath(), new byte[(i + 1) * 1000]);
        }

        // the home page's downloads card
        CleanupActivity2 page = openDownloads();

        assertEquals(2, page.images.size());
        assertEquals(1, page.audios.size());
        assertEquals(1, page.videos.size());
        assertEquals(0, page.documents.size());
        assertEquals(1, page.unknowFiles.size());
        assertEquals(files.get(4).getAbsolutePath(), page.unknowFiles.get(0).getPath());
        assertEquals(5000L, page.unknowFiles.get(0).getSize());

        // the images tab: the user ticks the cover and confirms its deletion
        DownloadSelectFragment images = tab(page, DownloadSelectFragment.class);
        FileItem cover = null;
        for (FileItem item : images.getAllItems()) {
            cover = item.getPath().equals(files.get(1).getAbsolutePath()) ? item : cover;
        }
        assertEquals(2000L, cover.getSize());
        images.getBinding().recyclerView.findViewHolderForAdapterPosition(images.getAllItems().indexOf(cover))
                .itemView.findViewById(R.id.cbSelect).performClick();
        images.getBinding().titleText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.subtitle).performClick();
        AudioCleanTest.waitFor(() -> !files.get(1).exists() && images.getAllItems().size() == 1);
        assertFalse(files.get(1).exists());
        assertEquals(1, images.getAllItems().size());
        for (File file : files) {
            assertTrue(file == files.get(1) || file.exists());
        }
    }

    @Test
    public void theDocumentsTabListsAPdfAndADocxAndDeletesTheTickedOne() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        File pdf = new File(download, "report.pdf");
        File docx = new File(download, "letter.docx");
        Files.write(pdf.toPath(), new byte[3000]);
        Files.write(docx.toPath(), new byte[4000]);

        CleanupActivity2 page = openDownloads();
        assertEquals(2, page.documents.size());

        // the documents tab binds its rows; the user ticks the pdf and confirms its deletion
        SelectionFragment documents = tab(page, SelectionFragment.class);
        int at = documents.getItems().get(0).getPath().equals(pdf.getAbsolutePath()) ? 0 : 1;
        documents.getBinding().recyclerView.findViewHolderForAdapterPosition(at)
                .itemView.findViewById(R.id.cbSelect).performClick();
        documents.getBinding().titleText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.subtitle).performClick();
        SelectionFragment tab = documents;
        AudioCleanTest.waitFor(() -> !pdf.exists() && tab.getItems().size() == 1);
        assertFalse(pdf.exists());
        assertTrue(docx.exists());
        assertEquals(docx.getAbsolutePath(), tab.getItems().get(0).getPath());
    }

    @Test
    public void aDocumentsRowShowsItsSizeWithItsFraction() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        Files.write(new File(download, "report.pdf").toPath(), new byte[1536]);

        CleanupActivity2 page = openDownloads();

        SelectionFragment documents = tab(page, SelectionFragment.class);
        TextView size = documents.getBinding().recyclerView.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tvSize);
        // 1536 bytes are one and a half kilobytes (the unit is a hidden string, empty here)
        assertEquals("1.5", size.getText().toString());
    }

    @Test
    public void aDeletionPostedBeforeThePageOpensIsCarriedOutAsTheTabsBind() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File clip = new File(Environment.getExternalStorageDirectory(), "Download/clip.mp4");
        clip.getParentFile().mkdirs();
        Files.write(clip.toPath(), new byte[3000]);
        // a file page confirmed the deletion (as FileDetailActivity posts it) while the downloads page was not open
        DownCleanItemBean deleted = new DownCleanItemBean(new FileItem(clip), 0);
        EventBus.getDefault().postSticky(deleted);
        EventBus.getDefault().register(this);
        try {
            openDownloads();
            AudioCleanTest.waitFor(() -> !clip.exists());
        } finally {
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().removeStickyEvent(deleted);
        }
        assertEquals(0, failures.size());
        assertFalse(clip.exists());
    }

    @Test
    public void leavingThePageLetsGoOfItsTabs() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.Companion.getInstance().open(home, CleanupActivity2.TYPE_DOWNLOAD);
        ActivityController<CleanupActivity2> page = Robolectric.buildActivity(CleanupActivity2.class, shadowOf(home).getNextStartedActivity()).setup();
        AudioCleanTest.waitFor(() -> page.get().loadingDialog == null);
        List<Fragment> tabs = page.get().getSupportFragmentManager().getFragments();
        assertEquals(5, tabs.size());

        page.pause().stop().destroy();

        // the tabs the event bus still holds (and would keep handing deletions to)
        List<String> held = new ArrayList<>();
        for (Fragment tab : tabs) {
            if (EventBus.getDefault().isRegistered(tab)) {
                held.add(tab.getClass().getSimpleName());
            }
        }
        assertEquals("[]", held.toString());
    }
}
