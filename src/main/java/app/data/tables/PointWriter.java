package app.data.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class PointWriter extends Table {
  public static void addInt2(FlatBufferBuilder builder, int value) { builder.addInt(2, value, 0); }
  public static int finishTable(FlatBufferBuilder builder) { return builder.endTable(); }
  public static void addInt0(FlatBufferBuilder builder, int value) { builder.addOffset(0, value, 0); }
  public static void addInt1(FlatBufferBuilder builder, int value) { builder.addOffset(1, value, 0); }

  /**
   * Writes x, y and z into slots 0, 1 and 2. The count passed to startTable must stay at 3.
   */
  public static int createPoint(FlatBufferBuilder builder, int x, int y, int z) {
    builder.startTable(3);
    // Slots are added from highest to lowest, ending with x.
    addInt2(builder, z);
    addInt1(builder, y);
    addInt0(builder, x);
    return finishTable(builder);
  }
}
