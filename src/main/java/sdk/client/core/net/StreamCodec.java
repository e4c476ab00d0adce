/*
 * Reads an input stream fully into a byte array, either as is, after gzip decompression, or after
 * raw deflate decompression as text. Each method returns null on any exception instead of
 * throwing, and quietly closes the streams it creates in finally.
 */
package sdk.client.core.net;

import com.blankj.utilcode.util.CloseUtils;
import ad.loader.impl.StringDecoder;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * 解压与读取
 */
public class StreamCodec {
    /**
     * 解压inflate。
     */
    public static byte[] inflate(InputStream inputStream) {
        InflaterInputStream ris = null;
        BufferedReader bufferedReader = null;
        try {
            // Inflater(true) expects raw deflate data with no zlib header or checksum; closing ris
            // later also closes inputStream.
            ris = new InflaterInputStream(inputStream, new Inflater(true));
            // The decompressed bytes are decoded as text with the platform default charset, then
            // re-encoded by getBytes with the decoded charset name.
            bufferedReader = new BufferedReader(new InputStreamReader(ris));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString().getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return null;
        } finally {
            CloseUtils.closeIOQuietly(null);
            CloseUtils.closeIOQuietly(ris);
            CloseUtils.closeIOQuietly(bufferedReader);
        }
    }

    // Uses an ByteArrayOutputStream and a temp buffer to read the stream.
    public static byte[] readAllBytes(final InputStream inputStream) {
        ByteArrayOutputStream outputStream = null;
        try {
            // available() only sizes the first buffer; the loop still reads until read reports no
            // more bytes, and inputStream itself is left open.
            outputStream = new ByteArrayOutputStream(inputStream.available());
            byte[] buffer = new byte[8000];
            int len;
            while ((len = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            return outputStream.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            CloseUtils.closeIOQuietly(null);
            CloseUtils.closeIOQuietly(null);
            CloseUtils.closeIOQuietly(outputStream);
        }
    }

    /**
     * Gzip解压 。
     *
     * @param is InputStream.
     * @return gunzip byte[].
     */
    public static byte[] gunzip(final InputStream is) {
        GZIPInputStream gzipIS = null;
        ByteArrayOutputStream bos = null;
        try {
            // The gzip header is read here, so data that is not gzip fails at once and the method
            // returns null.
            gzipIS = new GZIPInputStream(is);
            bos = new ByteArrayOutputStream(gzipIS.available());
            int len;
            byte[] buf = new byte[1024];
            while ((len = gzipIS.read(buf, 0, 1024)) != -1) {
                bos.write(buf, 0, len);
            }
            bos.flush();
            return bos.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            // Closing gzipIS also closes the caller's stream is.
            CloseUtils.closeIOQuietly(gzipIS);
            CloseUtils.closeIOQuietly(bos);
        }
    }
}
