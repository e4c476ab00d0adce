/*
 * Posts a byte payload over HTTP and returns the whole response body, or null on any failure. send
 * runs the steps in order: openConnection connects, writePayload frames and writes the payload,
 * and readStream collects the reply. A failure at any step prints its stack trace, disconnects and
 * yields null instead of throwing. The frame is one version byte (3), a 4-byte length and then the
 * payload bytes.
 */
package is.quadaNix;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PostRequest {
    public String url = null;
    public byte[] payload;

    public PostRequest(String url, byte[] payload) {
        this.url = url;
        this.payload = payload;
    }

    /**
     * Reads in 1024-byte chunks until read returns -1, so the whole body is buffered in memory. A
     * read error gives null.
     */
    public final byte[] readStream(InputStream inStream, int contentLength) {
        ByteArrayOutputStream outStream = null;
        try {
            byte[] buffer = new byte[1024];
            int len;
            outStream = new ByteArrayOutputStream();
            while ((len = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            return outStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public byte[] send() {
        HttpURLConnection con = openConnection();
        if (con == null)
            return null;
        OutputStream os = null;
        try {
            // openConnection has already connected, so this is the first point where the request
            // body can be written.
            os = con.getOutputStream();
        } catch (IOException e) {
            e.printStackTrace();
            con.disconnect();
            return null;
        }
        if (!writePayload(os)) {
            con.disconnect();
            return null;
        }

        InputStream is = null;
        try {
            is = con.getInputStream();
            // For an HTTP error status, getInputStream throws IOException, so the caller gets null
            // rather than the error body.
            return readStream(is, con.getContentLength());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The connection is released on success and on failure alike.
            con.disconnect();
        }
    }

    public final boolean writePayload(OutputStream out) {
        DataOutputStream dos = new DataOutputStream(out);
        try {
            // Version byte, payload length, then the payload itself.
            dos.writeByte(3);
            // DataOutputStream writes the int big-endian. For example, a 300-byte payload becomes
            // 305 bytes: 03, 00 00 01 2C, then the payload.
            dos.writeInt(payload.length);
            dos.write(payload);
            dos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                // Closing the wrapper also closes the connection's output stream, which ends the
                // request body.
                dos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    public final HttpURLConnection openConnection() {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            // The doOutput and doInput flags must be set before connect(), because they cannot be
            // changed on a connected HttpURLConnection.
            con.setDoOutput(true);
            con.setDoInput(true);
            con.setConnectTimeout(15 * 1000);
            // Connect times out after 15 seconds; reads may wait up to 20 minutes for a slow
            // reply.
            con.setReadTimeout(20 * 60 * 1000);
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "application/octet-stream");
            con.connect();
            return con;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
