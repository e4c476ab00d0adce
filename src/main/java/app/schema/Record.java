/*
 * Reads a nested table holding five strings and an unsigned 32-bit timestamp; strings absent from
 * the table come back as null, so callers must check before use.
 */
package app.schema;

import java.nio.ByteBuffer;

public final class Record extends app.buffers.BufferTable {

  public String getComment() {
    int o = fieldOffset(14);
    return o != 0 ? readString(o + tablePos) : null;
  }

  public void init(int _i, ByteBuffer _bb) {
    attach(_i, _bb);
  }

  public long getTimestamp() {
    int o = fieldOffset(10);
    // The mask widens the int unsigned, so a stored 0x80000000 reads as 2147483648 rather than a
    // negative number.
    return o != 0 ? buffer.getInt(o + tablePos) & 0xFFFFFFFFL : 0L;
  }

  public String getKey() {
    int o = fieldOffset(4);
    return o != 0 ? readString(o + tablePos) : null;
  }

  public String getValue() {
    int o = fieldOffset(6);
    return o != 0 ? readString(o + tablePos) : null;
  }

  public String getSource() {
    int o = fieldOffset(12);
    return o != 0 ? readString(o + tablePos) : null;
  }

  public String getAlias() {
    int o = fieldOffset(8);
    return o != 0 ? readString(o + tablePos) : null;
  }

  public Record reset(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }
}
