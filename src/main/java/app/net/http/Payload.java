/*
 * Holds a byte array and rewrites it through chainable steps: a 16-bit length prefix, raw deflate,
 * and an XOR pass framed by a marker, length and CRC32. Each step replaces data and returns this,
 * so the call order sets the layer order, and toBytes returns the result.
 */
package app.net.http;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import com.blankj.utilcode.util.CloseUtils;

public class Payload {

  public byte[] data;

  public Payload(byte[] data) {
    this.data = data;
  }

  // Prepends the data length as an unsigned 16-bit value.
  public Payload prefixLength() {
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(o);
    try {
      // Only the low 16 bits of the length are written, so a 70000-byte array gets prefix 4464
      // (70000 - 65536) while all 70000 bytes still follow.
      out.writeShort(data.length & 0xFFFF);
      out.write(data);
      out.flush();
    } catch (Exception e) {
      logError(e);
    } finally {
      CloseUtils.closeIOQuietly(o);
      CloseUtils.closeIOQuietly(out);
    }
    // Closing a ByteArrayOutputStream has no effect, so its bytes are still readable here.
    data = o.toByteArray();
    return this;
  }

  public Payload deflate() {
    // The true flag selects raw deflate with no zlib header or trailer, so the reader must inflate
    // with nowrap as well.
    Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    DeflaterOutputStream out = new DeflaterOutputStream(o, deflater);
    try {
      out.write(data);
    } catch (Exception e) {
      logError(e);
    }
    try {
      // finish writes the remaining compressed bytes and the final block.
      out.finish();
      out.flush();
    } catch (IOException e) {
      logError(e);
    } finally {
      CloseUtils.closeIOQuietly(out);
      CloseUtils.closeIOQuietly(o);
      // A Deflater handed to the stream is not ended by closing it, so end frees its native memory
      // here.
      deflater.end();
    }
    data = o.toByteArray();
    return this;
  }

  // Writes a marker byte, the length, the CRC32 of the XOR-ed data and then the XOR-ed data itself.
  public Payload xorAndChecksum(int marker, int key) {
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(o);
    try {
      // Only the low 8 bits of marker are written; the big-endian length and CRC follow, giving 9
      // + n bytes.
      out.write(marker);
      int len = data.length;
      out.writeInt(len);
      for (int i = 0; i < len; i++) {
        // XOR changes the held array itself; only the low 8 bits of key count, so 0x1A5 acts as
        // 0xA5.
        data[i] = (byte) (data[i] ^ key);
      }
      CRC32 crc32 = new CRC32();
      crc32.update(data);
      // The CRC covers the XOR-ed bytes, not the originals.
      out.writeInt((int) crc32.getValue());
      out.write(data);
      out.flush();
    } catch (Exception e) {
      logError(e);
    } finally {
      CloseUtils.closeIOQuietly(o);
      CloseUtils.closeIOQuietly(out);
    }
    data = o.toByteArray();
    return this;
  }

  public byte[] toBytes() {
    return data;
  }

  /**
   * Nothing is rethrown, so a failing step still sets data to whatever bytes reached the stream.
   */
  public static void logError(Throwable t) {
    // Errors are ignored.
  }
}
