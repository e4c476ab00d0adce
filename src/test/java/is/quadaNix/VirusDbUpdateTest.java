package is.quadaNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.flatbuffers.FlatBufferBuilder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;

import bravidex.engine.AveScanner;
import bravidex.engine.ShadowAveScanner;
import bravidex.service.EngineHost;
import core.apps.AppInfo;
import is.is.ScanDatabase;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import start.Start;

/**
 * The antivirus engine's virus-database update: the scan server's answer to a cloud check names
 * it, and the downloaded file is checked, then installed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "bravidex.engine", shadows = ShadowAveScanner.class)
public class VirusDbUpdateTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
    }

    @Test
    public void theCloudCheckAnswerStartsTheUpdateThatReplacesTheVirusDatabase() throws Exception {
        // The new database names another package; it is served from this machine.
        EngineHost.writeVirusDatabase(app, "com.newly.bad", "Android.Spy.New");
        File vdb = new File(app.getFilesDir(), "ave.vdb");
        byte[] body = Files.readAllBytes(vdb.toPath());
        vdb.delete();
        EngineHost.writeVirusDatabase(app, "com.bad.app", "Android.Trojan.Fake");
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/db/")) {
                    return new MockResponse().setBody(new Buffer().write(body));
                }
                return new MockResponse().setBody(new Buffer().writeByte(3).writeByte(0).writeInt(0)
                        .write(answerNaming(server.url("/db/ave.vdb").toString(), body)));
            }
        });
        server.start();
        try {
            ScanUploaderTest.useServer(app, server);
            assertEquals(0, ScanUploaderTest.checkInCloud(app, "com.some.app"));
        } finally {
            server.shutdown();
        }

        ScanDatabase database = new ScanDatabase(app);
        assertTrue(AveScanner.instance.scanEntry(database, app("com.newly.bad")));
        assertFalse(AveScanner.instance.scanEntry(database, app("com.bad.app")));
        database.close();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.ave.VDB_UPDATED", sent.get(sent.size() - 1).getAction());
    }

    /** The scan server's answer (app.schema.Document) naming only the update: its URL, size and digest. */
    private static byte[] answerNaming(String url, byte[] file) {
        try {
            FlatBufferBuilder builder = new FlatBufferBuilder();
            int title = builder.createString(url);
            int digest = builder.createByteVector(MessageDigest.getInstance("SHA-256").digest(file));
            builder.startTable(3);
            builder.addOffset(0, title, 0);
            builder.addInt(1, file.length, 0);
            builder.addOffset(2, digest, 0);
            int footer = builder.endTable();
            builder.startTable(8);
            builder.addOffset(7, footer, 0);
            builder.finish(builder.endTable());
            return builder.sizedByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static AppInfo app(String packageName) {
        AppInfo info = new AppInfo();
        info.setPackageName(packageName);
        info.setPermissions(Collections.singletonList("android.permission.INTERNET"));
        return info;
    }

    @Test
    public void aDownloadWithAnotherDigestIsDroppedAndNotAnnounced() throws Exception {
        byte[] body = "tampered".getBytes(StandardCharsets.UTF_8);

        new DownloadCallback(app, "vdb2.bin", body.length, new byte[32]).invoke(new ByteArrayInputStream(body));

        assertFalse(app.getFileStreamPath("vdb2.bin").exists());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}
