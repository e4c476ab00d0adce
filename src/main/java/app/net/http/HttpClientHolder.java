/*
 * Lazily builds one OkHttpClient and one Dispatcher, kept in static fields, and offers helpers to
 * run a call, check connectivity and test a response header. getClient wires in getDispatcher and
 * a connect timeout read from storage, and later calls return the cached client. The dispatcher's
 * pool and its request limits are both set to 3.
 */
package app.net.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ad.loader.impl.StringDecoder;

import app.sync.StorageFacade;

import okhttp3.internal.Util;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClientHolder {

    public static Dispatcher dispatcher;
    public static OkHttpClient client;

    /**
     * Used as the storage key for the connect timeout.
     */
    public static final String contentType = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Stored connect timeout; values below 10 fall back to 15 seconds.
    public static int getTimeoutSeconds() {
        // Example: stored 8 gives 15, stored 12 gives 12, nothing stored gives the default 15.
        int i = StorageFacade.readIntValue(contentType, 15);
        return i >= 10 ? i : 15;
    }

    public static Response execute2(final OkHttpClient client, Request request) throws Exception {
        // Runs synchronously on the calling thread; the dispatcher's pool serves only enqueued
        // calls. The caller must close the response.
        return client.newCall(request).execute();
    }

    public static OkHttpClient getClient() {
        // Built once; later changes to the stored timeout do not reach the cached client.
        if (client != null) return client;


        client = new OkHttpClient.Builder()
                .dispatcher(getDispatcher())
                .connectTimeout(getTimeoutSeconds(), TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)

                .followRedirects(true)
                .retryOnConnectionFailure(true)
                .build();

        return client;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
        // No active network yields null, reported as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
    }

    public static Dispatcher getDispatcher() {
        // Core size 0 and a SynchronousQueue mean no task waits in a queue and idle threads exit
        // after 10 seconds.
        if (dispatcher == null)
            dispatcher = new Dispatcher(
                    new ThreadPoolExecutor(0, 3,
                            10, TimeUnit.SECONDS,
                            new SynchronousQueue<Runnable>(),
                            Util.threadFactory(StringDecoder.decode(new byte[]{}, new byte[]{}), false)));
        // Reapplied on every call; matching the pool's maximum of 3 keeps the dispatcher from
        // submitting more calls than the pool can take.
        dispatcher.setMaxRequests(3);
        dispatcher.setMaxRequestsPerHost(3);
        return dispatcher;
    }

    public static boolean hasContentType(Response response) {
        String contentType = response.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing header yields false; the match ignores case but needs the whole value, so a
        // suffix such as a charset parameter fails.
        return contentType != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(contentType);
    }
}
