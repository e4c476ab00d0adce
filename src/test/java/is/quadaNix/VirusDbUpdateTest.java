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

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;

import bravidex.engine.AveScanner;
import bravidex.service.EngineHost;
import core.apps.AppInfo;
import is.is.ScanDatabase;

import start.Start;

/** The antivirus engine's virus-database update: a downloaded file is checked, then installed. */
@RunWith(RobolectricTestRunner.class)
public class VirusDbUpdateTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
    }

    @Test
    public void startingTheUpdateReplacesTheVirusDatabaseWithTheDownloadedOne() throws Exception {
        // The new database names another package; it is served from this machine.
        EngineHost.writeVirusDatabase(app, "com.newly.bad", "Android.Spy.New");
        File vdb = new File(app.getFilesDir(), "ave.vdb");
        byte[] body = Files.readAllBytes(vdb.toPath());
        vdb.delete();
        EngineHost.writeVirusDatabase(app, "com.bad.app", "Android.Trojan.Fake");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://localhost:" + server.getAddress().getPort() + "/db/ave.vdb";
            DatabaseUpdater.instance.download(app, url, body.length, MessageDigest.getInstance("SHA-256").digest(body));
        } finally {
            server.stop(0);
        }

        ScanDatabase database = new ScanDatabase(app);
        assertTrue(AveScanner.instance.scanEntry(database, app("com.newly.bad")));
        assertFalse(AveScanner.instance.scanEntry(database, app("com.bad.app")));
        database.close();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.ave.VDB_UPDATED", sent.get(sent.size() - 1).getAction());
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
