/*
 * Records per-call network timings for OkHttp into one CallMetrics collector by overriding each
 * EventListener callback. Each callback stamps SystemClock.elapsedRealtime(), moves a numeric
 * stage and writes into the attempt, connection or timing object that earlier callbacks created,
 * so callStart must run before the others. advanceStage spots backward stage jumps and opens a new
 * attempt or timing for retries and reused connections. When the call ends or fails, the collector
 * is handed to every registered listener.
 */
package net.ixredor.events;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.tag.CallTags;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import sdk.http.MetricsListener;
import sdk.http.CallMetrics;

public class MetricsEventListener extends EventListener {
    /**
     * Shared by every instance; all access below synchronizes on the list itself, and addListener
     * skips null and anything already present by equals.
     */
    public static final List<MetricsListener> listeners = new ArrayList<>();
    public boolean redirected;
    public final CallMetrics collector;

    public MetricsEventListener(int id, boolean trackRedirects) {
        this.collector = new CallMetrics(trackRedirects);
    }

    /**
     * Callbacks run while the lock is held, so a concurrent addListener waits until every listener
     * has returned.
     */
    public static void notifyListeners(CallMetrics metrics) {
        synchronized (listeners) {
            for (MetricsListener listener : listeners) {
                listener.onMetrics(metrics);
            }
        }
    }

    public static void addListener(MetricsListener listener) {
        if (listener == null) return;
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Stage numbers follow callback order: 1 call start, 2–3 DNS, 4–8 connect and TLS, 9 acquired,
     * 10–17 request and response, 18 released, 19 failed, 20 ended.
     */
    public int currentStage;
    public CallMetrics.Timing connectionMetrics;
    public CallMetrics.ConnectionMetrics connection;
    public CallMetrics.Attempt attempt;

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        // the flag set by a 301 response is cleared when the call ends
        if (redirected) {
            this.redirected = false;
        }
        long endTime = SystemClock.elapsedRealtime();
        advanceStage(20);
        collector.recordEnd(call, endTime);
        notifyListeners(collector);
    }

    @Override
    public void callFailed(Call call, IOException failure) {
        super.callFailed(call, failure);
        long endTime = SystemClock.elapsedRealtime();
        // Stage 2 means DNS started but never ended, so the failure time closes that connection
        // record.
        if (currentStage == 2) {
            connection.setEndTime(endTime);
        }
        advanceStage(19);
        collector.recordFailure(failure, call, endTime);
        notifyListeners(collector);
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        long startTime = SystemClock.elapsedRealtime();
        advanceStage(1);
        collector.recordStart(call, startTime);
        // The first attempt is created here; later callbacks dereference attempt without a null
        // check.
        attempt = collector.newAttempt();
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress addr, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, addr, proxy, protocol);
        long startTime = SystemClock.elapsedRealtime();
        advanceStage(8);
        // connection is set in dnsStart, or in connectStart when none exists yet. A pooled
        // connection without DNS relies on the connection left over from an earlier attempt.
        connection.recordDuration(startTime);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress addr, Proxy proxy, Protocol protocol, IOException failure) {
        super.connectFailed(call, addr, proxy, protocol, failure);
        connection.recordDuration(SystemClock.elapsedRealtime());
        advanceStage(7);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress addr, Proxy proxy) {
        super.connectStart(call, addr, proxy);
        long startTime = SystemClock.elapsedRealtime();
        advanceStage(4);
        // Reuses the connection opened by dnsStart, so its base time stays the DNS start rather
        // than the connect start.
        if (connection == null) {
            connection = attempt.newConnection();
            connection.setBaseTime(startTime);
        }
        connection.recordAddress(startTime, addr, proxy);
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        long stubConnect = SystemClock.elapsedRealtime();
        advanceStage(9);
        attempt.setStartTime(stubConnect);
        // Each acquired connection gets its own timing, which the request and response callbacks
        // below fill in.
        connectionMetrics = attempt.newTiming();
        connectionMetrics.setStartTime(stubConnect);
    }

    @Override
    public void connectionReleased(Call call, Connection conn) {
        super.connectionReleased(call, conn);
        long released = SystemClock.elapsedRealtime();
        advanceStage(18);
        attempt.finish(released);
        connectionMetrics.onFinish(released);
    }

    @Override
    public void dnsEnd(Call call, String domain, List<InetAddress> addrs) {
        super.dnsEnd(call, domain, addrs);
        long resolved = SystemClock.elapsedRealtime();
        advanceStage(3);
        connection.setEndTime(resolved);
    }

    @Override
    public void dnsStart(Call call, String domain) {
        super.dnsStart(call, domain);
        // The URL is captured on every DNS lookup, so lastUrl reflects the latest attempt.
        captureUrl(call);
        long dnsStart = SystemClock.elapsedRealtime();
        advanceStage(2);
        // advanceStage(2) has already run, so after a release this connection is attached to the
        // new attempt, not the finished one.
        connection = attempt.newConnection();
        connection.setBaseTime(dnsStart);
    }

    public final void captureUrl(Call call) {
        // The URL comes from the call's tag; a null or empty tag clears lastUrl. HttpUrl.get
        // throws IllegalArgumentException for a malformed tag.
        String stub = CallTags.getTag(call);
        if (TextUtils.isEmpty(stub))
            collector.lastUrl = null;
        else
            collector.lastUrl = HttpUrl.get(stub);
    }

    public final void advanceStage(int nextStage) {
        // going back from a later stage: a new DNS lookup after release starts a new attempt,
        // new request headers after a response body start a new timing
        if (nextStage < currentStage) {
            // Example: after connectionReleased (18), a retry's dnsStart (2) opens a new attempt;
            // a second request on a kept connection goes from responseBodyEnd (17) to
            // requestHeadersStart (10) and gets a new timing before its start is set. Other
            // backward moves only change the stage.
            if (currentStage == 18 && nextStage == 2)
                attempt = collector.newAttempt();
            else if (currentStage == 17 && nextStage == 10)
                connectionMetrics = attempt.newTiming();
        }
        // The stage is always overwritten, even when no new attempt or timing is created.
        currentStage = nextStage;
    }

    @Override
    public void requestBodyEnd(Call call, long bytesWritten) {
        super.requestBodyEnd(call, bytesWritten);
        long writeEnd = SystemClock.elapsedRealtime();
        advanceStage(13);
        // bytesWritten is the request body size OkHttp reports.
        connectionMetrics.recordConnect(bytesWritten, writeEnd);
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        long writeStart = SystemClock.elapsedRealtime();
        advanceStage(12);
        connectionMetrics.setRequestEnd(writeStart);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        long end = SystemClock.elapsedRealtime();
        advanceStage(11);
        // The sent Request is passed along so its details can be recorded with the end time.
        connectionMetrics.recordRequest(end, request);
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        long headerStart = SystemClock.elapsedRealtime();
        advanceStage(10);
        connectionMetrics.setRequestStart(headerStart);
    }

    @Override
    public void responseBodyEnd(Call call, long totalBytesRead) {
        super.responseBodyEnd(call, totalBytesRead);
        long readEnd = SystemClock.elapsedRealtime();
        advanceStage(17);
        // totalBytesRead is the response body size OkHttp reports.
        connectionMetrics.recordSecure(totalBytesRead, readEnd);
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        long readStart = SystemClock.elapsedRealtime();
        advanceStage(16);
        connectionMetrics.setConnectStart(readStart);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        long respEnd = SystemClock.elapsedRealtime();
        advanceStage(15);
        // The status is written both to the call-wide collector and to the current timing.
        collector.recordStatusCode(response);
        connectionMetrics.recordResponse(response, respEnd);
        // Only a 301 is flagged.
        if (response.code() == 301)
            redirected = true;
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        long headersStart = SystemClock.elapsedRealtime();
        advanceStage(14);
        connectionMetrics.setResponseStart(headersStart);
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        long secureEnd = SystemClock.elapsedRealtime();
        advanceStage(6);
        // Closes the TLS phase on the same connection record that connectStart and dnsStart
        // filled.
        connection.onFinish(secureEnd);
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        long secStart = SystemClock.elapsedRealtime();
        advanceStage(5);
        connection.markConnectStart(secStart);
    }
}
