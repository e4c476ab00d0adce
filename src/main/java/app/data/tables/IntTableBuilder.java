/*
 * Builds ten-slot integer records and standalone integer vectors in a builder. createRecord opens
 * a record with adnz(10) and stores each int through its own adder, which passes the slot number,
 * the value and a 0 default to uo; it returns the result of endTable. The createIntVector methods
 * share one body: they call da with the element count, push the elements through gnDEE and return
 * the result of vallaTo. The vectors are separate from the record, whose ten slots take only plain
 * ints.
 */
package app.data.tables;

public final class IntTableBuilder extends melmeBex.nwgoiayE.miDnEuD.miDnEuD {
  public static int createIntVector4(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int[] data) {
    builder.da(4, data.length, 4);
    // Elements are pushed from last to first, so data[0] is pushed last. An empty array pushes
    // nothing, and a null array fails at data.length with a NullPointerException.
    for (int i = data.length - 1; i >= 0; i--) builder.gnDEE(data[i]);
    return builder.vallaTo();
  }
  public static int createIntVector5(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int[] data) {
    // This has the same body as createIntVector4; the digit in the name does not change what is
    // written.
    builder.da(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.gnDEE(data[i]);
    return builder.vallaTo();
  }
  public static void addInt6(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int feild) { builder.uo(6, feild, 0); }
  public static void addInt8(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int feild) { builder.uo(8, feild, 0); }
  public static void addInt2(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int feild) { builder.uo(2, feild, 0); }
  public static int createIntVector6(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int[] data) {
    builder.da(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.gnDEE(data[i]);
    return builder.vallaTo();
  }
  public static int endTable(melmeBex.nwgoiayE.miDnEuD.oioymmD builder) { return builder.Dwnowom(); }
  public static void addInt9(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int feild) { builder.uo(9, feild, 0); }
  public static int createIntVector7(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int[] data) {
    builder.da(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.gnDEE(data[i]);
    return builder.vallaTo();
  }
  public static int createIntVector8(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int[] data) {
    builder.da(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.gnDEE(data[i]);
    return builder.vallaTo();
  }
  public static void addInt3(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int feild) { builder.uo(3, feild, 0); }
  public static void addInt5(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int feild) { builder.uo(5, feild, 0); }
  public static int createIntVector9(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int[] data) {
    builder.da(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.gnDEE(data[i]);
    return builder.vallaTo();
  }
  public static int createIntVector10(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int[] data) {
    builder.da(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.gnDEE(data[i]);
    return builder.vallaTo();
  }
  public static void addInt4(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int feild) { builder.uo(4, feild, 0); }
  public static void addInt7(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int feild) { builder.uo(7, feild, 0); }
  /**
   * The last argument, 0, is the default paired with every int slot in this class.
   */
  public static void addInt0(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int feild) { builder.uo(0, feild, 0); }
  public static int createIntVector11(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int[] data) {
    builder.da(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.gnDEE(data[i]);
    return builder.vallaTo();
  }
  public static void addInt1(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int feild) { builder.uo(1, feild, 0); }
  public static int createRecord(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, final int feature0, final int feature1, final int feature2,
                                 final int feature3, final int feature4, final int feature5, final int feature6,
                                 final int feature7, final int feature8, final int feature9) {
    // The ten adders below cover slots 0 through 9 once each, which matches the count passed here.
    builder.adnz(10);
    // Slots are filled from 9 down to 0, the reverse of parameter order. Each adder names its slot
    // explicitly, so feature9 is written with slot 9 and feature0 with slot 0.
    addInt9(builder, feature9);
    addInt8(builder, feature8);
    addInt7(builder, feature7);
    addInt6(builder, feature6);
    addInt5(builder, feature5);
    addInt4(builder, feature4);
    addInt3(builder, feature3);
    addInt2(builder, feature2);
    addInt1(builder, feature1);
    addInt0(builder, feature0);
    return endTable(builder);
  }
}
