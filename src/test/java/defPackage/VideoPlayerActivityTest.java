package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
import java.util.List;

import app.data.model2.FileItem;
import app.ui.binding2.SettingsItemBinding;
import cleaner.app.core.ui.util.JsonUtil;
import start.Start;
import trade.cleanup.matrices.downloadcleaning.R;
import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

/** The downloaded-video player: it opens the file it is handed and sends it off for deletion on request. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<DownCleanItemBean> posted = new ArrayList<>();

    @Subscribe
    public void onDelete(DownCleanItemBean bean) {
        posted.add(bean);
    }

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
    }

    @Test
    public void aVideoFileOpensInThePlayerAndConfirmingDeleteSendsItOffAndCloses() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "Download/clip.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[2048]);
        FileItem item = new FileItem(video);
        // the screen reads the item's JSON under its (hidden) extra name, as createIntent writes it
        Intent intent = new Intent(app, VideoPlayerActivity.class).putExtra("", JsonUtil.toJson(item));

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        SettingsItemBinding binding = player.getBinding();
        assertEquals("clip.mp4", binding.subtitleText.getText().toString());
        assertEquals(video.getAbsolutePath(), binding.hintText.getText().toString());
        assertEquals(video.getAbsolutePath(), player.videoItem.getPath());

        EventBus.getDefault().register(this);
        try {
            binding.titleText.performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.tv_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, posted.size());
        assertEquals(video.getAbsolutePath(), posted.get(0).getItem().getPath());
        assertEquals(DownCleanItemBean.TYPE_DEL, posted.get(0).getType());
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        assertTrue(player.isFinishing());
    }
}
