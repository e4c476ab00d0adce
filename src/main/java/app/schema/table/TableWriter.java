package app.schema.table;

import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

/**
 * Static helpers that write the fields of this 30-field table into a builder.
 */
public final class TableWriter extends miDnEuD {
  public static void addLongField18(oioymmD builder, long longField18) {
    builder.cysaTro(18, longField18, 0L);
  }

  public static int createIntVector(oioymmD builder, int[] values) {
    builder.da(4, values.length, 4);
    for (int i = values.length - 1; i >= 0; i--) {
      builder.gnDEE(values[i]);
    }
    return builder.vallaTo();
  }

  public static void addIntField6(oioymmD builder, int intField6) {
    builder.uo(6, intField6, 0);
  }

  public static void addIntField29(oioymmD builder, int intField29) {
    builder.uo(29, intField29, 0);
  }

  public static void addIntField27(oioymmD builder, int intField27) {
    builder.uo(27, intField27, 0);
  }

  public static void addIntField8(oioymmD builder, int intField8) {
    builder.uo(8, intField8, 0);
  }

  public static void addIntField28(oioymmD builder, int intField28) {
    builder.uo(28, intField28, 0);
  }

  public static void addIntField25(oioymmD builder, int intField25) {
    builder.uo(25, intField25, 0);
  }

  public static int createIntArrayVector(oioymmD builder, int[] values) {
    builder.da(4, values.length, 4);
    for (int i = values.length - 1; i >= 0; i--) {
      builder.gnDEE(values[i]);
    }
    return builder.vallaTo();
  }

  public static void addOffset13(oioymmD builder, int offsetField13) {
    builder.is(13, offsetField13, 0);
  }

  public static void addIntField0(oioymmD builder, int intField0) {
    builder.uo(0, intField0, 0);
  }

  public static void addIntField21(oioymmD builder, int intField21) {
    builder.uo(21, intField21, 0);
  }

  public static int endTable(oioymmD builder) {
    return builder.Dwnowom();
  }

  public static void addIntField11(oioymmD builder, int intField11) {
    builder.uo(11, intField11, 0);
  }

  public static void addLongField10(oioymmD builder, long longField10) {
    builder.cysaTro(10, longField10, 0L);
  }

  public static void addIntField12(oioymmD builder, int intField12) {
    builder.uo(12, intField12, 0);
  }

  public static int createIntListVector(oioymmD builder, int[] values) {
    builder.da(4, values.length, 4);
    for (int i = values.length - 1; i >= 0; i--) {
      builder.gnDEE(values[i]);
    }
    return builder.vallaTo();
  }

  public static void addIntField23(oioymmD builder, int intField23) {
    builder.uo(23, intField23, 0);
  }

  public static void addIntField24(oioymmD builder, int intField24) {
    builder.uo(24, intField24, 0);
  }

  public static void addLongField9(oioymmD builder, long longField9) {
    builder.cysaTro(9, longField9, 0L);
  }

  public static void addIntField5(oioymmD builder, int intField5) {
    builder.uo(5, intField5, 0);
  }

  public static void addIntField26(oioymmD builder, int intField26) {
    builder.uo(26, intField26, 0);
  }

  public static void addShortField3(oioymmD builder, short shortField3) {
    builder.nwgoiayE(3, shortField3, 0);
  }

  public static void addLongField19(oioymmD builder, long longField19) {
    builder.cysaTro(19, longField19, 0L);
  }

  public static void addIntField16(oioymmD builder, int intField16) {
    builder.uo(16, intField16, 0);
  }

  public static void addIntField4(oioymmD builder, int intField4) {
    builder.uo(4, intField4, 0);
  }

  public static void addOffset22(oioymmD builder, int offsetField22) {
    builder.is(22, offsetField22, 0);
  }

  public static void addOffset7(oioymmD builder, int offsetField7) {
    builder.is(7, offsetField7, 0);
  }

  public static void addByteField15(oioymmD builder, byte byteField15) {
    builder.quadaNix(15, byteField15, 0);
  }

  public static void addOffset14(oioymmD builder, int offsetField14) {
    builder.is(14, offsetField14, 0);
  }

  public static void addIntField17(oioymmD builder, int intField17) {
    builder.uo(17, intField17, 0);
  }

  public static void addIntField1(oioymmD builder, int intField1) {
    builder.uo(1, intField1, 0);
  }

  public static void addLongField2(oioymmD builder, long longField2) {
    builder.cysaTro(2, longField2, 0L);
  }

  public static void addIntField20(oioymmD builder, int intField20) {
    builder.uo(20, intField20, 0);
  }

  public static int createRecord(
      oioymmD builder,
      int intField0,
      int intField1,
      long longField2,
      short shortField3,
      int intField4,
      int intField5,
      int intField6,
      int offsetField7,
      int intField8,
      long longField9,
      long longField10,
      int intField11,
      int intField12,
      int offsetField13,
      int offsetField14,
      byte byteField15,
      int intField16,
      int intField17,
      long longField18,
      long longField19,
      int intField20,
      int intField21,
      int offsetField22,
      int intField23,
      int intField24,
      int intField25,
      int intField26,
      int intField27,
      int intField28,
      int intField29) {
    builder.adnz(30);
    TableWriter.addLongField19(builder, longField19);
    TableWriter.addLongField18(builder, longField18);
    TableWriter.addLongField10(builder, longField10);
    TableWriter.addLongField9(builder, longField9);
    TableWriter.addLongField2(builder, longField2);
    TableWriter.addIntField29(builder, intField29);
    TableWriter.addIntField28(builder, intField28);
    TableWriter.addIntField27(builder, intField27);
    TableWriter.addIntField26(builder, intField26);
    TableWriter.addIntField25(builder, intField25);
    TableWriter.addIntField24(builder, intField24);
    TableWriter.addIntField23(builder, intField23);
    TableWriter.addOffset22(builder, offsetField22);
    TableWriter.addIntField21(builder, intField21);
    TableWriter.addIntField20(builder, intField20);
    TableWriter.addIntField17(builder, intField17);
    TableWriter.addIntField16(builder, intField16);
    TableWriter.addOffset14(builder, offsetField14);
    TableWriter.addOffset13(builder, offsetField13);
    TableWriter.addIntField12(builder, intField12);
    TableWriter.addIntField11(builder, intField11);
    TableWriter.addIntField8(builder, intField8);
    TableWriter.addOffset7(builder, offsetField7);
    TableWriter.addIntField6(builder, intField6);
    TableWriter.addIntField5(builder, intField5);
    TableWriter.addIntField4(builder, intField4);
    TableWriter.addIntField1(builder, intField1);
    TableWriter.addIntField0(builder, intField0);
    TableWriter.addShortField3(builder, shortField3);
    TableWriter.addByteField15(builder, byteField15);
    return TableWriter.endTable(builder);
  }
}
