/*
 * Writes a three-slot table to an oioymmD builder: adnz(3) opens it, an int goes to slot 0 and two
 * bytes to slots 2 and 1, and Dwnowom's int is returned.
 */
package app.data.tables;

import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

public final class ByteWriter extends miDnEuD {
  public static void addByte2(oioymmD builder, byte value) { builder.quadaNix(2, value, 0); }
  public static int finishTable(oioymmD builder) { return builder.Dwnowom(); }
  public static void addByte1(oioymmD builder, byte value) { builder.quadaNix(1, value, 0); }
  public static void addInt0(oioymmD builder, int value) { builder.uo(0, value, 0); }

  /**
   * The primary byte lands in slot 1 and the secondary in slot 2, and the int is added before both
   * bytes.
   */
  public static int createBytePair(oioymmD builder, int marker, byte primary, byte secondary) {
    builder.adnz(3);
    addInt0(builder, marker);
    addByte2(builder, secondary);
    addByte1(builder, primary);
    return finishTable(builder);
  }
}
