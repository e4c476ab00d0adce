/*
 * Writes and reads a nine-slot table mixing floats, a double, ints, a long and a string reference.
 * createEvent builds it through the per-slot add helpers. getRootAs or initRoot then finds the
 * root table in a finished little-endian buffer, and each getter looks its slot up through the
 * vtable, falling back to zero or null when the slot was not stored.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class EventTable extends Table {
  public static void addInt5(FlatBufferBuilder builder, int value) { builder.addInt(5, value, 0); }
  public static void addInt8(FlatBufferBuilder builder, int value) { builder.addOffset(8, value, 0); }
  public static void addFloat0(FlatBufferBuilder builder, float value) { builder.addFloat(0, value, 0.0); }
  /**
   * Allocates a new accessor on every call; passing an existing object to initRoot reuses it
   * instead.
   */
  public static EventTable getRootAs(ByteBuffer buffer) { EventTable object = new EventTable(); initRoot(buffer, object); return object; }
  public static void addInt4(FlatBufferBuilder builder, int value) { builder.addInt(4, value, 0); }

  /**
   * The nine fields fill slots 0 through 8, so startTable(9) must match. Wider values are added first:
   * the long stamp, then the double score, then the 4-byte fields.
   */
  public static int createEvent(FlatBufferBuilder builder, float ratio, float average, double score, int count, int status, int level, int offset, long stamp, int region) {
    builder.startTable(9);
    addLong7(builder, stamp);
    addDouble2(builder, score);
    // Slot 8 is written with addOffset, so region must be an offset the builder already returned,
    // such as from createString; getName reads it back as a string.
    addInt8(builder, region);
    addInt6(builder, offset);
    addInt5(builder, level);
    addInt4(builder, status);
    addInt3(builder, count);
    addFloat1(builder, average);
    addFloat0(builder, ratio);
    return endEvent(builder);
  }

  public static void addLong7(FlatBufferBuilder builder, long value) { builder.addLong(7, value, 0L); }
  public static void addDouble2(FlatBufferBuilder builder, double value) { builder.addDouble(2, value, 0.0); }
  public static void addInt6(FlatBufferBuilder builder, int value) { builder.addInt(6, value, 0); }
  public static void addFloat1(FlatBufferBuilder builder, float value) { builder.addFloat(1, value, 0.0); }
  public static void addInt3(FlatBufferBuilder builder, int value) { builder.addInt(3, value, 0); }
  /**
   * Reads the 4-byte root offset at the buffer's current position and adds that position to reach
   * the table start, after switching the caller's buffer to little-endian order.
   */
  public static EventTable initRoot(ByteBuffer buffer, EventTable object) { buffer.order(ByteOrder.LITTLE_ENDIAN); object.init(buffer.getInt(buffer.position()) + buffer.position(), buffer); return object; }
  public static int endEvent(FlatBufferBuilder builder) { return builder.endTable(); }

  /**
   * Vtable entries sit at 4 + 2 × slot, so 6 means slot 1, the average float from createEvent; an
   * absent slot, including one skipped because it was written as 0 without forced defaults, reads
   * as 0.
   */
  public float getFloat1() { int offset = __offset(6); return offset != 0 ? bb.getFloat(offset + bb_pos) : 0.0F; }
  public int getInt3() { int offset = __offset(10); return offset != 0 ? bb.getInt(offset + bb_pos) : 0; }
  /**
   * Offset 18 is slot 7, the long written from stamp.
   */
  public long getTotal() { int offset = __offset(18); return offset != 0 ? bb.getLong(offset + bb_pos) : 0L; }
  public float getRatio() { int offset = __offset(4); return offset != 0 ? bb.getFloat(offset + bb_pos) : 0.0F; }
  public int getInt5() { int offset = __offset(14); return offset != 0 ? bb.getInt(offset + bb_pos) : 0; }
  public int getInt6() { int offset = __offset(16); return offset != 0 ? bb.getInt(offset + bb_pos) : 0; }
  /**
   * Offset 8 is slot 2, the double written from score.
   */
  public double getAverage() { int offset = __offset(8); return offset != 0 ? bb.getDouble(offset + bb_pos) : 0.0; }
  /**
   * Offset 12 is slot 4, filled from status.
   */
  public int getOffset() { int offset = __offset(12); return offset != 0 ? bb.getInt(offset + bb_pos) : 0; }
  public EventTable init(int position, ByteBuffer buffer) { bb_pos = position; bb = buffer; return this; }

  public String getName() {
    int offset = __offset(20);
    return offset != 0 ? __string(offset + bb_pos) : null;
  }
}
