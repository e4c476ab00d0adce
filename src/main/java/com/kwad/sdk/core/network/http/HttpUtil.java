/*
 * Sends HTTP requests through HttpURLConnection and packs the status, body and any failure into an
 * HttpResponse. doGet goes through doRequest, and both doPost overloads build a body string and go
 * through doRequestWithBody. Exceptions in these request paths are caught and handed to
 * handleException, which fills in an error code and message, and each path disconnects in finally.
 * downloadUrlToStream either counts incoming bytes up to a limit or copies the whole body into a
 * caller stream, and lets IOException reach the caller.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.ConnectionHelper;
import com.kwad.sdk.core.network.ConnectionWrapper;
import com.kwad.sdk.core.network.HttpResponse;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;

import ad.loader.impl.StringDecoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

public final class HttpUtil {
    /**
     * The body is written only when it is non-empty, and responseBody is read only for status 200,
     * so any other status keeps HttpResponse's default body.
     */
    public static HttpResponse doRequestWithBody(String url, Map<String, String> header, String body, boolean isUseJsonFormat) {
        HttpResponse httpResponse = new HttpResponse();
        HttpURLConnection httpURLConnection = null;
        OutputStream out = null;
        try {
            URL realUrl = new URL(url);
            httpURLConnection = (HttpURLConnection) realUrl.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(httpURLConnection);
            //可以输入
            httpURLConnection.setDoInput(true);
            //允许输出
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The flag only chooses between two values for the same request property: the
            // JSONObject overload passes true and the map overload passes false.
            if (isUseJsonFormat) {
                httpURLConnection.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{-86, -95}));
            } else {
                httpURLConnection.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{-76, -22}));
            }

            ConnectionHelper.applyConnectionConfig(httpURLConnection);
            // Caller headers are applied after the fixed property, and setRequestProperty replaces
            // an existing value, so a caller header with the same key wins here.
            applyHeaders(httpURLConnection, header);


            // These timeouts are set after applyConnectionConfig, so they take precedence over any
            // timeout it sets.
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setUseCaches(false);

            // The output stream is opened after connect(), which still works because doOutput is
            // true and the request has not been sent yet.
            httpURLConnection.connect();
            //获取URLConnection对象对应的输出流
            if (!TextUtils.isEmpty(body)) {
                out = httpURLConnection.getOutputStream();
                //发送请求参数
                out.write(body.getBytes());
                //flush输出流的缓冲
                out.flush();
            }

            int code = httpURLConnection.getResponseCode();
            // Storing the status in both fields lets handleException keep it as resultCode if a
            // later step throws; for example status 200 followed by a failing getInputStream
            // leaves resultCode 200 while code becomes the unknown-error code.
            httpResponse.code = code;
            httpResponse.resultCode = code;
            if (code == HttpURLConnection.HTTP_OK) {
                httpResponse.responseBody = readStream(httpURLConnection.getInputStream());
            }
        } catch (Exception e) {
            handleException(httpResponse, e);
        } finally {
            IoUtils.disconnect(httpURLConnection);
            IoUtils.closeQuietly(out);
        }
        return httpResponse;
    }

    /**
     * No timeouts are set here beyond whatever applyConnectionConfig applies.
     */
    public static HttpResponse doRequest(String url, Map<String, String> header, boolean readResult) {
        StringBuilder readBuilder = new StringBuilder();
        InputStream in = null;
        HttpURLConnection httpURLConnection = null;
        HttpResponse httpResponse = new HttpResponse();
        try {
            URL realUrl = new URL(url);
            httpURLConnection = (HttpURLConnection) realUrl.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(httpURLConnection);
            // Unlike doRequestWithBody, headers go in before the fixed property, so the fixed
            // value replaces a caller header with the same key.
            applyHeaders(httpURLConnection, header);
            httpURLConnection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            httpURLConnection.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            ConnectionHelper.applyConnectionConfig(httpURLConnection);


            // getResponseCode sends the request, so no explicit connect() is needed.
            int code = httpURLConnection.getResponseCode();
            httpResponse.resultCode = code;
            httpResponse.code = code;

            // The body is read whatever the status is; for status 400 and above getInputStream
            // throws, and the request ends in handleException.
            if (readResult) {
                in = httpURLConnection.getInputStream();
                byte[] reader = new byte[1024];
                int len;
                while ((len = in.read(reader)) != -1) {
                    readBuilder.append(new String(reader, 0, len));
                }
            }
            // With readResult false this stores an empty string, not the server's body.
            httpResponse.responseBody = readBuilder.toString();
        } catch (Exception e) {
            handleException(httpResponse, e);
        } finally {
            IoUtils.disconnect(httpURLConnection);
            IoUtils.closeQuietly(in);
        }
        return httpResponse;
    }

    /**
     * Returns null when reading fails, and closes the stream in every case, so callers must not
     * reuse it.
     */
    public static String readStream(InputStream inputStream) {
        try {
            return StreamUtils.readToString(inputStream);
        } catch (IOException e) {
            Logger.printStackTraceOnly(e);
            return null;
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }

    public static void handleException(@NonNull HttpResponse httpResponse, Exception e) {
        // A code of 0 means no status was read, so resultCode becomes -1; otherwise the real HTTP
        // status is kept.
        httpResponse.resultCode = httpResponse.code == 0 ? -1 : httpResponse.code;
        httpResponse.exception = e;
        // Only a socket timeout maps to the timeout error; any other exception gets the
        // unknown-error code, with the stack trace appended to its message.
        if (e instanceof SocketTimeoutException) {
            httpResponse.code = NetworkError.timeoutError.errorCode;
            httpResponse.responseBody = NetworkError.timeoutError.msg;
        } else {
            httpResponse.code = NetworkError.unknownError.errorCode;
            try {
                httpResponse.responseBody = NetworkError.unknownError.msg + StringDecoder.decode(new byte[]{}, new byte[]{}) + Log.getStackTraceString(e);
            } catch (Exception ex) {
                // ignore
            }
        }
        // Stack traces are printed only in debug builds.
        if (com.kwad.framework.config.DebugConfig.DEBUG) {
            Logger.printStackTraceOnly(e);
        }
    }

    public static void applyHeaders(HttpURLConnection httpURLConnection, Map<String, String> header) {
        // A null map or connection makes this a no-op.
        if (header == null || httpURLConnection == null) {
            return;
        }
        for (Map.Entry<String, String> items : header.entrySet()) {
            httpURLConnection.setRequestProperty(items.getKey(), items.getValue());
        }
    }

    ////////////// interface

    public static HttpResponse doGet(String url, Map<String, String> header) {

        return doRequest(url, header, true);
    }

    public static HttpResponse doPost(String url, Map<String, String> header, Map<String, String> param) {
        String body = null;

        // A null map gives a null body and an empty map gives "", and in both cases
        // doRequestWithBody writes no body.
        if (param != null) {
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : param.entrySet()) {
                //对参数进行编码
                String value = encode(entry.getValue());
                // Only values are URL-encoded; keys go in as they are.
                builder.append(entry.getKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(value).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            //去掉最后一个分隔符
            body = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
        }

        return doRequestWithBody(url, header, body, false);
    }

    public static HttpResponse doPost(String url, Map<String, String> header, JSONObject body) {
        // A null JSONObject sends no body.
        return doRequestWithBody(url, header, body != null ? body.toString() : null, true);
    }

    /**
     * readLength above zero only reads and discards data, below zero copies everything into
     * outputStream, and zero opens the stream and reads nothing; every normal path returns true,
     * so failures surface only as thrown IOException.
     */
    public static boolean downloadUrlToStream(String downloadUrl, OutputStream outputStream, int readLength) throws IOException {
        HttpURLConnection urlConnection = null;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        try {
            urlConnection = (HttpURLConnection) new URL(downloadUrl).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(urlConnection);
            urlConnection.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 10 s to connect and 120 s per read, longer than the 5 s used by doRequestWithBody.
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(120000);
            urlConnection.setUseCaches(false);
            urlConnection.setDoInput(true);
            urlConnection.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            urlConnection.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            ConnectionHelper.applyConnectionConfig(urlConnection);

            in = new BufferedInputStream(urlConnection.getInputStream());

            long count_read = 0;
            byte[] buffer = new byte[1024];
            int len;

            // The check follows each read, and read sizes vary: with readLength 1500 and two full
            // 1024-byte reads, the count goes 1024, then 2048, which exceeds 1500 and returns
            // early.
            if (readLength > 0) {
                while ((len = in.read(buffer)) != -1) {
                    count_read += len;
                    if (count_read > readLength) {
                        return true;
                    }
                }
            } else if (readLength < 0) {
                // Closing this wrapper in finally also closes the caller's outputStream.
                out = new BufferedOutputStream(outputStream);
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.flush();
            }

            return true;
        } finally {
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(in);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * 对参数值进行 URL 编码，空值返回空串
     */
    public static String encode(String param) {
        // Null and empty values both become "".
        if (TextUtils.isEmpty(param)) {
            return "";
        }
        try {
            // If the charset named here is not supported, the exception is logged and the value
            // becomes "".
            return URLEncoder.encode(param, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            Logger.printStackTrace(e);

        }
        return "";
    }
}
