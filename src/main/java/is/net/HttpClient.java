package is.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The antivirus engine's HTTP client: sends one request (POST with the body when there is one,
 * else GET) with the given headers and hands the response body to the callback, returning what the
 * callback returns. A failed connection or a non-2xx status returns null.
 */
public final class HttpClient {
    public static final HttpClient INSTANCE = new HttpClient();

    private HttpClient() {
    }

    public final <T> T request(String url, byte[] body, Map<String, String> headers,
            Function1<InputStream, T> callback) {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(url).openConnection();
            con.setConnectTimeout(15000);
            con.setReadTimeout(30000);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    con.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                con.setRequestMethod("POST");
                con.setDoOutput(true);
                con.setFixedLengthStreamingMode(body.length);
                OutputStream os = con.getOutputStream();
                try {
                    os.write(body);
                    os.flush();
                } finally {
                    os.close();
                }
            } else {
                con.setRequestMethod("GET");
            }
            int code = con.getResponseCode();
            if (code < 200 || code >= 300) {
                return null;
            }
            InputStream in = con.getInputStream();
            try {
                return callback.invoke(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }
}
