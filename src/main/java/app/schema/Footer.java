/*
 * Accessor for the subtable reached through Document.fillFooter, which reset points at a position
 * in the shared buffer.
 */
package app.schema;

import java.nio.ByteBuffer;

public final class Footer extends com.google.flatbuffers.Table {

  public void init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }

  public Footer reset(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public int getLevel() {
    int o = __offset(8);
    return o != 0 ? __vector_len(o) : 0;
  }

  public long getScore() {
    int o = __offset(6);
    // Masking reads the 32-bit value as unsigned, so FF FF FF FF gives 4294967295 rather than -1.
    return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L;
  }

  public ByteBuffer getBlobBuffer() { return __vector_as_bytebuffer(8, 1); }

  public String getTitle() {
    int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }
}
