/*
 * Reads a nested table with a string title, an unsigned 32-bit score and a byte vector in slot 8,
 * whose length getLevel returns.
 */
package app.schema;

import java.nio.ByteBuffer;

public final class Footer extends app.buffers.BufferTable {

  public void init(int _i, ByteBuffer _bb) {
    attach(_i, _bb);
  }

  public Footer reset(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public int getLevel() {
    int o = fieldOffset(8);
    return o != 0 ? vectorLength(o) : 0;
  }

  public long getScore() {
    int o = fieldOffset(6);
    // Masking widens the int unsigned, so a stored 0xFFFFFFFF reads as 4294967295.
    return o != 0 ? buffer.getInt(o + tablePos) & 0xFFFFFFFFL : 0L;
  }

  public ByteBuffer getBlobBuffer() { return vectorAsByteBuffer(8, 1); }

  public String getTitle() {
    int o = fieldOffset(4);
    return o != 0 ? readString(o + tablePos) : null;
  }
}
