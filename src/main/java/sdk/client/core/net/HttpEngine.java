/*
 * Runs HTTP requests synchronously on the calling thread through the shared OkHttp client from
 * HttpUtil, and returns a Result holding the status and the body bytes. submit wraps its arguments
 * in a RequestTask and runs execute directly. The Callable path, call(), also hands the Result to
 * a ResultCallback that is registered in pendingCallbacks under the request URL. The task's method
 * number picks the request encoding (Payload), the response decoding (StreamCodec), and whether
 * the request is a GET or a POST. Transport exceptions are caught and mapped to negative status
 * codes.
 */
package sdk.client.core.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;

import okhttp3.internal.connection.RouteException;
import okhttp3.internal.http2.StreamResetException;

import java.io.InputStream;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import sdk.http.HeaderUtils;
import sdk.core.AppContextHolder;
import com.blankj.utilcode.util.CloseUtils;

public class HttpEngine {
    /**
     * Content type for every POST body, parsed once in the static block from a decoded literal.
     */
    public static final MediaType mediaType;
    public static HttpEngine sharedInstance;

    static {

        StringDecoder.decode(new byte[]{}, new byte[]{});
        mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public Context context;
    /**
     * Keyed by exact request URL; call() looks up this map after each request, and a URL with no
     * entry gets no callback.
     */
    public final HashMap<String, ResultCallback> pendingCallbacks;

    public HttpEngine() {
        // The pool is created but never kept.
        Executors.newFixedThreadPool(8);
        this.pendingCallbacks = new HashMap<>();
    }

    /**
     * Creates the engine once under the class lock and stores the application context, which
     * execute later passes to HeaderUtils.
     */
    public static HttpEngine getInstance() {
        if (sharedInstance == null) {
            synchronized (HttpEngine.class) {
                if (sharedInstance == null) {
                    sharedInstance = new HttpEngine();
                    sharedInstance.context = AppContextHolder.getContext();
                }
            }
        }
        return sharedInstance;
    }

    /**
     * Blocks until the response has been read; no callback is looked up on this path.
     */
    public Result submit(String url, byte[] body, int method, ArrayMap<String, String> headers) {
        return RequestTask.runTask(new RequestTask(url, body, method, headers));
    }
    /**
     * Maps exception types to status codes from -10 to -17. Any other type leaves the status at
     * its prior value, normally -1. A ConnectException, being a SocketException subclass, gives
     * -14.
     */
    public final void classifyError(Result result, Exception exc) {
        if (exc instanceof SocketTimeoutException) {
            result.status = -10;
        } else if (exc instanceof UnknownHostException) {
            result.status = -11;
        } else if (exc instanceof UnknownServiceException) {
            result.status = -12;
        } else if (exc instanceof ProtocolException) {
            result.status = -13;
        } else if (exc instanceof SocketException) {
            result.status = -14;
        } else if (exc instanceof SSLException) {
            result.status = -15;
        } else if (exc instanceof StreamResetException) {
            result.status = -16;
        } else if (exc instanceof RouteException) {
            result.status = -17;
        }
    }
    public class RequestTask implements Callable<Result> {
        public byte[] body = null;
        public ArrayMap<String, String> headers = null;
        public int method;
        public String url;

        /**
         * Copies the headers so that later changes to the caller's map don't reach the request; a
         * null map adds no extra headers.
         */
        public RequestTask(String url, byte[] body, int method, ArrayMap<String, String> headers) {
            this.url = url;
            this.body = body;
            this.method = method;
            if (headers != null) {
                this.headers = new ArrayMap<>(headers);
            }
        }



        public static Result runTask(RequestTask requestTask) {
            return requestTask.execute();
        }


        @Override
        public Result call() {
            // If execute throws, the result is a fresh Result with status -1 and a null body. The
            // callback receives the same object that is returned.
            ResultCallback resultCallback = null;
            Result result;
            try {
                result = execute();
            } catch (Exception e) {
                result = new Result();
            }
            if (!TextUtils.isEmpty(this.url)) {
                resultCallback = (ResultCallback) HttpEngine.getPendingCallbacks(HttpEngine.this).get(this.url);
            }
            if (resultCallback != null) {
                resultCallback.onResult(result);
            }
            return result;
        }

        public final Result execute() {
            InputStream inputStream = null;
            Result result = new Result();
            OkHttpClient client = HttpUtil.getClient();
            Request.Builder builder = new Request.Builder();
            // Default headers from HeaderUtils go first. The caller's headers are then appended
            // with addHeader, which does not replace, so a repeated name is sent twice.
            HeaderUtils.addHeaders(HttpEngine.getContext(HttpEngine.this), builder);
            if (this.headers != null) {
                for (int i = 0; i < this.headers.size(); i++) {
                    builder.addHeader(this.headers.keyAt(i), this.headers.valueAt(i));
                }
            }
            // A GET carries no body; every other method posts the output of encodeBody with
            // mediaType.
            if (getMethod() == 1) {
                builder.url(this.url);
            } else {
                RequestBody create = RequestBody.create(HttpEngine.mediaType, encodeBody(this.body));
                builder.url(this.url).post(create);
            }
            Request build = builder.build();
            Response response = null;
            try {
                // On failure the message holds the exception text and the status is classified;
                // response stays null, so the body stays null.
                response = HttpUtil.execute(client, build);
            } catch (Exception e) {
                result.message = e.toString();
                HttpEngine.reportError(HttpEngine.this, result, e);
            }
            if (response != null) {
                onResponse(response);
                int code = response.code();
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + code, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A reported code of -1 is stored as -2, which keeps -1, the Result default,
                // meaning that no response arrived.
                if (code == -1) {
                    result.status = -2;
                } else {
                    result.status = code;
                }
                // Outside 200–299 the status keeps the HTTP code and the body stays null: a 404
                // gives status 404 with no body.
                boolean failed = code < 200 || code >= 300;
                if (failed) {
                    response.close();
                }
                if (!failed) {
                    try {
                        ResponseBody body = response.body();
                        // The raw body is counted, then gunzipped when the response header marks
                        // it gzip, so readStream applies its method-specific decoding to the
                        // unzipped bytes.
                        CountingInputStream countingInputStream = new CountingInputStream(body.byteStream());
                        if (HttpUtil.isGzipEncoded(response)) {

                            inputStream = new GZIPInputStream(countingInputStream);
                        } else {
                            inputStream = countingInputStream;
                        }
                        // Read or decode errors are caught and dropped, which leaves the body null
                        // while the status still holds the 2xx code.
                        result.body = readStream(inputStream);
                        if (result.body != null) {
                            int length = result.body.length;
                        }
                        response.close();
                    } catch (Exception e) {

                    } finally {
                        // Closes the decoding stream on both the success path and the error path.
                        CloseUtils.closeIOQuietly(inputStream);
                    }
                }
            }
            return result;
        }

        public final void onResponse(Response response) {
        }

        /**
         * Method 1 applies raw deflate and then a two-byte length prefix: 1000 bytes compressing
         * to 300 become 302 bytes beginning 0x01 0x2C. Method 2 builds an XOR frame with type 5
         * and key 94. Other methods send the bytes unchanged.
         */
        public final byte[] encodeBody(byte[] data) {
            if (data == null) {
                return null;
            }
            Payload payload = new Payload(data);
            switch (this.method) {
                case 1:
                    payload.deflate();
                    payload.prefixWithLength();
                    break;
                case 2:
                    payload.encodeXor(5, 94);
                    break;
            }
            return payload.getData();
        }

        // Methods 4 and 5 are sent as GET without a body.
        public final int getMethod() {
            // 1 means GET in execute; 0 means POST.
            switch (this.method) {
                case 4:
                case 5:
                    return 1;
                default:
                    return 0;
            }
        }

        /**
         * Mirrors encodeBody: method 1 inflates, method 2 gunzips, and any other method returns
         * the bytes as read.
         */
        public final byte[] readStream(InputStream inputStream) {
            if (inputStream == null) {
                return null;
            }
            switch (this.method) {
                case 1:
                    return StreamCodec.inflate(inputStream);
                case 2:
                    return StreamCodec.gunzip(inputStream);
                default:
                    return StreamCodec.readAllBytes(inputStream);
            }
        }
    }

    /**
     * The status is -1 until a response or a classified exception sets it. The body is non-null
     * only after a 2xx body has been read.
     */
    public static class Result {
        public byte[] body = null;
        public String message;
        public int status = -1;
    }

    public interface ResultCallback {
        void onResult(Result result);
    }
    /**
     * Static accessors let RequestTask reach the engine's callbacks, error mapping and context.
     */
    public static HashMap getPendingCallbacks(HttpEngine httpEngine) {
        return httpEngine.pendingCallbacks;
    }
    public static void reportError(HttpEngine httpEngine, Result result, Exception exc) {
        httpEngine.classifyError(result, exc);
    }
    public static Context getContext(HttpEngine httpEngine) {
        return httpEngine.context;
    }
}
