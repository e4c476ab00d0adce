/*
 * Writes a two-int flag table: createFlag opens two slots, adds mask to slot 1 and bits to slot 0,
 * and returns Dwnowom's int.
 */
package app.data.tables;

import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

public final class FlagWriter extends miDnEuD {
  public static int finishTable(oioymmD builder) { return builder.Dwnowom(); }
  public static void addInt0(oioymmD builder, int value) { builder.uo(0, value, 0); }
  public static void addInt1(oioymmD builder, int value) { builder.uo(1, value, 0); }

  public static int createFlag(oioymmD builder, int bits, int mask) {
    builder.adnz(2);
    addInt1(builder, mask);
    addInt0(builder, bits);
    return finishTable(builder);
  }
}
