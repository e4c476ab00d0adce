/*
 * Writes int vectors and a two-int pair table to an oioymmD builder; vectors return vallaTo's int
 * and the pair returns Dwnowom's.
 */
package app.data.tables;

import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

public final class IntPairWriter extends miDnEuD {
  /**
   * Pushes from the last index down to 0, so values[0] is pushed last. An empty array calls only
   * da and vallaTo, and a null array throws NullPointerException at values.length.
   */
  public static int createIntVector(oioymmD builder, int[] values) {
    builder.da(4, values.length, 4);
    for (int index = values.length - 1; index >= 0; index--) {
      builder.gnDEE(values[index]);
    }
    return builder.vallaTo();
  }

  public static int finishTable(oioymmD builder) { return builder.Dwnowom(); }

  /**
   * Follows the same steps as createIntVector.
   */
  public static int createIntList(oioymmD builder, int[] values) {
    builder.da(4, values.length, 4);
    for (int index = values.length - 1; index >= 0; index--) {
      builder.gnDEE(values[index]);
    }
    return builder.vallaTo();
  }

  public static void addInt0(oioymmD builder, int value) { builder.uo(0, value, 0); }
  public static void addInt1(oioymmD builder, int value) { builder.uo(1, value, 0); }

  public static int createPair(oioymmD builder, int left, int right) {
    builder.adnz(2);
    addInt1(builder, right);
    addInt0(builder, left);
    return finishTable(builder);
  }
}
