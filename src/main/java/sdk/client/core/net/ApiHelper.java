/*
 * Sends signed JSON requests to a server and downloads files over HTTP. requestApi builds a body
 * from common device fields plus the caller's fields and hashes it with SHA-256. It may sign that
 * hash into a header, appends the hash to the URL and posts through HttpEngine. Each failure stage
 * becomes an ApiException with its own code; on success the response's data value goes to a
 * caller-supplied extractor. downloadFile streams a GET response into a file with a new OkHttp
 * client and logs failures instead of throwing them. The static signer and paramsSupplier fields
 * are shared settings that requestApi reads on every call.
 */
package sdk.client.core.net;

import android.util.ArrayMap;

import com.brilaria.lazyprofit.R;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;
import com.app.core.util.GsonHolder;
import com.blankj.utilcode.util.EncryptUtils;

import com.blankj.utilcode.util.NetworkUtils;
import sdk.core.AppContextHolder;
import com.blankj.utilcode.util.CloseUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ApiHelper {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * When null, no signature header is added; otherwise it receives a fixed prefix joined to the
     * lowercase hex digest, and a null return also skips the header.
     */
    public static Function1<? super String, String> signer = null;
    /**
     * Defaults to CommonParams; setting it to null leaves the common block out of every request
     * body.
     */
    public static Function0<? extends JSONObject> paramsSupplier = CommonParams.INSTANCE;
    /**
     * Running sum, over the process lifetime, of the elapsed milliseconds of downloads whose copy
     * loop finished.
     */
    public static long totalDownloadMillis = 0;

    /**
     * Returns a new JSONObject on each call, filled by DeviceInfo; if that throws JSONException,
     * the trace is printed and whatever was filled so far is returned.
     */
    public static final class CommonParams extends Lambda<JSONObject> implements Function0<JSONObject> {
        public static final CommonParams INSTANCE = new CommonParams();

        public CommonParams() {
            super(0);
        }

        @Override
        public final JSONObject invoke() {
            JSONObject common = new JSONObject();
            try {
                DeviceInfo.instance.populateJson(common);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return common;
        }
    }

    /**
     * Returns the extractor's non-null result or throws ApiException: -992 offline, -998 engine
     * rejected an argument, -996 no result, -993 non-200 status, -997 no body, -995 unparsable
     * JSON, -994 missing data or null extraction, or the server's own code when it is not 1.
     */
    public static final <T> T requestApi(String endpoint, Function1<? super JSONObject, Unit> paramsBuilder, Function1<Object, ? extends T> dataExtractor) {
        try {
            if (NetworkUtils.isConnected()) {
                JSONObject params = new JSONObject();
                JSONObject common = paramsSupplier != null ? paramsSupplier.invoke() : null;
                if (common != null) {
                    LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + common, logTag);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), common);
                }
                // Runs after the common block is stored, so the builder can read or overwrite that
                // key.
                paramsBuilder.invoke(params);
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + params, logTag);
                // The digest covers the exact serialized text that is sent at the submit call, so
                // params must not change between here and there.
                String sha256 = EncryptUtils.encryptSHA256ToString(params.toString().getBytes(Charsets.UTF_8)).toLowerCase();
                ArrayMap<String, String> headers = new ArrayMap<>();
                if (signer != null) {
                    String signature = (String) signer.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}) + sha256);
                    if (signature != null) {
                        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + signature, logTag);
                        String previous = headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
                    }
                }
                // The same digest goes into the URL after a fixed separator, so the server can
                // compare it with the body it receives.
                String url = endpoint + StringDecoder.decode(new byte[]{}, new byte[]{}) + sha256;
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + url, logTag);
                HttpEngine.Result result;
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    result = HttpEngine.getInstance().submit(url, params.toString().getBytes(Charsets.UTF_8), 1, headers);
                    if (result == null) {
                        throw new ApiException(-996, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - currentTimeMillis), logTag);
                } catch (IllegalArgumentException e) {
                    throw new ApiException(-998, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                }
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + result.status, logTag);
                // Any status other than 200, redirects included, fails here with the status and
                // message joined into the error text.
                if (result.status != 200) {
                    throw new ApiException(-993, result.status + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.message);
                }
                byte[] body = result.body;
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + (body != null ? body.toString() : null), logTag);
                if (body == null) {
                    throw new ApiException(-997, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String responseText = new String(body, Charsets.UTF_8);
                try {
                    JSONObject response = new JSONObject(responseText);
                    int code = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String message = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtils.logInfo$default(endpoint + StringDecoder.decode(new byte[]{}, new byte[]{}) + GsonHolder.toPrettyJson(response), null, 2, null);
                    LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}) + responseText + "]", logTag);
                    // Only code 1 counts as success; 44007 also posts true to NetworkStatus before
                    // the exception is thrown.
                    if (code != 1) {
                        if (code == 44007) {
                            NetworkStatus.instance.postValue(true);
                        }
                        throw new ApiException(code, response.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    Object rawData = response.opt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object data = rawData != null ? rawData : null;
                    // opt returns null for an absent key, so a response without the data field
                    // fails with -994.
                    if (data == null) {
                        throw new ApiException(-994, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Only object payloads receive a copy of the response message under a fixed
                    // key; arrays and plain values pass to the extractor unchanged.
                    if (data instanceof JSONObject) {
                        ((JSONObject) data).put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    }
                    T extracted = dataExtractor.invoke(data);
                    if (extracted == null) {
                        throw new ApiException(-994, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return extracted;
                } catch (JSONException e) {
                    throw new ApiException(-995, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                throw new ApiException(-992, AppContextHolder.getContext().getString(R.string.networkUnavailable));
            }
        } catch (Throwable t) {
            // Every Throwable, ApiException and checked exceptions included, is rethrown as is;
            // the throw keyword only satisfies Java's need for a return or throw on this path.
            throw sneakyThrow(t);
        }
    }

    /**
     * Never throws for network or file errors: failures are only logged, so callers cannot tell
     * success from the return, and a partly written file can remain. The map must be non-null; an
     * empty map adds no headers.
     */
    public static final void downloadFile(String url, Map<String, String> map, File file) {
        Request.Builder builder = new Request.Builder();
        if (!map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        Request request = builder.url(url).get().build();
        // A new client is built per call, with a 15 second connect timeout and 30 second read and
        // write timeouts.
        Call call = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build().newCall(request);
        try {
            long currentTimeMillis = System.currentTimeMillis();
            Response response = call.execute();
            if (response.isSuccessful()) {
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    ResponseBody body = response.body();
                    // A missing body throws NullPointerException here, which the inner catch logs.
                    Intrinsics.checkNotNull(body);
                    inputStream = body.byteStream();
                    ResponseBody body2 = response.body();
                    Intrinsics.checkNotNull(body2);
                    long contentLength = body2.contentLength();
                    byte[] buffer = new byte[2048];
                    fileOutputStream = new FileOutputStream(file);
                    // Copies in chunks of at most 2048 bytes until read returns -1 at end of
                    // stream.
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                    fileOutputStream.flush();
                    LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + response, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Reached only when the whole copy and flush succeeded, so failed downloads
                    // add nothing to the total.
                    totalDownloadMillis += elapsed;
                    LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + totalDownloadMillis + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } finally {
                    // Runs on every path; either stream is still null if opening failed, and both
                    // are closed even if the copy threw.
                    CloseUtils.closeIO(inputStream);
                    CloseUtils.closeIO(fileOutputStream);
                }
            } else {
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + response.code(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            // Catches failures from execute itself, such as timeouts or unreachable hosts, before
            // any file is opened.
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Lets checked exceptions pass through without a throws clause
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so the original Throwable object is thrown
        // unchanged.
        throw (E) thrown;
    }
}
