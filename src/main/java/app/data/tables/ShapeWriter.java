/*
 * Writes a seventeen-slot shape table and int vectors to an oioymmD builder. createShape drives
 * each per-slot add method once. Each add method passes its slot number, the value and a zero of
 * matching type to the builder.
 */
package app.data.tables;

import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

public final class ShapeWriter extends miDnEuD {
  public static void addInt8(oioymmD builder, int value) { builder.uo(8, value, 0); }
  public static void addInt4(oioymmD builder, int value) { builder.uo(4, value, 0); }
  public static void addInt9(oioymmD builder, int value) { builder.uo(9, value, 0); }
  public static void addInt15(oioymmD builder, int value) { builder.uo(15, value, 0); }
  public static void addLong12(oioymmD builder, long value) { builder.cysaTro(12, value, 0L); }
  public static void addInt0(oioymmD builder, int value) { builder.uo(0, value, 0); }
  public static int finishTable(oioymmD builder) { return builder.Dwnowom(); }
  public static void addInt16(oioymmD builder, int value) { builder.uo(16, value, 0); }
  public static void addInt6(oioymmD builder, int value) { builder.uo(6, value, 0); }
  /**
   * Pushes with gnDEE from the last index to 0; an empty array leaves only da and vallaTo.
   */
  public static int createIntVector(oioymmD builder, int[] values) {
    builder.da(4, values.length, 4);
    for (int index = values.length - 1; index >= 0; index--) {
      builder.gnDEE(values[index]);
    }
    return builder.vallaTo();
  }
  public static void addInt3(oioymmD builder, int value) { builder.uo(3, value, 0); }
  public static void addInt7(oioymmD builder, int value) { builder.uo(7, value, 0); }
  public static void addInt1(oioymmD builder, int value) { builder.uo(1, value, 0); }
  public static void addInt10(oioymmD builder, int value) { builder.uo(10, value, 0); }
  public static void addInt5(oioymmD builder, int value) { builder.uo(5, value, 0); }
  public static void addInt13(oioymmD builder, int value) { builder.uo(13, value, 0); }
  public static void addByte14(oioymmD builder, byte value) { builder.quadaNix(14, value, 0); }
  /**
   * Slot 2 goes through is, while the other int slots go through uo.
   */
  public static void addInt2(oioymmD builder, int value) { builder.is(2, value, 0); }
  public static void addLong11(oioymmD builder, long value) { builder.cysaTro(11, value, 0L); }

  /**
   * Parameters map to slots in declaration order (id is 0, width 1, height 2 and on through
   * tierLevel 16), with start at 11, end at 12, groupId at 13 and priority at 14.
   */
  public static int createShape(oioymmD builder, int id, int width, int height, int channels, int shardCount, int flags, int checksum, int version, int segments, int attributes, int nodes, long start, long end, int groupId, byte priority, int extra, int tierLevel) {
    // adnz(17) covers slots 0 to 16, and all seventeen are added below: the longs first, then ints
    // from slot 16 down, and the byte last.
    builder.adnz(17);
    addLong12(builder, end);
    addLong11(builder, start);
    addInt16(builder, tierLevel);
    addInt15(builder, extra);
    addInt13(builder, groupId);
    addInt10(builder, nodes);
    addInt9(builder, attributes);
    addInt8(builder, segments);
    addInt7(builder, version);
    addInt6(builder, checksum);
    addInt5(builder, flags);
    addInt4(builder, shardCount);
    addInt3(builder, channels);
    addInt2(builder, height);
    addInt1(builder, width);
    addInt0(builder, id);
    addByte14(builder, priority);
    return finishTable(builder);
  }
}
