package sdk.client.core.net;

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
        HttpUtil.getClient().connectionPool().evictAll(); // connections of earlier tests

        HttpEngine.Result result = engine.submit(server.url("/config").toString(), null, 4, null);

        assertEquals(500, result.status);
        assertEquals(1, HttpUtil.getClient().connectionPool().idleConnectionCount());
    }

    /** The app's own engine, app.net.http.HttpEngine, the same way. */
    @Test
    public void theAppsEngineHandsAnErrorStatusConnectionBackToThePool() {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("error"));
        app.net.http.HttpEngine engine = new app.net.http.HttpEngine();
        engine.context = RuntimeEnvironment.getApplication();
        app.net.http.HttpClientHolder.getClient().connectionPool().evictAll(); // connections of earlier tests

        app.net.http.HttpEngine.RequestResult result = engine.sendRequest(server.url("/config").toString(), null, 4, null);

        assertEquals(500, result.httpCode);
        assertEquals(1, app.net.http.HttpClientHolder.getClient().connectionPool().idleConnectionCount());
    }
}
