/*
 * Reads a whole InputStream into a byte array in one of three ways: raw, gzip-decompressed, or
 * raw-deflate-inflated through a text reader. Each method catches any exception, returns null and
 * closes the streams it opened. HttpEngine picks the method by request kind.
 */
package app.net.http;

import ad.loader.impl.StringDecoder;
import com.blankj.utilcode.util.CloseUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class StreamUtils {
    public StreamUtils() {
    }

    public static byte[] inflate(InputStream is) {
        BufferedReader bufferedReader = null;
        InflaterInputStream inflaterReader = null;

        byte[] result;
        try {
            // Inflater(true) expects raw deflate data with no zlib header, so zlib-wrapped input
            // fails and yields null.
            inflaterReader = new InflaterInputStream(is, new Inflater(true));
            // The reader decodes with the platform default charset, and readLine strips line
            // breaks, so inflated text "a\nb" comes back as the bytes of "ab".
            bufferedReader = new BufferedReader(new InputStreamReader(inflaterReader));
            StringBuilder sbResult = new StringBuilder();

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sbResult.append(line);
            }

            String resultLine = sbResult.toString();
            // The joined text is re-encoded with a decoded charset name; an unsupported name
            // throws, and the method returns null.
            return resultLine.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            result = null;
        } finally {
            CloseUtils.closeIOQuietly((java.io.Closeable) null);
            // Closing the inflater stream also closes the caller's stream.
            CloseUtils.closeIOQuietly(inflaterReader);
            CloseUtils.closeIOQuietly(bufferedReader);
        }

        return result;
    }

    public static byte[] readBytes(InputStream is) {
        ByteArrayOutputStream bos = null;

        byte[] result;
        try {
            // available() only sizes the buffer at the start; the loop still reads until the
            // stream ends.
            bos = new ByteArrayOutputStream(is.available());
            byte[] b = new byte[8000];

            int len;
            // A blocking read into an 8000-byte buffer returns at least one byte or -1, so
            // stopping at 0 or less ends at end of stream.
            while ((len = is.read(b)) > 0) {
                bos.write(b, 0, len);
            }

            bos.flush();
            byte[] bytes = bos.toByteArray();
            return bytes;
        } catch (Exception e) {
            result = null;
        } finally {
            CloseUtils.closeIOQuietly((java.io.Closeable) null);
            CloseUtils.closeIOQuietly((java.io.Closeable) null);
            CloseUtils.closeIOQuietly(bos);
        }

        return result;
    }

    public static byte[] gunzip(InputStream is) {
        GZIPInputStream gIs = null;
        ByteArrayOutputStream bos = null;

        byte[] result;
        try {
            // The constructor reads the gzip header at once, so non-gzip input throws here and the
            // method returns null.
            gIs = new GZIPInputStream(is);
            bos = new ByteArrayOutputStream(gIs.available());
            byte[] buf = new byte[1024];

            int count;
            while ((count = gIs.read(buf, 0, buf.length)) != -1) {
                bos.write(buf, 0, count);
            }

            bos.flush();
            byte[] bytes = bos.toByteArray();
            return bytes;
        } catch (Exception e) {
            result = null;
        } finally {
            // Closing gIs also closes the caller's stream, unlike readBytes, which leaves it open.
            CloseUtils.closeIOQuietly(gIs);
            CloseUtils.closeIOQuietly(bos);
        }

        return result;
    }
}
