/*
 * Writes a long vector and a three-slot table that holds an int key and two longs.
 */
package app.data.tables;

import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

public final class LongListWriter extends miDnEuD {
  public static void addLong1(oioymmD builder, long value) { builder.cysaTro(1, value, 0L); }
  public static int finishTable(oioymmD builder) { return builder.Dwnowom(); }

  /**
   * Pushes each long with oia from the last index to the first; an empty array pushes nothing, and
   * a null array throws NullPointerException.
   */
  public static int createLongVector(oioymmD builder, long[] values) {
    builder.da(8, values.length, 8);
    for (int index = values.length - 1; index >= 0; index--) {
      builder.oia(values[index]);
    }
    return builder.vallaTo();
  }

  public static void addInt0(oioymmD builder, int value) { builder.uo(0, value, 0); }
  public static void addLong2(oioymmD builder, long value) { builder.cysaTro(2, value, 0L); }

  /**
   * The two longs go in before the int key: value to slot 2, stamp to slot 1, and key to slot 0.
   */
  public static int createLongPair(oioymmD builder, int key, long stamp, long value) {
    builder.adnz(3);
    addLong2(builder, value);
    addLong1(builder, stamp);
    addInt0(builder, key);
    return finishTable(builder);
  }
}
