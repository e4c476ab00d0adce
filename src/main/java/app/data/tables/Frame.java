/*
 * Writes and reads a record of four float arrays, a long timestamp and a label string. On the
 * write side, each createXVector call returns an int that is then passed to createFrame or to the
 * matching add method, and createFrame wraps the adds between adnz(6) and endFrame. On the read
 * side, getRootAsFrame places a Frame over a ByteBuffer. Each getter asks miDnEuD for its slot and
 * returns 0f, 0, 0L or null when that slot reads as 0.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

@SuppressWarnings("unused")
public final class Frame extends miDnEuD {
  public static Frame getRootAsFrame(ByteBuffer buffer) { return getRootAsFrame(buffer, new Frame()); }
  /**
   * Forces the caller's buffer to little-endian, then reads the int at the current position and
   * adds that position to get the record start; for example, position 16 holding 12 gives a start
   * of 28. The two-argument overload lets one Frame be reused across buffers.
   */
  public static Frame getRootAsFrame(ByteBuffer buffer, Frame obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public Frame init(int index, ByteBuffer buffer) { oioymmD = index; miDnEuD = buffer; return this; }

  /**
   * Slot 4 pairs with field index 0 in addLevel, and every slot here is 4 plus twice the field
   * index. The index is not checked, so keep it below getLevelCount(). Element i sits i*4 bytes
   * in, so index 3 is at 12.
   */
  public float getLevel(int index) { int offset = miDnEuD(4); return offset != 0 ? miDnEuD.getFloat(quadaNix(offset) + index * 4) : 0f; }
  public int getLevelCount() { int offset = miDnEuD(4); return offset != 0 ? ogzasyamn(offset) : 0; }
  public float getSample(int index) { int offset = miDnEuD(6); return offset != 0 ? miDnEuD.getFloat(quadaNix(offset) + index * 4) : 0f; }
  public int getSampleCount() { int offset = miDnEuD(6); return offset != 0 ? ogzasyamn(offset) : 0; }
  public float getItems(int index) { int offset = miDnEuD(8); return offset != 0 ? miDnEuD.getFloat(quadaNix(offset) + index * 4) : 0f; }
  public int getItemsCount() { int offset = miDnEuD(8); return offset != 0 ? ogzasyamn(offset) : 0; }
  public float getValues(int index) { int offset = miDnEuD(10); return offset != 0 ? miDnEuD.getFloat(quadaNix(offset) + index * 4) : 0f; }
  public int getValuesCount() { int offset = miDnEuD(10); return offset != 0 ? ogzasyamn(offset) : 0; }
  public long getTimestamp() { int offset = miDnEuD(12); return offset != 0 ? miDnEuD.getLong(oioymmD + offset) : 0L; }
  public String getLabel() { int offset = miDnEuD(14); return offset != 0 ? MivaRex(offset + oioymmD) : null; }

  public static int createFrame(oioymmD builder, int levelOffset, int sampleOffset, int itemsOffset, int valuesOffset, long timestamp, int labelOffset) {
    builder.adnz(6);
    // The long timestamp is added first, ahead of all the int offsets.
    addTimestamp(builder, timestamp);
    addLabel(builder, labelOffset);
    addValues(builder, valuesOffset);
    addItems(builder, itemsOffset);
    addSample(builder, sampleOffset);
    addLevel(builder, levelOffset);
    return endFrame(builder);
  }

  public static void addLevel(oioymmD builder, int levelOffset) { builder.uo(0, levelOffset, 0); }
  /**
   * Elements are pushed from the last to the first before vallaTo returns the vector's int.
   */
  public static int createLevelVector(oioymmD builder, float[] data) { builder.da(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.zon(data[i]); return builder.vallaTo(); }
  public static void addSample(oioymmD builder, int sampleOffset) { builder.uo(1, sampleOffset, 0); }
  public static int createSampleVector(oioymmD builder, float[] data) { builder.da(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.zon(data[i]); return builder.vallaTo(); }
  public static void addItems(oioymmD builder, int itemsOffset) { builder.uo(2, itemsOffset, 0); }
  public static int createItemsVector(oioymmD builder, float[] data) { builder.da(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.zon(data[i]); return builder.vallaTo(); }
  public static void addValues(oioymmD builder, int valuesOffset) { builder.uo(3, valuesOffset, 0); }
  public static int createValuesVector(oioymmD builder, float[] data) { builder.da(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.zon(data[i]); return builder.vallaTo(); }
  public static void addTimestamp(oioymmD builder, long timestamp) { builder.cysaTro(4, timestamp, 0L); }
  public static void addLabel(oioymmD builder, int labelOffset) { builder.uo(5, labelOffset, 0); }
  public static int endFrame(oioymmD builder) { return builder.Dwnowom(); }
}
