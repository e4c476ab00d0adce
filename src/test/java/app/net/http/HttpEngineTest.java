package app.net.http;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class HttpEngineTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void errorStatusHandsTheConnectionBackToThePool() {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("error"));
        HttpEngine engine = new HttpEngine();
        engine.context = RuntimeEnvironment.getApplication();
        HttpClientHolder.getClient().connectionPool().evictAll(); // connections of earlier tests

        HttpEngine.RequestResult result = engine.sendRequest(server.url("/config").toString(), null, 4, null);

        assertEquals(500, result.httpCode);
        assertEquals(1, HttpClientHolder.getClient().connectionPool().idleConnectionCount());
    }
}
