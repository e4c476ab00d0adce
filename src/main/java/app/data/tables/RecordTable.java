/*
 * Writes a four-slot record and int vectors, and reads a record from a ByteBuffer. getRootAs
 * builds a RecordTable and initRoot sets little-endian order and the table start. Getters read
 * relative to the start that init keeps in oioymmD, returning null or 0 when miDnEuD(n) gives 0.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

public final class RecordTable extends miDnEuD {

  /**
   * The long stamp goes in first, then offset, code and id, which fill slots 3, 1 and 0.
   */
  public static int createRecord(oioymmD builder, int id, int code, long stamp, int offset) {
    builder.adnz(4);
    addLong2(builder, stamp);
    addInt3(builder, offset);
    addInt1(builder, code);
    addInt0(builder, id);
    return endRecord(builder);
  }

  public static void addLong2(oioymmD builder, long value) { builder.cysaTro(2, value, 0L); }
  public static void addInt3(oioymmD builder, int value) { builder.uo(3, value, 0); }
  public static RecordTable initRoot(ByteBuffer buffer, RecordTable record) { buffer.order(ByteOrder.LITTLE_ENDIAN); record.init(buffer.getInt(buffer.position()) + buffer.position(), buffer); return record; }
  public static void addInt1(oioymmD builder, int value) { builder.uo(1, value, 0); }

  /**
   * Pushes from the last index to 0; an empty array leaves only da and vallaTo.
   */
  public static int createIntVector(oioymmD builder, int[] values) {
    builder.da(4, values.length, 4);
    for (int index = values.length - 1; index >= 0; index--) {
      builder.sn(values[index]);
    }
    return builder.vallaTo();
  }

  public static void addInt0(oioymmD builder, int value) { builder.uo(0, value, 0); }
  public static RecordTable getRootAs(ByteBuffer buffer) { RecordTable record = new RecordTable(); initRoot(buffer, record); return record; }
  public static int endRecord(oioymmD builder) { return builder.Dwnowom(); }

  public String getTitle() {
    int offset = miDnEuD(10);
    return offset != 0 ? MivaRex(offset + oioymmD) : null;
  }

  /**
   * Offset 6 is also what getValueAt reads: getInt1 passes it to ogzasyamn.
   */
  public int getInt1() { int offset = miDnEuD(6); return offset != 0 ? ogzasyamn(offset) : 0; }

  public String getDescription() {
    int offset = miDnEuD(4);
    return offset != 0 ? MivaRex(offset + oioymmD) : null;
  }

  public RecordTable init(int position, ByteBuffer buffer) { oioymmD = position; miDnEuD = buffer; return this; }
  /**
   * Reads element i at quadaNix(offset) + 4 × i, so index 2 reads at +8; index is not
   * range-checked.
   */
  public int getValueAt(int index) { int offset = miDnEuD(6); return offset != 0 ? miDnEuD.getInt(quadaNix(offset) + index * 4) : 0; }
  /**
   * Offset 8 lines up with slot 2 as 4 + 2 × 2, which is the long written from stamp.
   */
  public long getStamp() { int offset = miDnEuD(8); return offset != 0 ? miDnEuD.getLong(offset + oioymmD) : 0L; }
}
