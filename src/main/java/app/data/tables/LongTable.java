/*
 * Builds a FlatBuffers record table with four long fields in slots 0, 2, 3 and 4 and a short field
 * in slot 1. createRecord opens a five-slot table, adds every field and closes it, returning the
 * table's offset.
 */
package app.data.tables;

public final class LongTable extends com.google.flatbuffers.Table {
  public static void addLong2(com.google.flatbuffers.FlatBufferBuilder builder, final long feild) { builder.addLong(2, feild, 0L); }
  public static int endTable(com.google.flatbuffers.FlatBufferBuilder builder) { return builder.endTable(); }
  public static void addLong0(com.google.flatbuffers.FlatBufferBuilder builder, final long feild) { builder.addLong(0, feild, 0L); }
  public static void addLong4(com.google.flatbuffers.FlatBufferBuilder builder, final long feild) { builder.addLong(4, feild, 0L); }
  public static void addShort1(com.google.flatbuffers.FlatBufferBuilder builder, final short feild) { builder.addShort(1, feild, 0); }
  public static void addLong3(com.google.flatbuffers.FlatBufferBuilder builder, final long feild) { builder.addLong(3, feild, 0L); }
  /**
   * The argument to startTable equals the number of slots (0 through 4).
   */
  public static int createRecord(com.google.flatbuffers.FlatBufferBuilder builder, final long feature0, final short feature1,
                                 final long feature2, final long feature3, final long feature4) {
    builder.startTable(5);
    // The 8-byte longs are added before the 2-byte short so the builder inserts less padding. A
    // value of 0 in any field matches its default and is left out, and it reads back as 0.
    addLong4(builder, feature4);
    addLong3(builder, feature3);
    addLong2(builder, feature2);
    addLong0(builder, feature0);
    addShort1(builder, feature1);
    return endTable(builder);
  }
}
