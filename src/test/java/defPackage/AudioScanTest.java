package defPackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.privacy.PrivacyAgreement;
import app.sdk.startup.StartupInitializer;
import start.Start;

/** Audio cleaning: the screen's own audio scan lists the songs the phone's media store knows. */
@RunWith(RobolectricTestRunner.class)
public class AudioScanTest {

    private final Application app = RuntimeEnvironment.getApplication();
    static File song;

    /** The device's media store, holding one song (the test's stand-in for the system provider). */
    public static class MediaStoreWithASong extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (!uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)) {
                return null;
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "_size", "mime_type", "date_modified", "date_added", "duration"});
            cursor.addRow(new Object[]{1L, song.getAbsolutePath(), song.length(), "audio/mpeg", 1_700_000_000L, 1_700_000_000L, 180_000L});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.installProviders();
        PrivacyAgreement.factory.getInstance().recordAgreement(app);
        StartupInitializer.INSTANCE.initialize();
    }

    @Test
    public void theScreensOwnScanListsTheSongTheMediaStoreKnows() throws Exception {
        song = new File(Environment.getExternalStorageDirectory(), "Music/song.mp3");
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), new byte[300_000]);
        Robolectric.setupContentProvider(MediaStoreWithASong.class, MediaStore.AUTHORITY);

        AudioCleanSelectActivity screen = Robolectric.buildActivity(AudioCleanSelectActivity.class).setup().get();
        AudioCleanTest.waitFor(() -> screen.items != null && !screen.items.isEmpty());

        assertEquals(1, screen.items.size());
        assertEquals(song.getAbsolutePath(), screen.items.get(0).getItem().getPath());
        assertEquals(300_000L, screen.items.get(0).getItem().getSize());
    }
}
