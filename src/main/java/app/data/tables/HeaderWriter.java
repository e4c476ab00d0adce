/*
 * Writes a two-int header table: createHeader adds length to slot 1 through is and id to slot 0
 * through uo, and returns Dwnowom's int.
 */
package app.data.tables;

import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

public final class HeaderWriter extends miDnEuD {
  public static int finishTable(oioymmD builder) { return builder.Dwnowom(); }
  public static void addInt0(oioymmD builder, int value) { builder.uo(0, value, 0); }
  public static void addInt1(oioymmD builder, int value) { builder.is(1, value, 0); }

  public static int createHeader(oioymmD builder, int id, int length) {
    builder.adnz(2);
    addInt1(builder, length);
    addInt0(builder, id);
    return finishTable(builder);
  }
}
