/*
 * Writes one five-slot record into a builder. createRecord opens it with adnz(5), fills each slot
 * through its adder, which passes the slot number, the value and a zero default to quadaNix or uo,
 * and then returns the result of endTable.
 */
package app.data.tables;

public final class ByteTable extends melmeBex.nwgoiayE.miDnEuD.miDnEuD {
  public static void addByte1(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final byte feild) { builder.quadaNix(1, feild, 0); }
  public static int endTable(melmeBex.nwgoiayE.miDnEuD.oioymmD builder) { return builder.Dwnowom(); }
  public static void addByte0(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final byte feild) { builder.quadaNix(0, feild, 0); }
  public static void addByte3(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final byte feild) { builder.quadaNix(3, feild, 0); }
  public static void addInt2(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int feild) { builder.uo(2, feild, 0); }
  public static void addInt4(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int feild) { builder.uo(4, feild, 0); }
  public static int createRecord(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final byte feature0, final byte feature1, final int feature2,
                                 final byte feature3, final int feature4) {
    builder.adnz(5);
    // The two four-byte values (slots 4 and 2) are added before the three one-byte values (slots
    // 3, 1 and 0), so the calls follow value width, not parameter order.
    addInt4(builder, feature4);
    addInt2(builder, feature2);
    addByte3(builder, feature3);
    addByte1(builder, feature1);
    addByte0(builder, feature0);
    return endTable(builder);
  }
}
