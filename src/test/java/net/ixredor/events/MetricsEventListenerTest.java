package net.ixredor.events;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import sdk.http.CallMetrics;
import start.Start;

/** The request SDK's call metrics (RequestTask's clients carry this listener): each ended call reaches the listeners. */
@RunWith(RobolectricTestRunner.class)
public class MetricsEventListenerTest {
    private final List<CallMetrics> reported = new CopyOnWriteArrayList<>();
    private MockWebServer server;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
        // Only this test's listener: the app's stats listener cuts URLs at hidden strings, which
        // the decoder stand-in leaves empty.
        synchronized (MetricsEventListener.listeners) {
            MetricsEventListener.listeners.clear();
        }
        MetricsEventListener.addListener(reported::add);
        server = new MockWebServer();
        server.start();
        client = new OkHttpClient.Builder().eventListenerFactory(new MetricsListenerFactory(true)).build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private CallMetrics call(HttpUrl url) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals("done", response.body().string());
        }
        assertEquals(1, reported.size());
        return reported.get(0);
    }

    @Test
    public void aCallToAnAddressWithoutDnsIsMeasured() throws Exception {
        server.enqueue(new MockResponse().setBody("done"));

        // An IP address needs no DNS lookup: the connection starts without dnsStart.
        CallMetrics metrics = call(server.url("/ping").newBuilder().host("127.0.0.1").build());

        assertEquals(200, metrics.statusCode);
        assertEquals(true, metrics.successful);
    }

    @Test
    public void aCallThatFollowsAMovedPermanentlyIsReportedOnce() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(301).setHeader("Location", "/new"));
        server.enqueue(new MockResponse().setBody("done"));

        CallMetrics metrics = call(server.url("/old"));

        assertEquals(200, metrics.statusCode);
        assertEquals(2, server.getRequestCount());
    }
}
