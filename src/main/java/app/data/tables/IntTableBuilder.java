/*
 * Builds a FlatBuffers table of ten 4-byte offset fields in slots 0 through 9, plus int vectors
 * those offsets can point to. A caller first builds any vectors with the createIntVector helpers,
 * whose bodies are all the same, then passes the returned offsets to createRecord. createRecord
 * opens a ten-slot table, adds each field through its per-slot helper and closes it. The builder
 * refuses to start a vector while a table is open, so every vector must be built before
 * createRecord runs.
 */
package app.data.tables;

public final class IntTableBuilder extends com.google.flatbuffers.Table {
  public static int createIntVector4(com.google.flatbuffers.FlatBufferBuilder builder, final int[] data) {
    // Element size 4 and alignment 4 fit 32-bit ints. The builder writes back to front, so the
    // loop adds the last element first and data[0] reads first: for {7, 8, 9} it adds 9, 8, 7 and
    // a reader sees 7, 8, 9. An empty array still yields a zero-length vector rather than no
    // vector.
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static int createIntVector5(com.google.flatbuffers.FlatBufferBuilder builder, final int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  /**
   * The value is an offset into this builder, so it must come from an object already finished
   * there; 0 matches the default and leaves the slot unwritten.
   */
  public static void addInt6(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(6, feild, 0); }
  public static void addInt8(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(8, feild, 0); }
  public static void addInt2(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(2, feild, 0); }
  public static int createIntVector6(com.google.flatbuffers.FlatBufferBuilder builder, final int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static int endTable(com.google.flatbuffers.FlatBufferBuilder builder) { return builder.endTable(); }
  public static void addInt9(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(9, feild, 0); }
  public static int createIntVector7(com.google.flatbuffers.FlatBufferBuilder builder, final int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static int createIntVector8(com.google.flatbuffers.FlatBufferBuilder builder, final int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static void addInt3(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(3, feild, 0); }
  public static void addInt5(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(5, feild, 0); }
  public static int createIntVector9(com.google.flatbuffers.FlatBufferBuilder builder, final int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static int createIntVector10(com.google.flatbuffers.FlatBufferBuilder builder, final int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static void addInt4(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(4, feild, 0); }
  public static void addInt7(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(7, feild, 0); }
  public static void addInt0(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(0, feild, 0); }
  public static int createIntVector11(com.google.flatbuffers.FlatBufferBuilder builder, final int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static void addInt1(com.google.flatbuffers.FlatBufferBuilder builder, final int feild) { builder.addOffset(1, feild, 0); }
  /**
   * The argument to startTable equals the number of slots (0 through 9), so each slot number used below
   * must be under 10.
   */
  public static int createRecord(com.google.flatbuffers.FlatBufferBuilder builder, final int feature0, final int feature1, final int feature2,
                                 final int feature3, final int feature4, final int feature5, final int feature6,
                                 final int feature7, final int feature8, final int feature9) {
    builder.startTable(10);
    // Slots go in from 9 down to 0. All are 4 bytes wide, so this order adds no padding, and each
    // featureN lands in slot N.
    addInt9(builder, feature9);
    addInt8(builder, feature8);
    addInt7(builder, feature7);
    addInt6(builder, feature6);
    addInt5(builder, feature5);
    addInt4(builder, feature4);
    addInt3(builder, feature3);
    addInt2(builder, feature2);
    addInt1(builder, feature1);
    addInt0(builder, feature0);
    // The returned offset is where this table sits in the builder, ready to be finished as a root
    // or stored in another table's offset field.
    return endTable(builder);
  }
}
