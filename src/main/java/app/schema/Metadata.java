/*
 * Reads a nested table of five strings, two unsigned 32-bit times and a byte vector in slot 18,
 * whose length getRank returns; absent strings come back as null and absent numbers as zero.
 */
package app.schema;

import java.nio.ByteBuffer;

public final class Metadata extends app.buffers.BufferTable {

  public String getSubtitle() {
    int o = fieldOffset(4);
    // readString gets the field's absolute position, tablePos plus the field offset.
    return o != 0 ? readString(o + tablePos) : null;
  }

  public void init(int _i, ByteBuffer _bb) {
    attach(_i, _bb);
  }

  public Metadata reset(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public int getRank() {
    int o = fieldOffset(18);
    return o != 0 ? vectorLength(o) : 0;
  }

  public String getAuthor() {
    int o = fieldOffset(6);
    return o != 0 ? readString(o + tablePos) : null;
  }

  public long getCreatedAt() {
    int o = fieldOffset(12);
    // The mask turns a negative int into its unsigned value, so -2 reads as 4294967294.
    return o != 0 ? buffer.getInt(o + tablePos) & 0xFFFFFFFFL : 0L;
  }

  public long getUpdatedAt() {
    int o = fieldOffset(16);
    return o != 0 ? buffer.getInt(o + tablePos) & 0xFFFFFFFFL : 0L;
  }

  public ByteBuffer getBodyBuffer() { return vectorAsByteBuffer(18, 1); }

  public String getName() {
    int o = fieldOffset(8);
    return o != 0 ? readString(o + tablePos) : null;
  }

  public String getDescription() {
    int o = fieldOffset(14);
    return o != 0 ? readString(o + tablePos) : null;
  }

  public String getNote() {
    int o = fieldOffset(10);
    return o != 0 ? readString(o + tablePos) : null;
  }
}
