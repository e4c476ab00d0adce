/*
 * Wraps an input stream and adds up the bytes actually delivered through read and skip, exposing
 * the total in count.
 */
package app.net.http;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {
 
  public long count = 0L;
 
  public InputStream delegate;
 
  public CountingInputStream(InputStream in) {
    super(in);
    delegate = in;
  }
 
  @Override
  public int read() throws IOException {
    int result = delegate.read();
    // End of stream (-1) adds nothing, so count equals the bytes handed out.
    if (result != -1) {
      count++;
    }
    return result;
  }
 
  @Override
  public long skip(long l) throws IOException {
    // Adds what skip reports, which can be less than requested.
    long skip = delegate.skip(l);
    count += skip;
    return skip;
  }
 
  @Override
  public int read(byte[] bytes, int i, int i1) throws IOException {
    int read = delegate.read(bytes, i, i1);
    if (read != -1) {
      count += read;
    }
    return read;
  }
 
  @Override
  public int read(byte[] bytes) throws IOException {
    // Calls the delegate directly; FilterInputStream's version would route through the
    // three-argument read and count twice.
    int read = delegate.read(bytes);
    if (read != -1) {
      count += read;
    }
    return read;
  }
 
}
