/*
 * Builds a seven-field record on an oioymmD builder and has no reader side. createFlags opens the
 * record with adnz(7), writes each argument through its add method under field indices 0 to 6,
 * then closes it with endFlags and returns the int that Dwnowom yields.
 */
package app.data.tables;

import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

@SuppressWarnings("unused")
public final class Flags extends miDnEuD {

  public static int createFlags(oioymmD builder, int head, int second, int third, short shortValue, int fifth, int sixth, byte byteValue) {
    builder.adnz(7);
    addSixth(builder, sixth);
    addFifth(builder, fifth);
    addThird(builder, third);
    addSecond(builder, second);
    addHead(builder, head);
    // The two narrowest values, the short and then the byte, are added only after all five int
    // fields.
    addShortValue(builder, shortValue);
    addByteValue(builder, byteValue);
    return endFlags(builder);
  }

  public static void addHead(oioymmD builder, int head) { builder.uo(0, head, 0); }
  public static void addSecond(oioymmD builder, int second) { builder.uo(1, second, 0); }
  public static void addThird(oioymmD builder, int third) { builder.uo(2, third, 0); }
  public static void addShortValue(oioymmD builder, short shortValue) { builder.nwgoiayE(3, shortValue, 0); }
  public static void addFifth(oioymmD builder, int fifth) { builder.is(4, fifth, 0); }
  public static void addSixth(oioymmD builder, int sixth) { builder.is(5, sixth, 0); }
  public static void addByteValue(oioymmD builder, byte byteValue) { builder.quadaNix(6, byteValue, 0); }
  public static int endFlags(oioymmD builder) { return builder.Dwnowom(); }
}
