/*
 * Builds int vectors and a two-slot table whose slots each hold a reference to an object already
 * in the builder, such as one of those vectors.
 */
package app.data.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class IntPairWriter extends Table {
  /**
   * Elements are pushed from last to first because the builder grows backwards, which leaves
   * values[0] at the lowest address. This must run before startTable, since the builder rejects
   * nesting, and an empty array yields a zero-length vector.
   */
  public static int createIntVector(FlatBufferBuilder builder, int[] values) {
    builder.startVector(4, values.length, 4);
    for (int index = values.length - 1; index >= 0; index--) {
      builder.addInt(values[index]);
    }
    return builder.endVector();
  }

  public static int finishTable(FlatBufferBuilder builder) { return builder.endTable(); }

  /**
   * Produces the same 4-byte-aligned layout as createIntVector.
   */
  public static int createIntList(FlatBufferBuilder builder, int[] values) {
    builder.startVector(4, values.length, 4);
    for (int index = values.length - 1; index >= 0; index--) {
      builder.addInt(values[index]);
    }
    return builder.endVector();
  }

  public static void addInt0(FlatBufferBuilder builder, int value) { builder.addOffset(0, value, 0); }
  public static void addInt1(FlatBufferBuilder builder, int value) { builder.addOffset(1, value, 0); }

  /**
   * The count passed to startTable is 2, for slots 0 and 1. Right is written before left.
   */
  public static int createPair(FlatBufferBuilder builder, int left, int right) {
    builder.startTable(2);
    addInt1(builder, right);
    addInt0(builder, left);
    return finishTable(builder);
  }
}
