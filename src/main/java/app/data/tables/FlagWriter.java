package app.data.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class FlagWriter extends Table {
  public static int finishTable(FlatBufferBuilder builder) { return builder.endTable(); }
  public static void addInt0(FlatBufferBuilder builder, int value) { builder.addOffset(0, value, 0); }
  public static void addInt1(FlatBufferBuilder builder, int value) { builder.addOffset(1, value, 0); }

  /**
   * Two int slots. The mask in slot 1 is added before the bits in slot 0. startTable(2) must match.
   */
  public static int createFlag(FlatBufferBuilder builder, int bits, int mask) {
    builder.startTable(2);
    addInt1(builder, mask);
    addInt0(builder, bits);
    return finishTable(builder);
  }
}
