/*
 * Writes a three-int point table: createPoint adds z to slot 2 through is, then y and x to slots 1
 * and 0 through uo, and returns Dwnowom's int.
 */
package app.data.tables;

import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

public final class PointWriter extends miDnEuD {
  public static void addInt2(oioymmD builder, int value) { builder.is(2, value, 0); }
  public static int finishTable(oioymmD builder) { return builder.Dwnowom(); }
  public static void addInt0(oioymmD builder, int value) { builder.uo(0, value, 0); }
  public static void addInt1(oioymmD builder, int value) { builder.uo(1, value, 0); }

  public static int createPoint(oioymmD builder, int x, int y, int z) {
    builder.adnz(3);
    addInt2(builder, z);
    addInt1(builder, y);
    addInt0(builder, x);
    return finishTable(builder);
  }
}
