package app.photo.cleaner.ui.cleanup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.data.model2.DataItem;
import defPackage.PhotoReviewActivity;
import start.Start;

/** The photo review: once its last photo is deleted, the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class GroupRecordTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(app);
    }

    @Test
    public void deletingTheLastPhotoRemovesItAndClosesTheReview() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/last.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[2048]);
        DataItem item = new DataItem();
        item.setPath(photo.getAbsolutePath());
        item.setSize(photo.length());
        ArrayList<DataItem> deleted = new ArrayList<>();
        deleted.add(item);
        // the review screen as deleteCurrentItem leaves it once the photo is in the recycle bin:
        // the photo is off its list (its onCreate needs a system service by a hidden name, so it is not created)
        PhotoReviewActivity screen = Robolectric.buildActivity(PhotoReviewActivity.class).get();
        screen.items = new ArrayList<>();

        new GroupRecord(screen, item, deleted).invoke();
        long end = System.currentTimeMillis() + 20_000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue(screen.isFinishing());
        assertTrue(screen.changed);
        assertFalse(photo.exists());
    }
}
