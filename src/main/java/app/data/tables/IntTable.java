/*
 * Reads an int field from a FlatBuffers table: getRootAs or initAt locate the root table in a
 * buffer, then getInt6 reads vtable entry 6, which is slot 1, and returns 0 when that field is
 * absent.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class IntTable extends com.google.flatbuffers.Table {
  public static IntTable getRootAs(ByteBuffer buffer) {
    return initAt(buffer, new IntTable());
  }
  // The root table offset is stored at the buffer's current position.
  public static IntTable initAt(ByteBuffer buffer, final IntTable table) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    table.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    return table;
  }
  public int getInt6() { final int offset = __offset(6); return (offset == 0) ? 0 : bb.getInt(offset + bb_pos); }
  public IntTable init(int offset, ByteBuffer builder) {
    this.bb_pos = offset;
    this.bb = builder;
    return this;
  }
}
