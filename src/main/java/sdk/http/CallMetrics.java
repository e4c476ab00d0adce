package sdk.http;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import sdk.core.AppContextHolder;

public class CallMetrics {
    public static final Random random = new Random(System.currentTimeMillis());
    public final long id;
    public final List<Attempt> attempts = new ArrayList<>();
    public long startTime;
    public long duration;
    public IOException exception;
    public int statusCode;
    public HttpUrl url;
    public HttpUrl lastUrl;
    public boolean ended;

    public CallMetrics(boolean enabled) {
        id = random.nextLong();
    }

    public static String describe(Object obj) {
        return String.valueOf(obj);
    }

    public void recordFailure(IOException e, Call call, long nanos) {
        duration = nanos - startTime;
        exception = e;
    }

    public void recordStart(Call call, long nanos) {
        startTime = nanos;
        url = call.request().url();
    }

    public Attempt newAttempt() {
        Attempt attempt = new Attempt();
        attempts.add(attempt);
        return attempt;
    }

    public void recordStatusCode(Response response) {
        statusCode = response.code();
    }

    @Override
    public String toString() {
        return describe(this);
    }

    /** Whether the call ended with an answer below 400 and no failure. */
    public boolean successful;

    public void recordEnd(Call call, long nanos) {
        successful = exception == null && statusCode > 0 && statusCode < 400;
        duration = nanos - startTime;
        ended = true;
    }

    public static class ConnectionMetrics {
        public InetSocketAddress address;
        public long duration;
        public long startTime;
        public long connectStart;
        public long endTime;
        public long baseTime;

        public void markConnectStart(long nanos) {
            connectStart = nanos - baseTime;
        }

        public void recordDuration(long nanos) {
            duration = nanos - startTime;
        }

        public void recordAddress(long nanos, InetSocketAddress addr, Proxy proxy) {
            startTime = nanos;
            address = addr;
        }

        public void setBaseTime(long nanos) {
            baseTime = nanos;
        }

        @Override
        public String toString() {
            return describe(this);
        }

        public void setEndTime(long nanos) {
            endTime = nanos;
        }

        public void onFinish(long nanos) {
        }
    }

    public static class Attempt {
        public final List<ConnectionMetrics> connections = new ArrayList<>();
        public final List<Timing> timings = new ArrayList<>();
        public final byte networkType;
        public long startTime;
        public long duration;

        public Attempt() {
            networkType = (byte) sdk.env.context.network.NetworkUtils.getNetworkType(AppContextHolder.getContext());
        }

        public Timing newTiming() {
            Timing timing = new Timing();
            timings.add(timing);
            return timing;
        }

        public void setStartTime(long nanos) {
            startTime = nanos;
        }

        public ConnectionMetrics newConnection() {
            ConnectionMetrics conn = new ConnectionMetrics();
            connections.add(conn);
            return conn;
        }

        @Override
        public String toString() {
            return describe(this);
        }

        public void finish(long nanos) {
            duration = nanos - startTime;
        }
    }

    public static class Timing {
        public long startTime = SystemClock.elapsedRealtime();
        public long requestDuration;
        public long requestTime;
        public long requestStart;
        public long requestEnd;
        public long secureDuration;
        public long responseTime;
        public long connectDuration;
        public long responseDuration;
        public long responseStart;
        public long secureEnd;
        public long connectStart;
        public long responseEnd;
        public long connectEnd;

        public void recordRequest(long nanos, Request request) {
            requestTime = nanos;
            requestDuration = nanos - requestStart;
        }

        public void setConnectStart(long nanos) {
            connectStart = nanos;
        }

        public void recordConnect(long nanos, long nanos2) {
            connectEnd = nanos;
            responseEnd = nanos2;
            connectDuration = nanos2 - requestEnd;
        }

        public void recordSecure(long nanos, long nanos2) {
            responseTime = nanos;
            secureEnd = nanos2;
            secureDuration = nanos2 - connectStart;
        }

        public void setResponseStart(long nanos) {
            responseStart = nanos;
            Math.max(responseEnd, requestTime);
        }

        public void setStartTime(long nanos) {
            startTime = nanos;
        }

        public void setRequestEnd(long nanos) {
            requestEnd = nanos;
        }

        @Override
        public String toString() {
            return describe(this);
        }

        public void recordResponse(Response response, long nanos) {
            responseDuration = nanos - responseStart;
            response.code();
        }

        public void setRequestStart(long nanos) {
            requestStart = nanos;
        }

        public void onFinish(long nanos) {
        }
    }
}
