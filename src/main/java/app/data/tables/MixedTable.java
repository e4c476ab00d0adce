/*
 * Writes and reads one FlatBuffers table mixing bytes, ints, a long, offsets and string vectors.
 * Writers add each value by the slot number in their bodies, and createRecord ties features to
 * those slots. Readers locate the root with getRootAs or initAt, then fetch fields by vtable
 * entry, where entry 4 + 2n holds slot n. For example, getLong20 reads slot 8, which addLong1
 * fills.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MixedTable extends com.google.flatbuffers.Table {
  /**
   * Writes slot 3, which getByte10 reads back.
   */
  public static void addByte5(com.google.flatbuffers.FlatBufferBuilder builder, final byte feild) { builder.addByte(3, feild, 0); }
  public static void addLong1(com.google.flatbuffers.FlatBufferBuilder builder, final long feild) { builder.addLong(8, feild, 0L); }
  /**
   * Slot 1 holds an offset, which getInt6 reads as a vector's length and getStringItem6 reads as a
   * vector of string offsets.
   */
  public static void addInt8(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(1, feild, 0); }
  public static void addByte6(com.google.flatbuffers.FlatBufferBuilder builder, final byte feild) { builder.addByte(4, feild, 0); }
  public static void addInt6(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(6, feild, 0); }
  public static void addInt10(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(5, feild, 0); }
  /**
   * Every createIntVector helper uses this same body: element size and alignment 4, with elements
   * added last to first so data[0] reads first. They must run before createRecord opens its table.
   */
  public static int createIntVector1(com.google.flatbuffers.FlatBufferBuilder builder, final int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  /**
   * The argument to startTable equals the number of slots (0 through 9), so each add call below must use
   * a slot under 10.
   */
  public static int createRecord(com.google.flatbuffers.FlatBufferBuilder builder, final int feature0, final int featureLength,
                                 final byte feature1, final byte feature2, final byte feature3, final int feature4,
                                 final int feature5, final int feature6, final long feature7, final int feature8) {
    // The calls below fill slot 8 with feature7, 9 with feature8, 7 with feature6, 6 with
    // feature5, 5 with feature4, 1 with featureLength, 0 with feature0, 4 with feature3, 3 with
    // feature2 and 2 with feature1.
    builder.startTable(10);
    // The long goes first, then the 4-byte offsets, then the bytes, which keeps alignment padding
    // between fields small.
    addLong1(builder, feature7);
    addInt9(builder, feature8);
    addInt7(builder, feature6);
    addInt6(builder, feature5);
    addInt10(builder, feature4);
    addInt8(builder, featureLength);
    addInt0(builder, feature0);
    addByte6(builder, feature3);
    addByte5(builder, feature2);
    addByte2(builder, feature1);
    return endTable(builder);
  }
  public static void addInt0(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(0, feild, 0); }
  // The root table offset is stored at the buffer's current position.
  public static MixedTable initAt(ByteBuffer buffer, final MixedTable table) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // Setting little-endian order changes the caller's buffer too. With position 0 and a first int
    // of 16, the table starts at byte 16.
    table.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    return table;
  }
  public static void addInt7(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(7, feild, 0); }
  public static int createIntVector2(com.google.flatbuffers.FlatBufferBuilder builder, final int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static int createIntVector3(com.google.flatbuffers.FlatBufferBuilder builder, final int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static void addByte2(com.google.flatbuffers.FlatBufferBuilder builder, final byte feild) { builder.addByte(2, feild, 0); }
  public static MixedTable getRootAs(ByteBuffer buffer) {
    return initAt(buffer, new MixedTable());
  }
  public static void addInt9(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(9, feild, 0); }
  public static int endTable(com.google.flatbuffers.FlatBufferBuilder builder) { return builder.endTable(); }
  public String getStringItem6(final int index) {
    final int offset = __offset(6);
    // __vector gives the first element's position. Each element is a 4-byte offset, so index 2
    // reads 8 bytes in. The index must stay below getInt6(), the element count.
    return (offset == 0) ? null : __string(__vector(offset) + index * 4);
  }
  public MixedTable init(int offset, ByteBuffer builder) {
    this.bb_pos = offset;
    this.bb = builder;
    return this;
  }
  public String getString18() {
    final int offset = __offset(18);
    // __offset is relative to bb_pos, so their sum is the slot's absolute position; __string
    // follows the offset stored there to the string's bytes. An absent slot gives null, not an
    // empty string.
    return (offset == 0) ? null : __string(this.bb_pos + offset);
  }
  /**
   * Returns the element count of the vector in slot 1, or 0 when the slot is absent, so a missing
   * vector and an empty one look the same.
   */
  public int getInt6() { final int offset = __offset(6); return (offset == 0) ? 0 : __vector_len(offset); }
  public byte getByte12() {
    final int offset = __offset(12);
    // Reads slot 4, filled by addByte6. A zero byte that was never written and an absent slot both
    // read as 0.
    return (offset == 0) ? 0 : bb.get(offset + bb_pos);
  }
  public String getString22() {
    final int offset = __offset(22);
    return (offset == 0) ? null : __string(this.bb_pos + offset);
  }
  public String getStringItem14(final int index) {
    final int offset = __offset(14);
    return (offset == 0) ? null : __string(__vector(offset) + index * 4);
  }
  public byte getByte10() {
    final int offset = __offset(10);
    return (offset == 0) ? 0 : bb.get(offset + bb_pos);
  }
  public byte getByte8() {
    final int offset = __offset(8);
    return (offset == 0) ? 0 : bb.get(offset + bb_pos);
  }
  public long getLong20() {
    final int offset = __offset(20);
    return (offset == 0) ? 0 : bb.getLong(offset + bb_pos);
  }
  public int getInt14() { final int offset = __offset(14); return (offset == 0) ? 0 : __vector_len(offset); }
  public String getString16() {
    final int offset = __offset(16);
    return (offset == 0) ? null : __string(this.bb_pos + offset);
  }
}
