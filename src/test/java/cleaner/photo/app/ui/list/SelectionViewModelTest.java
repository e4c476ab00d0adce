package cleaner.photo.app.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.data.model2.CleanItem;

/** The photo list's select all: every photo is ticked and keeps its size. */
@RunWith(RobolectricTestRunner.class)
public class SelectionViewModelTest {

    @Test
    public void selectAllKeepsEachPhotosSize() {
        SelectionViewModel viewModel = new SelectionViewModel();
        CleanItem photo = new CleanItem();
        photo.setSize(4096);
        ArrayList<CleanItem> photos = new ArrayList<>();
        photos.add(photo);
        viewModel.setItems(photos);

        viewModel.checkAll();

        assertTrue(photo.isChecked());
        assertEquals(4096, photo.getSize());
    }
}
