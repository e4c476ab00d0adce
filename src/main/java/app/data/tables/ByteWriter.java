/*
 * Builds a three-slot table holding a reference in slot 0 and single bytes in slots 1 and 2, with
 * createBytePair running the startTable, add and endTable sequence the builder needs.
 */
package app.data.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class ByteWriter extends Table {
  public static void addByte2(FlatBufferBuilder builder, byte value) { builder.addByte(2, value, 0); }
  public static int finishTable(FlatBufferBuilder builder) { return builder.endTable(); }
  public static void addByte1(FlatBufferBuilder builder, byte value) { builder.addByte(1, value, 0); }
  public static void addInt0(FlatBufferBuilder builder, int value) { builder.addOffset(0, value, 0); }

  /**
   * The 4-byte slot-0 reference is added before the bytes to keep padding small, and a byte equal
   * to 0 is left out and reads back as the default.
   */
  public static int createBytePair(FlatBufferBuilder builder, int marker, byte primary, byte secondary) {
    builder.startTable(3);
    addInt0(builder, marker);
    addByte2(builder, secondary);
    addByte1(builder, primary);
    return finishTable(builder);
  }
}
