/*
 * Lazily builds one shared OkHttp client and one dispatcher and hands them out. The client uses
 * that dispatcher, a connect timeout read from storage, 20-second read and write timeouts,
 * redirect following and retry on connection failure.
 */
package sdk.client.core.net;

import ad.loader.impl.StringDecoder;

import app.sync.StorageFacade;

import okhttp3.internal.Util;

import java.io.IOException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtil {
    /**
     * Storage key for the connect timeout, decoded once at class load.
     */
    public static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static Dispatcher dispatcher;
    public static OkHttpClient client;

    // Stored connect timeout in seconds; values below 10 fall back to 15.
    public static int getConnectTimeout() {
        // A stored 5 gives 15, while 12 stays 12; with nothing stored the default is 15.
        int value = StorageFacade.readIntValue(configKey, 15);
        return value < 10 ? 15 : value;
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            // The timeout is read only when the client is first built, so later changes in storage
            // don't reach an existing client.
            client = new OkHttpClient.Builder().dispatcher(getDispatcher()).connectTimeout((long) getConnectTimeout(), TimeUnit.SECONDS).writeTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).followRedirects(true).retryOnConnectionFailure(true).build();
        }
        return client;
    }

    public static Response execute(OkHttpClient okHttpClient, Request request) throws IOException {
        return okHttpClient.newCall(request).execute();
    }

    public static Dispatcher getDispatcher() {
        if (dispatcher == null) {
            // The pool has no core threads, at most 3 threads, a 10-second idle life and a
            // SynchronousQueue. OkHttp runs only enqueued calls on it; execute() runs on the
            // caller's thread.
            dispatcher = new Dispatcher(new ThreadPoolExecutor(0, 3, 10L, TimeUnit.SECONDS, new SynchronousQueue(), Util.threadFactory(StringDecoder.decode(new byte[]{}, new byte[]{}), false)));
        }
        // The limits are set again on every call, including calls made after the dispatcher
        // already exists.
        dispatcher.setMaxRequests(3);
        dispatcher.setMaxRequestsPerHost(3);
        return dispatcher;
    }

    public static boolean isGzipEncoded(Response response) {
        String header = response.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Compares the header case-insensitively with a decoded literal; a missing header gives
        // false.
        return header != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(header);
    }
}
