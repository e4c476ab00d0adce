/*
 * Accessor for a Metadata table taken from Document's vector at slot 14. It holds string fields,
 * two unsigned 32-bit values, a byte vector and that vector's length. reset supplies the bb and
 * bb_pos that every getter reads, so it must be called first.
 */
package app.schema;

import java.nio.ByteBuffer;

public final class Metadata extends com.google.flatbuffers.Table {

  public String getSubtitle() {
    int o = __offset(4);
    // __string decodes the text from the offset stored in the field. A missing field gives null,
    // not an empty string.
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public void init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }

  public Metadata reset(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public int getRank() {
    // Slot 18 is the same vector that getBodyBuffer exposes with 1-byte elements, so this length
    // is its byte count.
    int o = __offset(18);
    return o != 0 ? __vector_len(o) : 0;
  }

  public String getAuthor() {
    int o = __offset(6);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public long getCreatedAt() {
    int o = __offset(12);
    return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L;
  }

  public long getUpdatedAt() {
    int o = __offset(16);
    return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L;
  }

  public ByteBuffer getBodyBuffer() { return __vector_as_bytebuffer(18, 1); }

  public String getName() {
    int o = __offset(8);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public String getDescription() {
    int o = __offset(14);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public String getNote() {
    int o = __offset(10);
    return o != 0 ? __string(o + bb_pos) : null;
  }
}
