/*
 * Builds a seven-field FlatBuffers table with a FlatBufferBuilder. createFlags opens a table with
 * seven slots and writes each value through its own adder. It then closes the table with endFlags
 * and returns the table's offset within the builder. That offset can be stored as a field of
 * another table or passed to the builder's finish.
 */
package app.data.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

@SuppressWarnings("unused")
public final class Flags extends Table {

  public static int createFlags(FlatBufferBuilder builder, int head, int second, int third, short shortValue, int fifth, int sixth, byte byteValue) {
    // Adders run in descending field size (the four-byte offsets and ints, then the short, then
    // the byte), so the builder needs little alignment padding. Slot numbers, not call order,
    // decide where a reader finds each field.
    builder.startTable(7);
    addSixth(builder, sixth);
    addFifth(builder, fifth);
    addThird(builder, third);
    addSecond(builder, second);
    addHead(builder, head);
    addShortValue(builder, shortValue);
    addByteValue(builder, byteValue);
    return endFlags(builder);
  }

  /**
   * Slots 0 to 2 take offsets of objects already built in this builder. A value equal to the
   * default 0 is not written, so a reader treats that field as absent.
   */
  public static void addHead(FlatBufferBuilder builder, int head) { builder.addOffset(0, head, 0); }
  public static void addSecond(FlatBufferBuilder builder, int second) { builder.addOffset(1, second, 0); }
  public static void addThird(FlatBufferBuilder builder, int third) { builder.addOffset(2, third, 0); }
  public static void addShortValue(FlatBufferBuilder builder, short shortValue) { builder.addShort(3, shortValue, 0); }
  public static void addFifth(FlatBufferBuilder builder, int fifth) { builder.addInt(4, fifth, 0); }
  public static void addSixth(FlatBufferBuilder builder, int sixth) { builder.addInt(5, sixth, 0); }
  public static void addByteValue(FlatBufferBuilder builder, byte byteValue) { builder.addByte(6, byteValue, 0); }
  public static int endFlags(FlatBufferBuilder builder) { return builder.endTable(); }
}
