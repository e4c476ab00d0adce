package defPackage;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import start.Start;

/** Audio cleaning: the screen's own audio scan lists the songs the phone's media store knows. */
@RunWith(RobolectricTestRunner.class)
public class AudioScanTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(app);
    }

    @Test
    public void theScreensOwnScanListsTheSongTheMediaStoreKnows() throws Exception {
        File song = new File(Environment.getExternalStorageDirectory(), "Music/song.mp3");
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), new byte[300_000]);
        MediaStoreFiles.FILES.put(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new File[]{song});
        Robolectric.setupContentProvider(MediaStoreFiles.class, MediaStore.AUTHORITY);

        AudioCleanSelectActivity screen = Robolectric.buildActivity(AudioCleanSelectActivity.class).setup().get();
        AudioCleanTest.waitFor(() -> screen.items != null && !screen.items.isEmpty());

        assertEquals(1, screen.items.size());
        assertEquals(song.getAbsolutePath(), screen.items.get(0).getItem().getPath());
        assertEquals(300_000L, screen.items.get(0).getItem().getSize());
    }
}
