/*
 * Builds long vectors and a three-slot table with a reference in slot 0 and longs in slots 1 and
 * 2.
 */
package app.data.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class LongListWriter extends Table {
  public static void addLong1(FlatBufferBuilder builder, long value) { builder.addLong(1, value, 0L); }
  public static int finishTable(FlatBufferBuilder builder) { return builder.endTable(); }

  /**
   * Uses 8-byte elements with 8-byte alignment and adds values from last to first so index 0 ends
   * up first in the vector. Call it before startTable.
   */
  public static int createLongVector(FlatBufferBuilder builder, long[] values) {
    builder.startVector(8, values.length, 8);
    for (int index = values.length - 1; index >= 0; index--) {
      builder.addLong(values[index]);
    }
    return builder.endVector();
  }

  public static void addInt0(FlatBufferBuilder builder, int value) { builder.addOffset(0, value, 0); }
  public static void addLong2(FlatBufferBuilder builder, long value) { builder.addLong(2, value, 0L); }

  /**
   * Both longs go in before the int key, widest first. startTable(3) covers slots 0 to 2.
   */
  public static int createLongPair(FlatBufferBuilder builder, int key, long stamp, long value) {
    // key is stored through addOffset, so it must be an offset of an object already written to the
    // builder.
    builder.startTable(3);
    addLong2(builder, value);
    addLong1(builder, stamp);
    addInt0(builder, key);
    return finishTable(builder);
  }
}
