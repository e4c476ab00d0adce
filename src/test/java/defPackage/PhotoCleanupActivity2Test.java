package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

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
import app.data.model2.ItemGroup;
import cleaner.photo.app.ui.selection.SelectionHolder;
import start.Start;
import trade.cleanup.matrices.photocleaning.view.DynamicPicDrawable;

/** The photo clean-up entry: the photos an image scan found make its background and go to the review. */
@RunWith(RobolectricTestRunner.class)
public class PhotoCleanupActivity2Test {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(app);
    }

    @Test
    public void thePhotosAScanFoundMakeTheBackgroundAndATapOpensTheReview() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/p1.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[4096]);
        PhotoCleanupActivity2 screen = Robolectric.buildActivity(PhotoCleanupActivity2.class).setup().get();

        // the image scan's results as the engine hands them over: a group with the photo, and one
        // item without a file
        DataItem found = new DataItem();
        found.setPath(photo.getAbsolutePath());
        found.setSize(photo.length());
        ArrayList<DataItem> children = new ArrayList<>();
        children.add(found);
        children.add(new DataItem());
        ItemGroup group = new ItemGroup();
        group.setChildren(children);
        ArrayList<ItemGroup> results = new ArrayList<>();
        results.add(group);
        new MediaScanCallback(screen).onResults(results);

        assertEquals(1, screen.selectedItems.size());
        assertEquals(photo.getAbsolutePath(), screen.selectedItems.get(0).getPath());
        assertEquals(screen.selectedItems, SelectionHolder.instance.getSelected());
        assertTrue(screen.getBinding().root.getBackground() instanceof DynamicPicDrawable);

        screen.getBinding().root.performClick();
        Intent review = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoReviewActivity.class.getName(), review.getComponent().getClassName());
    }
}
