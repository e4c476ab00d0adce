/*
 * Reads one nested table holding two strings, an unsigned 32-bit timestamp, a boolean byte and two
 * byte vectors; getSize and getCount return the lengths of the vectors in slots 6 and 14.
 */
package app.schema;

import java.nio.ByteBuffer;

public final class Item extends app.buffers.BufferTable {

  public void init(int _i, ByteBuffer _bb) {
    attach(_i, _bb);
  }

  public ByteBuffer getExtraBuffer() { return vectorAsByteBuffer(14, 1); }

  public Item reset(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public String getName() {
    int o = fieldOffset(4);
    return o != 0 ? readString(o + tablePos) : null;
  }

  public boolean isActive() {
    int o = fieldOffset(12);
    // Any nonzero byte counts as true, and an absent field gives false.
    return o != 0 && buffer.get(o + tablePos) != 0;
  }

  public ByteBuffer getDataBuffer() { return vectorAsByteBuffer(6, 1); }

  public int getCount() {
    int o = fieldOffset(14);
    return o != 0 ? vectorLength(o) : 0;
  }

  public long getTimestamp() {
    int o = fieldOffset(8);
    // Masking keeps the value unsigned, so a stored -1 reads as 4294967295.
    return o != 0 ? buffer.getInt(o + tablePos) & 0xFFFFFFFFL : 0L;
  }

  public int getSize() {
    int o = fieldOffset(6);
    return o != 0 ? vectorLength(o) : 0;
  }

  public String getLabel() {
    int o = fieldOffset(10);
    return o != 0 ? readString(o + tablePos) : null;
  }
}
