/*
 * Writes and reads a two-slot table that pairs a long stamp in slot 0 with a string reference in
 * slot 1. getRootAs and initRoot find the root in a finished buffer, and the getters return 0 or
 * null for absent slots.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class LabelTable extends Table {
  public static void addLong0(FlatBufferBuilder builder, long value) { builder.addLong(0, value, 0L); }
  public static LabelTable getRootAs(ByteBuffer buffer) { LabelTable object = new LabelTable(); initRoot(buffer, object); return object; }
  public static int finishTable(FlatBufferBuilder builder) { return builder.endTable(); }
  public static void addInt1(FlatBufferBuilder builder, int value) { builder.addOffset(1, value, 0); }
  public static LabelTable initRoot(ByteBuffer buffer, LabelTable object) { buffer.order(ByteOrder.LITTLE_ENDIAN); object.init(buffer.getInt(buffer.position()) + buffer.position(), buffer); return object; }

  /**
   * label must be the offset of a string created before startTable, because getLabel reads slot 1
   * as a string; the 8-byte stamp goes in first to avoid padding.
   */
  public static int createLabel(FlatBufferBuilder builder, long stamp, int label) {
    builder.startTable(2);
    addLong0(builder, stamp);
    addInt1(builder, label);
    return finishTable(builder);
  }

  public long getStamp() { int offset = __offset(4); return offset != 0 ? bb.getLong(offset + bb_pos) : 0L; }
  public LabelTable init(int position, ByteBuffer buffer) { bb_pos = position; bb = buffer; return this; }

  public String getLabel() {
    int offset = __offset(6);
    return offset != 0 ? __string(offset + bb_pos) : null;
  }
}
