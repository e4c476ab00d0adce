package app.update2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.sync.StorageFacade;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import start.Start;

/** A config update put in place by the download path is read back by ConfigCache and the app's reads (StorageFacade); experiments are merged, stored and finished. */
@RunWith(RobolectricTestRunner.class)
public class ConfigUpdateTest {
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

    @Test
    public void downloadedConfigIsReadByItsConsumer() throws Exception {
        String body = "scan.interval=3600\nscan.depth=2\n";
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body.getBytes(StandardCharsets.UTF_8))));
        server.enqueue(new MockResponse().setBody(body));
        final String url = server.url("/cfg/scan.prop").toString();
        DownloadRecord record = new DownloadRecord(new RecordSnapshot() {
            public String getFileName() { return "scan.prop"; }
            public int getFileSize() { return 1; }
            public String getDownloadUrl() { return url; }
            public String getDownloadMd5() { return md5; }
            public int getDownloadState() { return 0; }
            public String getMimeData() { return "text/plain"; }
            public String getAlias() { return "scan.prop"; }
            public long getTotalBytes() { return 0L; }
        }, 0L);

        DownloadDispatcher.scheduleDownloads(Collections.singletonList(record), true);
        for (int i = 0; i < 200 && DownloadRegistry.PROVIDER.get().tasks.containsKey("scan.prop"); i++) {
            Thread.sleep(50);
        }

        assertEquals(3600, ConfigCache.getIntFromFile("scan.prop", "scan.interval", 0));
        assertEquals("2", ConfigCache.getStringValue("scan.depth", "0"));
        assertEquals(7, ConfigCache.getIntFromFile("scan.prop", "scan.missing", 7));
        assertEquals(5, ConfigCache.getIntFromFile("absent.prop", "scan.interval", 5));
        // The app's reads go through the remote-config entry, which hands on to ConfigCache.
        assertEquals("3600", StorageFacade.getString("scan.prop", "scan.interval", "0"));
        assertEquals(2, StorageFacade.INSTANCE.readIntValue("scan.depth", 0));
    }

    private static CacheEntry experiment(String fid, int version) {
        CacheEntry entry = new CacheEntry(fid, "l1", "v1");
        entry.version = version;
        entry.expiresAt = System.currentTimeMillis() + 3_600_000L;
        entry.scopes.add("ad.interval");
        return entry;
    }

    @Test
    public void experimentsAreMergedStoredAndFinished() throws Exception {
        ArrayList<CacheEntry> first = new ArrayList<>();
        first.add(experiment("f1", 1));
        first.add(experiment("f2", 0));
        ExperimentManager.INSTANCE.updateExperiments(first);

        // Version 1 begins at once: it is the only one reported as running.
        JSONArray running = new JSONArray(ExperimentManager.INSTANCE.getExperimentsJson());
        assertEquals(1, running.length());
        assertEquals("f1", running.getJSONObject(0).getString("fid"));
        List<CacheEntry> stored = DownloadStore.loadEntries();
        assertEquals(2, stored.size());
        assertTrue(stored.contains(experiment("f1", 1)));

        // f1 is dropped from the next list: it is finished and nothing runs any more.
        ArrayList<CacheEntry> second = new ArrayList<>();
        second.add(experiment("f2", 0));
        ExperimentManager.INSTANCE.updateExperiments(second);

        assertNull(ExperimentManager.INSTANCE.getExperimentsJson());
        boolean finished = false;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (ExperimentManager.ACTION_EXPERIMENT_FINISH.equals(intent.getAction())
                    && "f1".equals(intent.getStringExtra(ExperimentManager.EXT_FID))) {
                finished = true;
            }
        }
        assertTrue(finished);
        assertEquals(1, DownloadStore.loadEntries().size());
    }
}
