/*
 * Writes one FlatBuffers record table, using a FlatBuffers builder, with three byte fields in
 * slots 0, 1 and 3 and two offset fields in slots 2 and 4. createRecord opens the table, fills it
 * through the per-slot add helpers, closes it and returns the table's offset in the builder.
 */
package app.data.tables;

public final class ByteTable extends com.google.flatbuffers.Table {
  /**
   * A zero byte equals the default, so the builder leaves the slot unwritten unless it forces
   * defaults, and readers still see 0.
   */
  public static void addByte1(com.google.flatbuffers.FlatBufferBuilder builder, final byte feild) { builder.addByte(1, feild, 0); }
  public static int endTable(com.google.flatbuffers.FlatBufferBuilder builder) { return builder.endTable(); }
  public static void addByte0(com.google.flatbuffers.FlatBufferBuilder builder, final byte feild) { builder.addByte(0, feild, 0); }
  public static void addByte3(com.google.flatbuffers.FlatBufferBuilder builder, final byte feild) { builder.addByte(3, feild, 0); }
  /**
   * Stores an offset, so the value must be the offset of an object already finished in this
   * builder, or 0 to leave the slot out.
   */
  public static void addInt2(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(2, feild, 0); }
  public static void addInt4(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(4, feild, 0); }
  /**
   * The argument to startTable equals the number of slots (0 through 4).
   */
  public static int createRecord(com.google.flatbuffers.FlatBufferBuilder builder, final byte feature0, final byte feature1, final int feature2,
                                 final byte feature3, final int feature4) {
    builder.startTable(5);
    // The 4-byte offsets go in before the 1-byte fields, which keeps alignment padding small; slot
    // numbers, not this order, decide where readers find each value.
    addInt4(builder, feature4);
    addInt2(builder, feature2);
    addByte3(builder, feature3);
    addByte1(builder, feature1);
    addByte0(builder, feature0);
    return endTable(builder);
  }
}
