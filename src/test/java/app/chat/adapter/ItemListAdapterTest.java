package app.chat.adapter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import start.Start;

/** The image result groups: a row reused for a group with no picture shows no picture. */
@RunWith(RobolectricTestRunner.class)
public class ItemListAdapterTest {

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(RuntimeEnvironment.getApplication());
    }

    static ItemGroup groupOf(DataItem firstChild) {
        ArrayList<DataItem> children = new ArrayList<>();
        children.add(firstChild);
        ItemGroup group = new ItemGroup();
        group.children = children;
        group.totalSize = 4096;
        return group;
    }

    @Test
    public void aRowReusedForAGroupWithoutPicturesDropsThePreviousPicture() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p1.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DataItem picture = new DataItem();
        picture.setPath(photo.getAbsolutePath());
        ArrayList<DataItem> pictures = new ArrayList<>();
        pictures.add(picture);
        DataItem withPictures = new DataItem();
        withPictures.setChildren(pictures);
        ArrayList<ItemGroup> groups = new ArrayList<>();
        groups.add(groupOf(withPictures));
        groups.add(groupOf(new DataItem()));
        ItemListAdapter adapter = new ItemListAdapter(RuntimeEnvironment.getApplication(), groups);
        ItemListAdapter.ItemViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        long end = System.currentTimeMillis() + 10_000;
        while (row.getIconView().getDrawable() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(row.getIconView().getDrawable());

        adapter.onBindViewHolder(row, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(row.getIconView().getDrawable());
    }
}
