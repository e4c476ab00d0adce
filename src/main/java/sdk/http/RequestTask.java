package sdk.http;

import android.content.Context;

import androidx.annotation.WorkerThread;

import ad.loader.impl.StringDecoder;

import threads.factory.ThreadFactories;

import net.cache.AddressCache;
import net.cache.SslSocketFactoryHolder;
import net.ixredor.events.MetricsEventListener;
import net.ixredor.events.MetricsListenerFactory;

import sdk.core.AppContextHolder;
import dradaRo.vallaTo.deviceinfo.DeviceInfo;
import sdk.http.parser.ResponseParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Basic unit of http request.
 */
public class RequestTask<T> {
    public static OkHttpClient sharedClient;
    public static OkHttpClient sharedLegacyClient;
    public RequestSpecs.ApiRequest requestSpec;
    public EventSink listener;
    public OkHttpClient client;
    public ResponseParser<T> parser;
    public final Context context;
    public boolean canceled;
    public RequestTask<T>.AsyncCall asyncCall;
    public boolean retryEnabled;

    public RequestTask(Context context, RequestSpecs.ApiRequest request, ResponseParser<T> p) {
        this(context, request, p, false, null);
    }


    public RequestTask(Context ctx, RequestSpecs.ApiRequest request, ResponseParser<T> p, boolean retry, ClientConfigurer configurer) {
        this(ctx, request, p, retry, configurer, "");
    }

    public RequestTask(Context ctx, RequestSpecs.ApiRequest request, ResponseParser<T> p, boolean retry, ClientConfigurer configurer, String oldver) {
        context = ctx;
        retryEnabled = retry;
        parser = p;
        requestSpec = request;
        p.attach(request);
        request.setCallback(this);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(oldver)) {
            if (sharedClient == null) {
                Dispatcher di = new Dispatcher(new ThreadPoolExecutor(0, 20,
                        10L, TimeUnit.SECONDS,
                        new SynchronousQueue<Runnable>(),
                        ThreadFactories.newThreadFactory(StringDecoder.decode(new byte[]{}, new byte[]{}), false)));
                di.setMaxRequests(64);
                di.setMaxRequestsPerHost(16);

                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .dispatcher(di)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .connectionPool(new ConnectionPool(
                                1, 1, TimeUnit.SECONDS))
                        .retryOnConnectionFailure(true);
                try {
                    sharedClient = builder.build();
                } catch (AssertionError e) {
                    // Fall back to cleartext-only connections when building fails.
                    builder.connectionSpecs(Collections
                            .unmodifiableList(Collections
                                    .singletonList(ConnectionSpec.CLEARTEXT)));
                    sharedClient = builder.build();
                }
            }
            client = buildClient(requestSpec, configurer);
            if (System.currentTimeMillis() - AppContextHolder.getStartupTime() > 20 * 1000)
                SslSocketFactoryHolder.setFactory(client.sslSocketFactory());
        } else {
            if (sharedLegacyClient == null) {
                Dispatcher di = new Dispatcher(new ThreadPoolExecutor(0, 20,
                        10L, TimeUnit.SECONDS,
                        new SynchronousQueue<Runnable>(),
                        ThreadFactories.newThreadFactory(StringDecoder.decode(new byte[]{}, new byte[]{}), false)));
                di.setMaxRequests(64);
                di.setMaxRequestsPerHost(16);

                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .dispatcher(di)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .connectionPool(new ConnectionPool(
                                1, 1, TimeUnit.SECONDS))
                        .retryOnConnectionFailure(true);
                try {
                    sharedLegacyClient = builder.build();
                } catch (AssertionError e) {
                    // Fall back to cleartext-only connections when building fails.
                    builder.connectionSpecs(Collections
                            .unmodifiableList(Collections
                                    .singletonList(ConnectionSpec.CLEARTEXT)));
                    sharedLegacyClient = builder.build();
                }
            }
            client = buildLegacyClient(requestSpec, configurer);
            if (System.currentTimeMillis() - AppContextHolder.getStartupTime() > 20 * 1000)
                SslSocketFactoryHolder.setFactory(client.sslSocketFactory());
        }
    }

    public static boolean isErrorCode(int httpStatusCode) {
        return httpStatusCode >= 400;
    }

    public static void registerListener(MetricsListener listener) {
        MetricsEventListener.addListener(listener);
    }

    public static RequestSpecs.ApiRequest getSpec(RequestTask task) {
        return task.requestSpec;
    }

    public static Request buildRequest(RequestTask task, RequestSpecs.ApiRequest spec) throws Exception {
        return task.createRequest(spec);
    }

    public static void notifyResponse(RequestTask task, Response response) {
        task.onResponseReceived(response);
    }

    public static void checkCanceled(RequestTask task) throws CanceledException {
        task.throwIfCanceled();
    }

    public final Request createRequest(RequestSpecs.ApiRequest spec)
            throws Exception {
        HttpUrl url = spec.getUrl();
        String deviceToken = DeviceInfo.buildDeviceToken(getContext());
        String suffix = spec.getHeaderSuffix();
        String headerValue = suffix != null
                ? deviceToken + StringDecoder.decode(new byte[]{}, new byte[]{}) + suffix
                : deviceToken;
        Request.Builder builder = new Request.Builder().url(url);
        builder.cacheControl(CacheControl.FORCE_NETWORK);
        builder.removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), headerValue);
        spec.applyHeaders(builder);
        spec.onHeadersApplied();
        spec.applyContextHeaders(context, builder);
        spec.onContextHeadersApplied();
        Request request = builder.build();
        return request;
    }

    public Context getContext() {
        return context;
    }

    public EventSink getListener() {
        return listener;
    }

    public final void throwIfCanceled() throws CanceledException {
        if (canceled) {
            throw new CanceledException();
        }
    }

    public static OkHttpClient buildClient(RequestSpecs.ApiRequest request, ClientConfigurer configurer) {
        OkHttpClient.Builder builder = sharedClient.newBuilder()
                .addInterceptor(request).eventListenerFactory(
                        new MetricsListenerFactory(true));

        if (System.currentTimeMillis() - AppContextHolder.getStartupTime() > 20 * 1000)
            builder.dns(new CachedDns());
        if (configurer != null) {
            configurer.configure(builder);
        }
        return builder.build();
    }

    public static OkHttpClient buildLegacyClient(RequestSpecs.ApiRequest request, ClientConfigurer configurer) {
        OkHttpClient.Builder builder = sharedLegacyClient.newBuilder()
                .addInterceptor(request).eventListenerFactory(
                        new MetricsListenerFactory(true));

        if (System.currentTimeMillis() - AppContextHolder.getStartupTime() > 20 * 1000)
            builder.dns(new CachedDns());
        if (configurer != null) {
            configurer.configure(builder);
        }
        return builder.build();
    }

    /**
     * Execute asynchronously
     */
    public void enqueue(ResultCallback<T> callback) {
        asyncCall = new AsyncCall(context, requestSpec, listener, client, callback, retryEnabled);
        asyncCall.start();
    }

    /**
     * Execute synchronously
     *
     * @return HttpResult
     */
    @WorkerThread
    public HttpResult<T> execute4() {
        boolean retry = retryEnabled;
        Response response = null;
        HttpResult<T> result;
        try {
            throwIfCanceled();
            this.requestSpec.prepare();
            Request request = createRequest(this.requestSpec);
            throwIfCanceled();
            response = client.newCall(request).execute();
            if (response != null) {
                int code = response.code();
                if (isErrorCode(code)) {
                    return new HttpResult<T>(-2, code);
                }
            }

            throwIfCanceled();
            result = handleResponse(null, response);
        } catch (Exception e) {
            int code = response != null ? response.code() : 0;
            result = new HttpResult<T>(-1, code, e);
        }
        if (result.code == -1) {
            boolean retryAfterError = retryEnabled;
        }
        return result;
    }

    // The form the uploaders call execute4() in.
    @WorkerThread
    public HttpResult<T> execute() {
        return execute4();
    }

    public final void onResponseReceived(Response response) {
    }

    public HttpResult<T> handleResponse(ResultCallback<T> callback, Response response)
            throws IOException {
        throwIfCanceled();
        HttpResult<T> result;
        ResponseBody body = response.body();
        if (body != null) {
            body.contentLength();
        }
        throwIfCanceled();
        int code = response.code();
        if (isErrorCode(code)) {
            result = new HttpResult<T>(-2, code);
            if (callback != null) {
                callback.onError(new ErrorStatusException(StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                ));
            }
        } else {
            throwIfCanceled();
            result = parser.parse(response);
            if (result != null) {
                result.statusCode = code;
            }
            if (callback != null) {
                callback.onResult(result);
            }
        }
        return result;
    }

    public static class CachedDns implements Dns {
        @Override
        public List<InetAddress> lookup(String hostname)
                throws UnknownHostException {
            try {
                return AddressCache.resolveAddresses(hostname, hostname,
                        Dns.SYSTEM.lookup(hostname));
            } catch (UnknownHostException e) {
                List<InetAddress> ADDR = AddressCache.getCachedAddresses(hostname);
                if (ADDR != null && ADDR.isEmpty() == false) {
                    return ADDR;
                }
                throw e;
            }
        }
    }

    /**
     * Runs the request asynchronously and delivers the result to the callback.
     */
    public class AsyncCall implements Callback {
        public ResultCallback<T> callback;
        public OkHttpClient client;
        public Call call;
        public int retryCount;
        public boolean retryEnabled;
        public Context context;
        public RequestSpecs.ApiRequest requestSpec;
        public EventSink listener;

        public AsyncCall(Context ctx,
                         RequestSpecs.ApiRequest request,
                         EventSink listener,
                         OkHttpClient client,
                         ResultCallback<T> callback,
                         boolean retry) {
            this.callback = callback;
            this.client = client;
            this.retryEnabled = retry;
            this.context = ctx;
            this.requestSpec = request;
            this.listener = listener;
        }

        public void start() {
            Request request;
            try {
                checkCanceled(RequestTask.this);
                getSpec(RequestTask.this).prepare();
                request = buildRequest(RequestTask.this, requestSpec);
                RequestBody body = request.body();
                if (body != null) {
                    body.contentLength();
                }
                checkCanceled(RequestTask.this);
                call = client.newCall(request);
                call.enqueue(this);
            } catch (Exception e) {
                onFailure(null, new IOException(e));
            }
        }

        @Override
        public void onFailure(Call c, IOException e) {
            if (retryEnabled && retryCount < 0
                    && sdk.env.context.network.NetworkUtils.hasActiveNetwork(context)
                    && !(e instanceof CanceledException)) {
                retryCount++;
                if (listener != null) {
                    listener.onStart();
                }
                start();
            } else {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        }


        @Override
        public void onResponse(Call c, Response response) throws IOException {
            notifyResponse(RequestTask.this, response);

            try {
                handleResponse(callback, response);
            } catch (IOException e) {
                if (e instanceof CanceledException) {
                    onFailure(c, e);
                } else {
                    throw e;
                }
            }
        }
    }
}
