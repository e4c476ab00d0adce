package cleaner.photo.app.ui.list.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.model2.CleanItem;
import trade.cleanup.matrices.photocleaning.R;

/** The photo list's rows: unticking a photo keeps its size. */
@RunWith(RobolectricTestRunner.class)
public class DetailViewHolderTest {

    @Test
    public void untickingAPhotoKeepsItsSize() {
        ItemAdapter adapter = new ItemAdapter(null);
        CleanItem photo = new CleanItem();
        photo.setSize(4096);
        photo.setPath("/sdcard/DCIM/a.jpg");
        photo.setChecked(true);
        adapter.items.add(photo);
        BaseViewHolder2 holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);

        holder.itemView.findViewById(R.id.vallaTo).performClick();

        assertFalse(photo.isChecked());
        assertEquals(4096, photo.getSize());
    }
}
