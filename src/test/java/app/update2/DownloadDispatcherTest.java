package app.update2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;

import app.broadcast.MessageRelay;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import start.Start;

/** The update download path: a pending file record is fetched, checked against its MD5, put in place and leaves table "f". */
@RunWith(RobolectricTestRunner.class)
public class DownloadDispatcherTest {
    private static final String BODY = "clean.interval=3600\nclean.depth=2\n";
    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
        app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private DownloadRecord pending(final String name, final String md5) {
        final String url = server.url("/cfg/" + name).toString();
        DownloadRecord record = new DownloadRecord(new RecordSnapshot() {
            public String getFileName() { return name; }
            public int getFileSize() { return 1; }
            public String getDownloadUrl() { return url; }
            public String getDownloadMd5() { return md5; }
            public int getDownloadState() { return 0; }
            public String getMimeData() { return "text/plain"; }
            public String getAlias() { return name; }
            public long getTotalBytes() { return 0L; }
        }, 0L);
        try (UpdateDatabase helper = new UpdateDatabase(app)) {
            helper.getWritableDatabase().insert("f", null, record.toContentValues());
        }
        return record;
    }

    private int rowsNamed(String name) {
        try (UpdateDatabase helper = new UpdateDatabase(app);
             Cursor c = helper.getReadableDatabase().query("f", null, "f_n = ?", new String[]{name}, null, null, null)) {
            return c.getCount();
        }
    }

    private static void awaitIdle(String name) throws InterruptedException {
        for (int i = 0; i < 200 && DownloadRegistry.PROVIDER.get().tasks.containsKey(name); i++) {
            Thread.sleep(50);
        }
    }

    private List<Intent> fileBroadcasts() {
        List<Intent> sent = new java.util.ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (MessageRelay.ACTION_FILE_UPDATED.equals(intent.getAction())) {
                sent.add(intent);
            }
        }
        return sent;
    }

    @Test
    public void fileIsDownloadedCheckedAndPutInPlace() throws Exception {
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(BODY.getBytes(StandardCharsets.UTF_8))));
        server.enqueue(new MockResponse().setBody(BODY));
        DownloadRecord record = pending("rules.prop", md5);

        DownloadDispatcher.scheduleDownloads(Collections.singletonList(record), true);
        awaitIdle("rules.prop");

        File file = new File(app.getFilesDir(), "rules.prop");
        assertEquals(BODY, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertEquals("/cfg/rules.prop", server.takeRequest().getPath());
        assertEquals(0, rowsNamed("rules.prop"));
        assertEquals("rules.prop", fileBroadcasts().get(0).getStringExtra(MessageRelay.EXT_NAME));
    }

    @Test
    public void fileWithWrongChecksumIsDropped() throws Exception {
        server.enqueue(new MockResponse().setBody("tampered"));
        DownloadRecord record = pending("ads.prop", "00000000000000000000000000000000");

        DownloadDispatcher.scheduleDownloads(Collections.singletonList(record), true);
        awaitIdle("ads.prop");

        assertFalse(new File(app.getFilesDir(), "ads.prop").exists());
        assertFalse(new File(app.getFilesDir(), "ads.prop.tmp").exists());
        assertEquals(0, rowsNamed("ads.prop"));
        assertTrue(fileBroadcasts().isEmpty());
    }
}
