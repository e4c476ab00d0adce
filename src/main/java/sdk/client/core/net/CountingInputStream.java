/*
 * Wraps a stream and sums into bytesRead the count that each read and skip call on the wrapped
 * stream reports. HttpEngine wraps 2xx response bodies with it before any gzip decoding.
 */
package sdk.client.core.net;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {
    public long bytesRead = 0;
    public InputStream input;

    public CountingInputStream(InputStream input) {
        super(input);
        this.input = input;
    }

    @Override
    public int read() throws IOException {
        // Single-byte reads add one per call, whatever value comes back.
        int read = this.input.read();
        this.bytesRead++;
        return read;
    }

    @Override
    public int read(byte[] b) throws IOException {
        int read = this.input.read(b);
        this.bytesRead += (long) read;
        return read;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int read = this.input.read(b, off, len);
        this.bytesRead += (long) read;
        return read;
    }

    @Override
    public long skip(long n) throws IOException {
        // Adds only the number the wrapped stream reports as skipped, which can be less than n.
        long skip = this.input.skip(n);
        this.bytesRead += skip;
        return skip;
    }
}
