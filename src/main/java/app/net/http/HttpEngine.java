/*
 * Sends one HTTP request on the calling thread and packs the outcome into a RequestResult.
 * getInstance lazily builds a shared engine that holds the application context. sendRequest wraps
 * its arguments in a RequestTask. The task's execute adds common and caller headers and chooses a
 * GET or an encoded POST by request kind. It then runs the call through HttpClientHolder and
 * decodes the body, turning network and read failures into negative codes instead of exceptions.
 * Only call also passes the result to a Callback registered under the task's URL.
 */
package app.net.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import ad.loader.impl.StringDecoder;
import com.blankj.utilcode.util.CloseUtils;
import sdk.http.HeaderUtils;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpEngine {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Content type used for every POST body built in execute.
     */
    public static final MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{},
            new byte[]{}));


    /**
     * Shared engine created lazily by getInstance; its context is set inside the lock right after
     * construction.
     */
    public static HttpEngine instance;
    /**
     * Callbacks keyed by URL; call looks up the task's url here, so a callback runs only for an
     * exact string match.
     */
    public final HashMap<String, Callback> callbacks = new HashMap<String, Callback>();
    public Context context;

    public HttpEngine() {
        Executors.newFixedThreadPool(8);
    }

    public static HttpEngine getInstance() {
        if (instance == null) {
            synchronized (HttpEngine.class) {
                if (instance == null) {
                    instance = new HttpEngine();
                    // The context is read once, inside the lock, so every task passes the same
                    // context to HeaderUtils.
                    instance.context = sdk.core.AppContextHolder.getContext();
                }
            }
        }
        return instance;
    }

    public RequestResult sendRequest(String url, byte[] body, int requestKind, ArrayMap<String,
            String> headers) {

        // Runs synchronously on the caller's thread and goes straight to execute, so no registered
        // callback is invoked on this path.
        return RequestTask.execute(new HttpEngine.RequestTask(url, body, requestKind, headers));
    }


    // Maps the failure type to a negative result code.
    public final void reportException(RequestResult result, Exception e) {
        // The checks run in order and the first matching type wins; an exception of none of these
        // types leaves httpCode at its default of -1.
        if (e instanceof SocketTimeoutException) {
            result.httpCode = -10;
        } else if (e instanceof java.net.UnknownHostException) {
            result.httpCode = -11;
        } else if (e instanceof UnknownServiceException) {
            result.httpCode = -12;
        } else if (e instanceof java.net.ProtocolException) {
            result.httpCode = -13;
        } else if (e instanceof java.net.SocketException) {
            result.httpCode = -14;
        } else if (e instanceof javax.net.ssl.SSLException) {
            result.httpCode = -15;
        } else if (e instanceof okhttp3.internal.http2.StreamResetException) {
            result.httpCode = -16;
        } else if (e instanceof okhttp3.internal.connection.RouteException) {
            result.httpCode = -17;
        }
    }


    public interface Callback {
        void onResult(RequestResult result);
    }

    /**
     * status is 0 only for a 2xx response with a non-empty body. Otherwise -1 means untouched, -2
     * no response, -3 a read or unexpected failure, -5 a non-2xx code and -6 an empty or
     * undecodable body.
     */
    public static class RequestResult {
        public int status;
        public int httpCode;
        public byte[] body;

        public RequestResult() {
            status = -1;
            httpCode = -1;
        }
    }


    /**
     * Inner class, so each task reaches the engine's context and callbacks map through its
     * enclosing instance.
     */
    public class RequestTask implements java.util.concurrent.Callable<RequestResult> {
        public String url;
        public byte[] body;
        public int requestKind;
        public ArrayMap<String, String> headers;

        public RequestTask(String url, byte[] body, int requestKind, ArrayMap<String, String> headers) {
            this.url = url;
            this.body = body;
            this.requestKind = requestKind;
            // The headers are copied, so later changes to the caller's map do not affect this
            // request; a null map adds no extra headers.
            if (headers != null) {
                this.headers = new ArrayMap<String, String>(headers);
            }
        }

        public final RequestResult execute() {
            RequestResult result = new RequestResult();
            OkHttpClient okHttpClient2 = HttpClientHolder.getClient();
            Request.Builder requestBuilder = new Request.Builder();
            // Common headers go in first and addHeader appends, so a caller header with the same
            // name is added alongside the common one rather than replacing it.
            HeaderUtils.addHeaders(context, requestBuilder);
            if (headers != null) {
                for (int i = 0; i < headers.size(); i++) {
                    String key = headers.keyAt(i);
                    String value = headers.valueAt(i);
                    requestBuilder.addHeader(key, value);
                }
            }

            String urlNew = url;
            // Kinds 4 and 5 become a plain request to the URL with the body ignored; every other
            // kind POSTs the body after encodeBody.
            if (getRequestKind() == 1) {
                requestBuilder.url(urlNew);
            } else {
                byte[] encodeBytes = encodeBody(body);
                RequestBody requestBody = RequestBody.create(mediaType, encodeBytes);
                (requestBuilder.url(urlNew)).post(requestBody);
            }
            Request httpRequest = requestBuilder.build();


            FilterInputStream inputStream = null;
            okhttp3.Response httpResponse = null;


            try {
                Request request = httpRequest;
                httpResponse = HttpClientHolder.execute2(okHttpClient2, request);
            } catch(Exception e) {
                e.toString();
                reportException(result, e);
            }


            // A null response means execute2 threw or returned nothing. status becomes -2, while
            // httpCode keeps what reportException set, for example -10 after a timeout.
            if (httpResponse == null) {
                result.status = -2;
                return result;
            }

            handleResponse(httpResponse);
            int httpCode = httpResponse.code();
            if (httpCode == -1) {
                result.httpCode = -2;
            } else {
                result.httpCode = httpCode;
            }

            int status;
            // Only codes 200 to 299 count as success; a 404 gives status -5 and the response is
            // closed without its body being read.
            if (httpCode >= 200 && httpCode < 300) {
                status = 0;
            } else {
                status = -5;
            }

            result.status = status;
            if (status != 0) {
                httpResponse.close();
            }
            if (status == 0) {
                try {
                    ResponseBody responseBody = httpResponse.body();
                    InputStream rawInputStream = responseBody.byteStream();
                    CountingInputStream bodyStream = new CountingInputStream(rawInputStream);

                    // When hasContentType is true, the body is unwrapped with GZIPInputStream
                    // before readStream applies its own per-kind decoding on top.
                    if (HttpClientHolder.hasContentType(httpResponse)) {
                        inputStream = new GZIPInputStream(bodyStream);
                    } else {
                        inputStream = bodyStream;
                    }

                    byte[] responseBytes = readStream(inputStream);
                    result.body = responseBytes;
                    // readStream returns null when decoding fails, so a failed decode also ends as
                    // status -6, like an empty body.
                    if (responseBytes != null && responseBytes.length > 0) {
                        result.status = 0;
                    } else {
                        result.status = -6;
                    }
                    httpResponse.close();
                } catch (Exception e) {
                    // A read failure gives status -3, while httpCode keeps the server's code.
                    result.status = -3;
                } finally {
                    CloseUtils.closeIOQuietly(inputStream);
                }
            }
            return result;
        }

        public final void handleResponse(Response res) {
        }

        // Kinds 4 and 5 are sent without a body.
        public final int getRequestKind() {
            // Returns 1 for kinds 4 and 5 and 0 otherwise; execute tests this value, so a result
            // of 1 here is unrelated to requestKind 1.
            if (requestKind == 4 || requestKind == 5) {
                return 1;
            }
            return 0;
        }

        public final byte[] readStream(InputStream is) {
            byte[] result = null;
            if (is == null) {
                return null;
            }
            // Response decoding follows the same kinds as encodeBody: kind 1 is inflated, kind 2
            // is gunzipped and other kinds are read raw.
            if (this.requestKind == 1) {
                result = StreamUtils.inflate(is);
            } else if (this.requestKind == 2) {
                result = StreamUtils.gunzip(is);
            } else {
                result = StreamUtils.readBytes(is);
            }
            return result;
        }

        public final byte[] encodeBody(byte[] srcData) {
            if (srcData == null) {
                return null;
            }
            // Kind 1 is deflated and then length-prefixed, and kind 2 goes through xorAndChecksum
            // with 5 and 94. Other kinds pass through Payload unchanged.
            Payload bodyCodec = new Payload(srcData);
            if (this.requestKind == 1) {
                bodyCodec.deflate();
                bodyCodec.prefixLength();
            } else if (this.requestKind == 2) {
                bodyCodec.xorAndChecksum(5, 94);
            } else {
                return bodyCodec.toBytes();
            }
            return bodyCodec.toBytes();
        }


        @Override
        public RequestResult call() throws Exception {
            RequestResult result;
            // Used when the task runs on an executor: any exception from execute becomes status
            // -3, and the registered callback receives the result before it is returned.
            try {
                result = execute();
            } catch (Exception e) {
                result = new RequestResult();
                result.status = -3;
            }
            Callback callback = null;
            // A null or empty url skips the lookup, so no callback runs.
            if (!TextUtils.isEmpty(url)) {
                callback = HttpEngine.this.callbacks.get(url);
            }
            if (callback != null) {
                callback.onResult(result);
            }
            return result;
        }

        public static RequestResult execute(RequestTask task) {
            return task.execute();
        }
    }
}
