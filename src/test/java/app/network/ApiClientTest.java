package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.zip.Deflater;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import start.Start;

/** An encrypted API call through the app's OkHttp client, against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static byte[] rawDeflate(String text) {
        Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        deflater.setInput(text.getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[256];
        while (!deflater.finished()) {
            out.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        return out.toByteArray();
    }

    @Test
    public void postSendsTokenAndEncryptedBodyAndInflatesTheAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody(new Buffer().write(rawDeflate("{\"code\":0,\"data\":\"ok\"}"))));

        String answer = ApiClient.getInstance().postEncrypted(server.url("/clean/info").toString(), "{\"pkg\":\"a.b\"}");

        assertEquals("{\"code\":0,\"data\":\"ok\"}", answer);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/clean/info", request.getPath());
        assertEquals("application/octet-stream", request.getHeader("Content-Type"));
        // The DES key travels RSA-encrypted in the token header; the body is DES blocks (8-byte multiples).
        assertFalse(request.getHeader("token").isEmpty());
        long size = request.getBodySize();
        assertTrue(size > 0 && size % 8 == 0);
    }

    @Test
    public void aCutOffAnswerFailsTheCall() throws Exception {
        byte[] whole = rawDeflate("{\"code\":0,\"data\":\"a longer answer that the connection cut off\"}");
        server.enqueue(new MockResponse().setBody(new Buffer().write(Arrays.copyOf(whole, whole.length / 2))));
        String url = server.url("/clean/info").toString();
        ExecutorService caller = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r);
            thread.setDaemon(true);
            return thread;
        });
        Future<String> answer = caller.submit(() -> ApiClient.getInstance().postEncrypted(url, "{}"));
        try {
            answer.get(20, TimeUnit.SECONDS);
            fail("an answer that ends before its deflate data does must throw");
        } catch (ExecutionException expected) {
            // postEncrypted wraps the decoding failure
        }
    }

    @Test
    public void unreachableServerFailsTheCall() throws Exception {
        String url = server.url("/clean/info").toString();
        server.shutdown();
        try {
            ApiClient.getInstance().postEncrypted(url, "{}");
            fail("a refused connection must throw");
        } catch (Exception expected) {
            // postEncrypted wraps the I/O failure
        }
        assertEquals("", ApiClient.getInstance().postEncrypted("", "{}"));
    }
}
