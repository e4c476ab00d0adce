/*
 * Writes and reads one FlatBuffers record of numbers and offsets across thirteen slots.
 * createRecord adds each feature through a per-slot helper whose slot number is in its body. The
 * getters read the same slots through vtable entries 4 + 2n: getDouble8 reads slot 2, written by
 * addDouble2, and getInt20 reads slot 8, written by addInt13. Readers start from getRootAs or
 * initAt, which point a table object at the root of a buffer.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class NumericTable extends com.google.flatbuffers.Table {
  /**
   * Slot 1 holds an offset that getString6 reads as a string, so the value is the offset of a
   * string already finished in this builder, or 0 to leave it out.
   */
  public static void addInt11(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(1, feild, 0); }
  /**
   * Writes slot 11, which getLong26 reads (4 + 2 × 11 = 26).
   */
  public static void addLong5(com.google.flatbuffers.FlatBufferBuilder builder, final long feild) { builder.addLong(11, feild, 0L); }
  /**
   * Stores a plain int rather than an offset, in slot 8, which getInt20 reads back.
   */
  public static void addInt13(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addInt(8, feild, 0); }
  public static void addDouble2(com.google.flatbuffers.FlatBufferBuilder builder, final double feild) { builder.addDouble(2, feild, 0.0); }
  public static NumericTable getRootAs(ByteBuffer buffer) {
    return initAt(buffer, new NumericTable());
  }
  public static void addDouble3(com.google.flatbuffers.FlatBufferBuilder builder, final double feild) { builder.addDouble(3, feild, 0.0); }
  public static void addInt14(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(10, feild, 0); }
  /**
   * The argument to startTable equals the number of slots (0 through 12), so any new field needs both a
   * new slot and a larger count.
   */
  public static int createRecord(com.google.flatbuffers.FlatBufferBuilder builder, final int feature0, final int feature1,
                                 final double feature2, final double feature3, final double feature4,
                                 final float feature5, final float feature6, final byte feature7, final int feature8,
                                 final float feature9, final int feature10, final long feature11,
                                 final int feature12) {
    builder.startTable(13);
    // Fields go in largest first: the 8-byte long and doubles, then the 4-byte ints, offsets and
    // floats, then the byte. This keeps alignment padding small. Each featureN lands in slot N.
    addLong5(builder, feature11);
    addDouble4(builder, feature4);
    addDouble3(builder, feature3);
    addDouble2(builder, feature2);
    addInt12(builder, feature12);
    addInt14(builder, feature10);
    addFloat9(builder, feature9);
    addInt13(builder, feature8);
    addFloat6(builder, feature6);
    addFloat5(builder, feature5);
    addInt11(builder, feature1);
    addInt0(builder, feature0);
    addByte7(builder, feature7);
    return endTable(builder);
  }
  public static void addInt0(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addInt(0, feild, 0); }
  public static void addFloat6(com.google.flatbuffers.FlatBufferBuilder builder, final float feild) { builder.addFloat(6, feild, 0.0); }
  public static void addByte7(com.google.flatbuffers.FlatBufferBuilder builder, final byte feild) { builder.addByte(7, feild, 0); }
  public static void addDouble4(com.google.flatbuffers.FlatBufferBuilder builder, final double feild) { builder.addDouble(4, feild, 0.0); }
  public static void addFloat9(com.google.flatbuffers.FlatBufferBuilder builder, final float feild) { builder.addFloat(9, feild, 0.0); }
  public static void addInt12(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(12, feild, 0); }
  public static void addFloat5(com.google.flatbuffers.FlatBufferBuilder builder, final float feild) { builder.addFloat(5, feild, 0.0); }
  // The root table offset is stored at the buffer's current position.
  public static NumericTable initAt(ByteBuffer buffer, final NumericTable table) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // Setting little-endian order changes the caller's buffer as well. With position 0 and a first
    // int of 16, the table starts at byte 16.
    table.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    return table;
  }
  public static int endTable(com.google.flatbuffers.FlatBufferBuilder builder) { return builder.endTable(); }
  public double getDouble8() {
    final int offset = __offset(8);
    return (offset == 0) ? 0 : bb.getDouble(offset + bb_pos);
  }
  public String getString28() {
    final int offset = __offset(28);
    // Reads slot 12, whose offset addInt12 stored. __string follows it from bb_pos + offset, and
    // an absent slot gives null.
    return (offset == 0) ? null : __string(this.bb_pos + offset);
  }
  public double getDouble12() {
    final int offset = __offset(12);
    return (offset == 0) ? 0 : bb.getDouble(offset + bb_pos);
  }
  public int getInt20() {
    final int offset = __offset(20);
    return (offset == 0) ? 0 : bb.getInt(offset + bb_pos);
  }
  /**
   * Reads slot 0, which addInt0 writes as a plain int, not an offset.
   */
  public int getInt4() { final int offset = __offset(4); return (offset == 0) ? 0 : bb.getInt(offset + bb_pos); }
  public double getDouble10() {
    final int offset = __offset(10);
    return (offset == 0) ? 0 : bb.getDouble(offset + bb_pos);
  }
  public String getString24() {
    final int offset = __offset(24);
    return (offset == 0) ? null : __string(this.bb_pos + offset);
  }
  public long getLong26() {
    final int offset = __offset(26);
    return (offset == 0) ? 0 : bb.getLong(offset + bb_pos);
  }
  public float getFloat14() {
    final int offset = __offset(14);
    // An absent slot returns the int literal 0, which widens to 0.0f, the same value addFloat5
    // skips writing as the default.
    return (offset == 0) ? 0 : bb.getFloat(offset + bb_pos);
  }
  public String getString6() {
    final int offset = __offset(6);
    return (offset == 0) ? null : __string(this.bb_pos + offset);
  }
  public float getFloat22() {
    final int offset = __offset(22);
    return (offset == 0) ? 0 : bb.getFloat(offset + bb_pos);
  }
  /**
   * bb_pos marks the table's start in the buffer; each getter adds the relative result of __offset
   * to it.
   */
  public NumericTable init(int offset, ByteBuffer builder) {
    this.bb_pos = offset;
    this.bb = builder;
    return this;
  }
  public float getFloat16() {
    final int offset = __offset(16);
    return (offset == 0) ? 0 : bb.getFloat(offset + bb_pos);
  }
  public byte getByte18() {
    final int offset = __offset(18);
    return (offset == 0) ? 0 : bb.get(offset + bb_pos);
  }
}
