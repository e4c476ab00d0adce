/*
 * Runs one HTTP call per configured ApiCall through OkHttp. The builder from getBuilder stores the
 * endpoint, method, body, converters, parser and callback on this handler. execute checks
 * connectivity, builds a POST or GET, signals onStart and enqueues the call with an
 * OkHttpCallback. It then records the Call under its URL path in a static map of weak references.
 * An interceptor applies each converter's encode to the outgoing request and decode to the
 * response, and a single retry after a socket timeout is counted in retryCount.
 */
package app.net.okhttp;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import ad.loader.impl.StringDecoder;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.common.util.network.NetworkUtils;
import dradaRo.gnDEE.oioymmD.account.AccountCore;
import dradaRo.gnDEE.oioymmD.miDnEuD.request.Converter;
import dradaRo.gnDEE.oioymmD.miDnEuD.request.RequestBuilder;
import dradaRo.gnDEE.oioymmD.miDnEuD.request.RequestCallback2;
import sdk.account.client.net.spi.ApiHandler;
import sdk.account.client.net.spi.ResponseParser;

public class OkHttpRequest extends ApiHandlerBase<RequestBody> {
    /**
     * Shared between the interceptor, which uses it up on timeouts, and OkHttpCallback.onResponse,
     * which sets it back to 0.
     */
    public AtomicInteger retryCount;
    /**
     * Replaced on every getBuilder call, so each builder must be configured and executed before
     * the next getBuilder; the interceptor and callbacks read this field at the time they run.
     */
    public ApiCall<RequestBody> apiCall;
    /**
     * getApplicationContext keeps this handler from holding on to the caller's shorter-lived
     * context.
     */
    public Context appContext;
    public OkHttpClient client;
    /**
     * Default charset used to decode responses whose Content-Type names none; it is read through
     * getCharset.
     */
    public final Charset charset = Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public Handler mainHandler;
    /**
     * Static, so requests from every instance share one map; a later call to the same path
     * replaces the earlier entry, and the weak references let finished calls be collected.
     */
    public static HashMap<String, WeakReference<Call>> callsByPath;

    static {
        // The decoded value is not kept.
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public OkHttpRequest(Context context) {
        retryCount = new AtomicInteger(0);
        appContext = context.getApplicationContext();

        // Reads and writes time out after 30 seconds and connects after 10; host lookups go
        // through DnsResolver.
        client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .dns(new DnsResolver())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Without converters the request passes straight through; with them,
                        // encode runs in list order and each non-null result replaces the request
                        // handed to the next converter.
                        if (apiCall != null && apiCall.converters != null) {
                            try {
                                for (Converter converter : apiCall.converters) {
                                    Request newRequest = (Request) converter.encode(request);
                                    if (newRequest != null) {
                                        request = newRequest;
                                    }
                                }

                                Response response = chain.proceed(request);
                                for (Converter converter : apiCall.converters) {
                                    converter.decode(response);
                                }
                                // The list is emptied once a response has been decoded, so later
                                // exchanges on this apiCall run without converters.
                                apiCall.converters.clear();

                                return response;

                            } catch (SocketTimeoutException e) {
                                // One retry, shared through retryCount until a response arrives.
                                while (retryCount.getAndAdd(1) < 1) {
                                    // This runs only while retryCount is 0. The first getAndAdd
                                    // returns 0 and the loop runs once; after a second timeout it
                                    // returns 1 and exits. The counter then stays above 0 until
                                    // onResponse resets it.
                                    try {
                                        final Response response = chain.proceed(request);
                                        for (Converter converter : apiCall.converters) {
                                            converter.decode(response);
                                        }
                                        apiCall.converters.clear();

                                        return response;
                                    } catch (SocketTimeoutException ex) {
                                        // Handled by the loop condition.
                                    } catch (Exception ex) {
                                        // Any other failure during the retry leads to one more
                                        // plain attempt, without decoding by the converters.
                                        return chain.proceed(request);
                                    }
                                }


                                // Reached after the retry also timed out, or when the retry was
                                // already used; an IOException from this attempt reaches the
                                // call's onFailure.
                                return chain.proceed(request);
                            } catch (Exception e) {
                                // Any other error from encode, proceed or decode retries once,
                                // without converters, using whatever request the converters had
                                // produced so far.
                                return chain.proceed(request);
                            }
                        } else {
                            return chain.proceed(request);
                        }
                    }
                })
                .build();
    }

    /**
     * Double-checked lazy creation; execute calls it before each put.
     */
    public static void initCallsByPath() {
        if (callsByPath == null) {
            synchronized (OkHttpRequest.class) {
                if (callsByPath == null) {
                    callsByPath = new HashMap<String, WeakReference<Call>>();
                }
            }
        }
    }

    public static Charset getCharset(OkHttpRequest request) {
        return request.charset;
    }

    @Override
    public void execute() {
        // When offline, the failure is reported and each converter gets decode(null) with its
        // errors ignored. The callback then gets -4114 and onFinish, all on the calling thread and
        // with no onStart before them.
        if (!NetworkUtils.hasActiveNetwork(appContext)) {
            if (AccountCore.getFetcher() != null) {
                Bundle dict = new Bundle();
                dict.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), apiCall.endpoint);
                dict.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AccountCore.getFetcher().report(67244149, dict);
            }

            if (apiCall.converters != null) {
                for (Converter converter : apiCall.converters) {
                    try {
                        converter.decode(null);
                    } catch (final Exception e) {
                        // Ignored; every converter is told about the failure.
                    }
                }

                apiCall.converters.clear();
            }

            if (apiCall.callback != null) {
                apiCall.callback.onError(-4114, StringDecoder.decode(new byte[]{}, new byte[]{}));
                apiCall.callback.onFinish();
            }
            return;
        }


        Request.Builder requestBuilder = new Request.Builder().url(apiCall.endpoint);


        // Method 17 attaches apiCall.data as a POST body and 34 selects GET; any other value keeps
        // the Request.Builder default, which is GET.
        switch (apiCall.method) {
            case 17:
                requestBuilder.post(apiCall.data);
                break;
            case 34:
                requestBuilder.get();
                break;
        }


        // onStart returns before enqueue, so it always comes before the outcome callbacks.
        if (apiCall.callback != null) {
            apiCall.callback.onStart();
        }

        final Call c = client.newCall(requestBuilder.build());
        c.enqueue(new OkHttpCallback(OkHttpRequest.this));


        initCallsByPath();
        // Only the URL path is used as the key, so the host and query string do not separate
        // entries; a URI with a null path is not recorded.
        Uri uri = Uri.parse(apiCall.endpoint);
        if (uri.getPath() != null) {
            callsByPath.put(uri.getPath(), new WeakReference<Call>(c));
        }
    }

    @Override
    public RequestBuilder<RequestBody> getBuilder() {
        // Each call starts a new builder bound to this handler, and build() returns this handler
        // so execute can be called next.
        apiCall = new OkHttpBuilder(this);
        return apiCall;
    }

    /**
     * Fluent builder whose setters write ApiCall fields; the overridden interface methods delegate
     * to typed variants that return OkHttpBuilder.
     */
    public static class OkHttpBuilder extends ApiCall {

        public OkHttpBuilder(ApiHandler handler) {
            super(handler);
        }

        @Override
        public RequestBuilder setFetcher(ResponseParser listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public ApiHandler build() {
            return handler;
        }

        public OkHttpBuilder setUrl2(String url) {
            this.endpoint = url;
            return this;
        }

        @Override
        public RequestBuilder setRequest(Object request) {
            // Casts to RequestBody, so any other object type throws ClassCastException here.
            return setBody((RequestBody) request);
        }

        @Override
        public RequestBuilder setConverter(Converter converter) {
            // Null converters are ignored, and the list is created on the first add; it stays null
            // when none are set, which both execute and the interceptor check.
            if (converter != null) {
                if (this.converters == null) {
                    this.converters = new ArrayList<Converter>();
                }
                this.converters.add(converter);
            }
            return this;
        }

        @Override
        public RequestBuilder setHttpMethod(int method) {
            return setMethod(method);
        }

        public OkHttpBuilder setMethod(int method) {
            this.method = method;
            return this;
        }

        @Override
        public RequestBuilder setUrl(String url) {
            return setUrl2(url);
        }

        @Override
        public RequestBuilder setCallback(RequestCallback2 callback) {
            return setListener(callback);
        }

        public OkHttpBuilder setBody(RequestBody body) {
            this.data = body;
            return this;
        }

        public OkHttpBuilder setListener(RequestCallback2 callback) {
            this.callback = callback;
            return this;
        }
    }
}
