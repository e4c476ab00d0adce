package dradaRo.vallaTo.stream;

import ad.loader.impl.StringDecoder;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipException;

/**
 * Inflates raw deflate data whose bytes are XORed with a one-byte key.
 */
public class XorInflaterInputStream extends FilterInputStream {

    public final byte key;
    /**
     * Decompressor for this stream.
     */
    public final Inflater inflater = new Inflater(true);
    /**
     * Input buffer for decompression.
     */
    public final byte[] buffer = new byte[512];

    /**
     * Create a new input stream with a default buffer size.
     *
     * @param in  the input stream
     * @param key the byte every compressed input byte is XORed with
     */
    public XorInflaterInputStream(InputStream in, byte key) {
        super(in);
        this.key = key;
    }

    /**
     * Set if the input stream has been closed by calling {@link #close()}.
     */
    public boolean closed = false;
    /**
     * Set once the inflater has finished or needs a dictionary, or once
     * skipping has reached the end of the data.
     */
    public boolean inputEnded = false;

    /**
     * Buffer for single-byte reads.
     */
    public byte[] singleByte = new byte[1];

    /**
     * 用于在跳过位流时读取数据
     */
    public final byte[] skipBuffer = new byte[512];

    /**
     * Returns 0 once the end of the data has been reached, otherwise 1.
     *
     * @throws IOException if the stream has been closed
     */
    @Override
    public int available() throws IOException {
        ensureOpen();
        if (inputEnded) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * 关闭此输入流并释放与其关联的所有系统资源。
     *
     * @throws IOException if an I/O error occurs
     */
    @Override
    public void close() throws IOException {
        if (!closed) {
            inflater.end();
            in.close();
            closed = true;
        }
    }

    public final void ensureOpen() throws IOException {
        if (closed) {
            throw new IOException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills the input buffer with more data to decompress, removing the XOR key.
     *
     * @throws IOException if an I/O error occurs
     */
    public void fill() throws IOException {
        ensureOpen();
        chunkLength = in.read(buffer, 0, buffer.length);
        if (chunkLength == -1) {
            throw new EOFException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        for (int i = 0; i < chunkLength; i++) {
            buffer[i] ^= key;
        }
        inflater.setInput(buffer, 0, chunkLength);
    }

    @Override
    public int read() throws IOException {
        ensureOpen();
        return read(singleByte, 0, 1) != -1 ? (singleByte[0] & 0xFF) : -1;
    }

    /**
     * Skips specified number of bytes of uncompressed data.
     *
     * @param n the number of bytes to skip
     * @return the actual number of bytes skipped.
     * @throws IllegalArgumentException if {@code n < 0}
     * @throws IOException          if an I/O error occurs
     */
    @Override
    public long skip(long n) throws IOException {
        if (n < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + n);
        }
        ensureOpen();
        int max = (int) Math.min(n, Integer.MAX_VALUE);
        int total = 0;
        while (total < max) {
            int len2 = max - total;
            if (len2 > skipBuffer.length) {
                len2 = skipBuffer.length;
            }
            len2 = read(skipBuffer, 0, len2);
            if (len2 == -1) {
                inputEnded = true;
                break;
            }
            total += len2;
        }
        return total;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        ensureOpen();
        if (b == null) {
            throw new NullPointerException();
        } else if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return 0;
        }
        try {
            int size;
            while ((size = inflater.inflate(b, off, len)) == 0) {
                if (inflater.finished() || inflater.needsDictionary()) {
                    inputEnded = true;
                    return -1;
                }
                if (inflater.needsInput()) {
                    fill();
                }
            }
            return size;
        } catch (DataFormatException e) {
            String s = e.getMessage();
            throw new ZipException(s != null ? s : StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    public int chunkLength;
}
