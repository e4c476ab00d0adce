/*
 * Builds a seventeen-slot table through one add helper per slot, plus an int-vector helper.
 * createShape writes the two longs first, then the 4-byte slots from high to low, and the single
 * byte last, which keeps alignment padding small.
 */
package app.data.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class ShapeWriter extends Table {
  /**
   * Each add call passes its slot number, the value and the default 0. Slot numbers must stay in
   * step with the readers and with the count given to startTable.
   */
  public static void addInt8(FlatBufferBuilder builder, int value) { builder.addOffset(8, value, 0); }
  public static void addInt4(FlatBufferBuilder builder, int value) { builder.addOffset(4, value, 0); }
  public static void addInt9(FlatBufferBuilder builder, int value) { builder.addOffset(9, value, 0); }
  public static void addInt15(FlatBufferBuilder builder, int value) { builder.addOffset(15, value, 0); }
  /**
   * Slots 11 and 12 hold the 8-byte start and end values.
   */
  public static void addLong12(FlatBufferBuilder builder, long value) { builder.addLong(12, value, 0L); }
  public static void addInt0(FlatBufferBuilder builder, int value) { builder.addOffset(0, value, 0); }
  public static int finishTable(FlatBufferBuilder builder) { return builder.endTable(); }
  public static void addInt16(FlatBufferBuilder builder, int value) { builder.addOffset(16, value, 0); }
  public static void addInt6(FlatBufferBuilder builder, int value) { builder.addOffset(6, value, 0); }
  /**
   * Values are added in reverse so values[0] comes first; call this before createShape, because
   * the builder rejects starting a vector inside an open table.
   */
  public static int createIntVector(FlatBufferBuilder builder, int[] values) {
    builder.startVector(4, values.length, 4);
    for (int index = values.length - 1; index >= 0; index--) {
      builder.addInt(values[index]);
    }
    return builder.endVector();
  }
  public static void addInt3(FlatBufferBuilder builder, int value) { builder.addOffset(3, value, 0); }
  public static void addInt7(FlatBufferBuilder builder, int value) { builder.addOffset(7, value, 0); }
  public static void addInt1(FlatBufferBuilder builder, int value) { builder.addOffset(1, value, 0); }
  public static void addInt10(FlatBufferBuilder builder, int value) { builder.addOffset(10, value, 0); }
  public static void addInt5(FlatBufferBuilder builder, int value) { builder.addOffset(5, value, 0); }
  public static void addInt13(FlatBufferBuilder builder, int value) { builder.addOffset(13, value, 0); }
  /**
   * Slot 14 holds a single byte, and a priority of 0 is not stored.
   */
  public static void addByte14(FlatBufferBuilder builder, byte value) { builder.addByte(14, value, 0); }
  /**
   * Slot 2 is the only slot written with addInt, so height is stored as a plain value rather than
   * as a reference.
   */
  public static void addInt2(FlatBufferBuilder builder, int value) { builder.addInt(2, value, 0); }
  public static void addLong11(FlatBufferBuilder builder, long value) { builder.addLong(11, value, 0L); }

  /**
   * Takes 17 fields in slots 0 through 16, so startTable(17) must grow if a slot is added.
   */
  public static int createShape(FlatBufferBuilder builder, int id, int width, int height, int channels, int shardCount, int flags, int checksum, int version, int segments, int attributes, int nodes, long start, long end, int groupId, byte priority, int extra, int tierLevel) {
    builder.startTable(17);
    // The longs go in first so they sit on 8-byte boundaries without extra padding.
    addLong12(builder, end);
    addLong11(builder, start);
    addInt16(builder, tierLevel);
    addInt15(builder, extra);
    // Slot 13 follows slot 15 directly with no slot missed, since 11 and 12 were written above and
    // 14 is added last.
    addInt13(builder, groupId);
    addInt10(builder, nodes);
    addInt9(builder, attributes);
    addInt8(builder, segments);
    addInt7(builder, version);
    addInt6(builder, checksum);
    addInt5(builder, flags);
    addInt4(builder, shardCount);
    addInt3(builder, channels);
    addInt2(builder, height);
    addInt1(builder, width);
    addInt0(builder, id);
    // priority is added after id so the 1-byte field does not push the 4-byte fields off their
    // alignment.
    addByte14(builder, priority);
    return finishTable(builder);
  }
}
