/*
 * Writes a three-int payload table and int or long vectors, and reads a payload back from a
 * ByteBuffer. A reader from getRootAs or initRoot keeps the table position in oioymmD and the
 * buffer in miDnEuD. The string getter adds its offset to that position. The vector getters
 * instead locate element 0 through quadaNix(offset).
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

public final class PayloadTable extends miDnEuD {
  public static void addInt2(oioymmD builder, int value) { builder.uo(2, value, 0); }
  public static PayloadTable initRoot(ByteBuffer buffer, PayloadTable table) { buffer.order(ByteOrder.LITTLE_ENDIAN); table.init(buffer.getInt(buffer.position()) + buffer.position(), buffer); return table; }
  public static int finishTable(oioymmD builder) { return builder.Dwnowom(); }
  public static void addInt1(oioymmD builder, int value) { builder.uo(1, value, 0); }

  /**
   * Pushes with sn from the last index to 0; an empty array leaves only da and vallaTo.
   */
  public static int createIntVector(oioymmD builder, int[] values) {
    builder.da(4, values.length, 4);
    for (int index = values.length - 1; index >= 0; index--) {
      builder.sn(values[index]);
    }
    return builder.vallaTo();
  }

  public static void addInt0(oioymmD builder, int value) { builder.uo(0, value, 0); }
  public static PayloadTable getRootAs(ByteBuffer buffer) { PayloadTable table = new PayloadTable(); initRoot(buffer, table); return table; }

  public static int createLongVector(oioymmD builder, long[] values) {
    builder.da(8, values.length, 8);
    for (int index = values.length - 1; index >= 0; index--) {
      builder.oia(values[index]);
    }
    return builder.vallaTo();
  }

  public static int createPayload(oioymmD builder, int marker, int tag, int code) {
    builder.adnz(3);
    addInt2(builder, code);
    addInt1(builder, tag);
    addInt0(builder, marker);
    return finishTable(builder);
  }

  public int getInt1() { int offset = miDnEuD(6); return offset != 0 ? ogzasyamn(offset) : 0; }
  /**
   * Element i is read at quadaNix(offset) + 8 × i, so index 3 reads at +24. Nothing here checks
   * index, and reading past the limit makes ByteBuffer throw IndexOutOfBoundsException.
   */
  public long getLongAt(int index) { int offset = miDnEuD(6); return offset != 0 ? miDnEuD.getLong(quadaNix(offset) + index * 8) : 0L; }
  public int getSize() { int offset = miDnEuD(8); return offset != 0 ? ogzasyamn(offset) : 0; }
  /**
   * Works like getLongAt on offset 8, the same offset getSize uses, but in 4-byte steps: index 3
   * reads at +12.
   */
  public int getIntAt(int index) { int offset = miDnEuD(8); return offset != 0 ? miDnEuD.getInt(quadaNix(offset) + index * 4) : 0; }

  public String getLabel() {
    int offset = miDnEuD(4);
    return offset != 0 ? MivaRex(offset + oioymmD) : null;
  }

  public PayloadTable init(int position, ByteBuffer buffer) { oioymmD = position; miDnEuD = buffer; return this; }
}
