package defPackage;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.data.model2.DataItem;
import app.list.adapter.MultiTypeAdapter;
import app.data.model2.ItemGroup;
import start.Start;

/** The duplicate files screen: the found files, as the sort popup orders them. */
@RunWith(RobolectricTestRunner.class)
public class AttributionActivityTest {

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(RuntimeEnvironment.getApplication());
    }

    static DataItem file(String path) {
        DataItem item = new DataItem();
        item.setPath(path);
        return item;
    }

    @Test
    public void sortingByNameReordersTheShownFiles() {
        // the screen's search bar plays a Lottie animation whose (hidden) asset name is empty here, so
        // the screen is not created; its list is set up as setupRecycler does and filled as onItemsChanged does
        AttributionActivity screen = Robolectric.buildActivity(AttributionActivity.class).get();
        screen.adapter = new MultiTypeAdapter(null);
        ItemGroup group = new ItemGroup();
        group.children = new ArrayList<>();
        group.children.add(file("/sdcard/b.jpg"));
        group.children.add(file("/sdcard/a.jpg"));
        ArrayList<ItemGroup> groups = new ArrayList<>();
        groups.add(group);
        screen.getViewModel().setItems(groups);
        screen.setItems(group.children);

        // the sort popup's first choice: by name
        screen.sortBy(0);

        assertEquals("a.jpg", screen.adapter.items.get(0).getName());
        assertEquals("b.jpg", screen.adapter.items.get(1).getName());
    }
}
