/*
 * Builds and reads a nine-slot event table. createEvent writes all nine fields through one
 * builder, while getRootAs or initRoot maps a finished ByteBuffer onto an EventTable. init stores
 * the table position in oioymmD and the buffer in miDnEuD, and every getter reads relative to that
 * position. A getter returns 0 or null when miDnEuD(n) gives 0.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

public final class EventTable extends miDnEuD {
  public static void addInt5(oioymmD builder, int value) { builder.is(5, value, 0); }
  public static void addInt8(oioymmD builder, int value) { builder.uo(8, value, 0); }
  public static void addFloat0(oioymmD builder, float value) { builder.mnyznod(0, value, 0.0); }
  public static EventTable getRootAs(ByteBuffer buffer) { EventTable object = new EventTable(); initRoot(buffer, object); return object; }
  public static void addInt4(oioymmD builder, int value) { builder.is(4, value, 0); }

  /**
   * adnz(9) matches the nine add calls, which run widest first: long, double, ints, then floats.
   * Status is written to slot 4 and offset to slot 6.
   */
  public static int createEvent(oioymmD builder, float ratio, float average, double score, int count, int status, int level, int offset, long stamp, int region) {
    builder.adnz(9);
    addLong7(builder, stamp);
    addDouble2(builder, score);
    addInt8(builder, region);
    addInt6(builder, offset);
    addInt5(builder, level);
    addInt4(builder, status);
    addInt3(builder, count);
    addFloat1(builder, average);
    addFloat0(builder, ratio);
    return endEvent(builder);
  }

  public static void addLong7(oioymmD builder, long value) { builder.cysaTro(7, value, 0L); }
  public static void addDouble2(oioymmD builder, double value) { builder.li(2, value, 0.0); }
  public static void addInt6(oioymmD builder, int value) { builder.is(6, value, 0); }
  public static void addFloat1(oioymmD builder, float value) { builder.mnyznod(1, value, 0.0); }
  public static void addInt3(oioymmD builder, int value) { builder.is(3, value, 0); }
  /**
   * Switches the caller's buffer to little-endian, then adds the int stored at the current
   * position to that position; a position of 16 holding 12 gives a table start of 28.
   */
  public static EventTable initRoot(ByteBuffer buffer, EventTable object) { buffer.order(ByteOrder.LITTLE_ENDIAN); object.init(buffer.getInt(buffer.position()) + buffer.position(), buffer); return object; }
  public static int endEvent(oioymmD builder) { return builder.Dwnowom(); }

  /**
   * Getter arguments line up with writer slots as 4 + 2 × slot: 6 is slot 1 (average), 8 is slot 2
   * (score), 12 is slot 4 (status), and 18 is slot 7 (stamp).
   */
  public float getFloat1() { int offset = miDnEuD(6); return offset != 0 ? miDnEuD.getFloat(offset + oioymmD) : 0.0F; }
  public int getInt3() { int offset = miDnEuD(10); return offset != 0 ? miDnEuD.getInt(offset + oioymmD) : 0; }
  public long getTotal() { int offset = miDnEuD(18); return offset != 0 ? miDnEuD.getLong(offset + oioymmD) : 0L; }
  public float getRatio() { int offset = miDnEuD(4); return offset != 0 ? miDnEuD.getFloat(offset + oioymmD) : 0.0F; }
  public int getInt5() { int offset = miDnEuD(14); return offset != 0 ? miDnEuD.getInt(offset + oioymmD) : 0; }
  public int getInt6() { int offset = miDnEuD(16); return offset != 0 ? miDnEuD.getInt(offset + oioymmD) : 0; }
  public double getAverage() { int offset = miDnEuD(8); return offset != 0 ? miDnEuD.getDouble(offset + oioymmD) : 0.0; }
  public int getOffset() { int offset = miDnEuD(12); return offset != 0 ? miDnEuD.getInt(offset + oioymmD) : 0; }
  /**
   * init does not change the byte order, so a buffer not passed through initRoot is read in
   * whatever order it already has.
   */
  public EventTable init(int position, ByteBuffer buffer) { oioymmD = position; miDnEuD = buffer; return this; }

  public String getName() {
    int offset = miDnEuD(20);
    return offset != 0 ? MivaRex(offset + oioymmD) : null;
  }
}
