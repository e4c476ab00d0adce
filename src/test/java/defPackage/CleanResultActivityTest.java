package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.cleaner.ui.list.databinding.DetailPageBinding;
import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.feature.api.ContextHandler;
import app.scan.ScanItem;
import app.ui.binding5.DialogBinding;
import start.Start;
import trade.cleanup.matrices.wechatcleaning.new_.DelEntity;

/** The home page's WeChat card: on a device with no WeChat files its scan ends and the page shows its empty view; a group's select page deletes the chosen files. */
@RunWith(RobolectricTestRunner.class)
public class CleanResultActivityTest {

    private final List<DelEntity> posted = new ArrayList<>();

    @Subscribe
    public void onDeleted(DelEntity deleted) {
        posted.add(deleted);
    }

    @Test
    public void aWeChatScanThatFindsNothingEndsInTheEmptyView() throws Exception {
        Start.agreeAsTheSplashDoes(RuntimeEnvironment.getApplication());
        // the WeChat card, as the WeChat module registers it
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ContextHandler.Companion.getInstance().initialize(home);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(CleanResultActivity.class.getName(), open.getComponent().getClassName());

        CleanResultActivity page = Robolectric.buildActivity(CleanResultActivity.class, open).setup().get();
        DetailPageBinding binding = (DetailPageBinding) CleanResultActivity.getBinding(page);
        // the page shows its loading view until the scan reports
        AudioCleanTest.waitFor(() -> binding.container.getVisibility() == View.GONE);

        assertEquals(View.GONE, binding.container.getVisibility());
        assertTrue(page.getEntries().isEmpty());
        assertEquals(View.VISIBLE, binding.content.getVisibility());
    }

    @Test
    public void deletingTwoChosenFilesOfAGroupReportsTheDeletionOnce() throws Exception {
        Start.agreeAsTheSplashDoes(RuntimeEnvironment.getApplication());
        ArrayList<DataItem> files = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            File file = new File(Environment.getExternalStorageDirectory(), "Tencent/MicroMsg/" + name);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[1000]);
            ScanItem found = new ScanItem();
            found.typeCode = 22;
            found.extension = file.getAbsolutePath();
            files.add(DataItem.FACTORY.create(found, null));
        }
        ItemGroup group = new ItemGroup();
        group.setChildren(files);
        // the group the result page hands over on its click
        CleanResultActivity.companion.getItems().add(group);
        CleanupSelectActivity select = Robolectric.buildActivity(CleanupSelectActivity.class).setup().get();
        DialogBinding binding = select.getBinding();

        EventBus.getDefault().register(this);
        try {
            binding.checkBox.performClick();
            binding.confirmButton.performClick();
            AudioCleanTest.waitFor(() -> select.allItems.isEmpty() && !posted.isEmpty());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertTrue(select.allItems.isEmpty());
        assertEquals(1, posted.size());
        assertEquals(2, posted.get(0).getDels().size());
    }
}
