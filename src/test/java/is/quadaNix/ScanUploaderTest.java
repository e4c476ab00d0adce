package is.quadaNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.flatbuffers.FlatBufferBuilder;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import api.remote.RemoteEngine;
import bravidex.engine.ShadowAveScanner;
import bravidex.service.BraviDexService;
import core.apps.AppInfo;
import cysaTro.MivaRex.RemoteService;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;
import start.Start;

/** The engine's cloud check: a batch handed to the engine's service is posted to the scan server. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "bravidex.engine", shadows = ShadowAveScanner.class)
public class ScanUploaderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
    }

    /** Points the engine's query URL (ave.p, key 1) at the test's server. */
    public static void useServer(Application app, MockWebServer server) throws Exception {
        try (FileOutputStream out = app.openFileOutput("ave.p", 0)) {
            out.write(("1=" + server.url("/v3/q")).getBytes("UTF-8"));
        }
    }

    /** Hands the engine's service one app the server is to look at and returns the code it reports. */
    public static int checkInCloud(Application app, String packageName) throws Exception {
        AppInfo info = new AppInfo();
        info.setPackageName(packageName);
        info.setFlags((byte) 1);
        info.setSignature(new byte[]{1, 2, 3, 4});
        info.setPermissions(Collections.singletonList("android.permission.INTERNET"));
        return checkInCloud(app, info);
    }

    /** Hands the engine's service the given app and returns the code it reports. */
    public static int checkInCloud(Application app, AppInfo info) throws Exception {
        Intent intent = new Intent(app, BraviDexService.class);
        RemoteEngine engine = (RemoteEngine) Robolectric.buildService(BraviDexService.class, intent).create().get().onBind(intent);
        List<AppInfo> batch = new ArrayList<>(Collections.singletonList(info));
        int[] code = {Integer.MIN_VALUE};
        CountDownLatch answered = new CountDownLatch(1);
        RemoteService callback = new RemoteService() {
            @Override
            public void sendText(String text) {
            }

            @Override
            public void reportResult(int result, List<AppInfo> results) {
                code[0] = result;
                answered.countDown();
            }
        };
        engine.submitBatch(batch, 10, callback);
        assertTrue(answered.await(20, TimeUnit.SECONDS));
        return code[0];
    }

    @Test
    public void theCloudCheckPostsTheBatchAndEndsAsAFailureWhenNoAnswerComes() throws Exception {
        MockWebServer server = new MockWebServer();
        // The server reads each request and hangs up without an answer.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
            }
        });
        server.start();
        try {
            useServer(app, server);

            assertEquals(-4, checkInCloud(app, "com.some.app"));
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("POST", request.getMethod());
            assertEquals("/v3/q", request.getPath());
            byte[] body = request.getBody().readByteArray();
            assertEquals(3, body[0]);
            assertTrue(new String(body, "ISO-8859-1").contains("com.some.app"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void anUnsignedAppWithoutPermissionsGetsTheServersAnswer() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(new Buffer().writeByte(3).writeByte(0).writeInt(0)
                        .write(answerFor("com.plain.app", 5)));
            }
        });
        server.start();
        AppInfo info = new AppInfo();
        info.setPackageName("com.plain.app");
        info.setFlags((byte) 1);
        info.setPermissions(Collections.<String>emptyList());
        try {
            useServer(app, server);

            assertEquals(0, checkInCloud(app, info));
        } finally {
            server.shutdown();
        }
        assertEquals(5, info.getPriority());
    }

    /** The scan server's answer (app.schema.Document) with one result for the package, carrying a priority. */
    private static byte[] answerFor(String packageName, int priority) {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int owner = builder.createString(packageName);
        builder.startTable(6);
        builder.addOffset(0, owner, 0);
        builder.addByte(5, (byte) priority, 0);
        int result = builder.endTable();
        int results = builder.createVectorOfTables(new int[]{result});
        builder.startTable(4);
        builder.addOffset(3, results, 0);
        builder.finish(builder.endTable());
        return builder.sizedByteArray();
    }
}
