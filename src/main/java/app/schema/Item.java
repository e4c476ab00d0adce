/*
 * Accessor for Item tables reached by offset from the Bundle and Document vectors. It holds only a
 * position in the shared buffer, so one instance can be reused through reset.
 */
package app.schema;

import java.nio.ByteBuffer;

public final class Item extends com.google.flatbuffers.Table {

  public void init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }

  public ByteBuffer getExtraBuffer() { return __vector_as_bytebuffer(14, 1); }

  public Item reset(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public String getName() {
    int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public boolean isActive() {
    int o = __offset(12);
    // Any nonzero stored byte reads as true, and an absent field reads as false.
    return o != 0 && bb.get(o + bb_pos) != 0;
  }

  public ByteBuffer getDataBuffer() { return __vector_as_bytebuffer(6, 1); }

  public int getCount() {
    int o = __offset(14);
    return o != 0 ? __vector_len(o) : 0;
  }

  public long getTimestamp() {
    int o = __offset(8);
    // Read as unsigned 32-bit, giving 0 to 4294967295, or 0 when the field is absent.
    return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L;
  }

  public int getSize() {
    int o = __offset(6);
    return o != 0 ? __vector_len(o) : 0;
  }

  public String getLabel() {
    int o = __offset(10);
    return o != 0 ? __string(o + bb_pos) : null;
  }
}
