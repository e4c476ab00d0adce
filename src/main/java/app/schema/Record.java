/*
 * Accessor for a Record table reached through Document's vector at slot 12. It reads six fields,
 * strings by offset and one unsigned 32-bit value, starting from the buffer position that reset
 * sets.
 */
package app.schema;

import java.nio.ByteBuffer;

public final class Record extends com.google.flatbuffers.Table {

  public String getComment() {
    int o = __offset(14);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public void init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }

  public long getTimestamp() {
    int o = __offset(10);
    // An absent field yields 0L, and a present value ranges from 0 to 4294967295.
    return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L;
  }

  public String getKey() {
    int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public String getValue() {
    int o = __offset(6);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public String getSource() {
    int o = __offset(12);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public String getAlias() {
    int o = __offset(8);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public Record reset(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }
}
