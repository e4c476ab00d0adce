/*
 * Builds a seven-field FlatBuffers table of one 64-bit total and six ints through a
 * FlatBufferBuilder, and createStats returns the finished table's offset. Each adder places its
 * value in a fixed slot, from 0 for total through 6 for count. Any value equal to 0 is left out of
 * the table.
 */
package app.data.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

@SuppressWarnings("unused")
public final class Stats extends Table {

  public static int createStats(FlatBufferBuilder builder, long total, int average, int max, int stdDev, int median, int min, int count) {
    builder.startTable(7);
    // The long goes first for 8-byte alignment, then the ints follow from slot 6 down to slot 1.
    addTotal(builder, total);
    addCount(builder, count);
    addMin(builder, min);
    addMedian(builder, median);
    addStdDev(builder, stdDev);
    addMax(builder, max);
    addAverage(builder, average);
    return endStats(builder);
  }

  public static void addTotal(FlatBufferBuilder builder, long total) { builder.addLong(0, total, 0L); }
  public static void addAverage(FlatBufferBuilder builder, int average) { builder.addInt(1, average, 0); }
  public static void addMax(FlatBufferBuilder builder, int max) { builder.addInt(2, max, 0); }
  public static void addStdDev(FlatBufferBuilder builder, int stdDev) { builder.addInt(3, stdDev, 0); }
  public static void addMedian(FlatBufferBuilder builder, int median) { builder.addInt(4, median, 0); }
  public static void addMin(FlatBufferBuilder builder, int min) { builder.addInt(5, min, 0); }
  public static void addCount(FlatBufferBuilder builder, int count) { builder.addInt(6, count, 0); }
  /**
   * Must follow startTable and the adders. The returned offset is what another table or the
   * builder's finish refers to.
   */
  public static int endStats(FlatBufferBuilder builder) { return builder.endTable(); }
}
