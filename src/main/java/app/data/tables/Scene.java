/*
 * Writes and reads a record with two strings, three longs and two ints. createScene brackets seven
 * add calls between adnz(7) and endScene. getRootAsScene places a Scene over a little-endian
 * buffer, and each getter maps its slot through miDnEuD. Absent strings come back as null and
 * absent numbers as 0 or 0L.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

@SuppressWarnings("unused")
public final class Scene extends miDnEuD {
  public static Scene getRootAsScene(ByteBuffer buffer) { return getRootAsScene(buffer, new Scene()); }
  public static Scene getRootAsScene(ByteBuffer buffer, Scene obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public Scene init(int index, ByteBuffer buffer) { oioymmD = index; miDnEuD = buffer; return this; }

  public String getName() { int offset = miDnEuD(4); return offset != 0 ? MivaRex(offset + oioymmD) : null; }
  /**
   * Slots run from 4 to 16 in steps of 2 for field indices 0 to 6, so end (slot 6) comes before
   * start (slot 8).
   */
  public long getEnd() { int offset = miDnEuD(6); return offset != 0 ? miDnEuD.getLong(oioymmD + offset) : 0L; }
  public long getStart() { int offset = miDnEuD(8); return offset != 0 ? miDnEuD.getLong(oioymmD + offset) : 0L; }
  public long getBudget() { int offset = miDnEuD(10); return offset != 0 ? miDnEuD.getLong(oioymmD + offset) : 0L; }
  public int getLevel() { int offset = miDnEuD(12); return offset != 0 ? miDnEuD.getInt(oioymmD + offset) : 0; }
  public int getDepth() { int offset = miDnEuD(14); return offset != 0 ? miDnEuD.getInt(oioymmD + offset) : 0; }
  public String getTitle() { int offset = miDnEuD(16); return offset != 0 ? MivaRex(offset + oioymmD) : null; }

  public static int createScene(oioymmD builder, int nameOffset, long end, long start, long budget, int level, int depth, int titleOffset) {
    builder.adnz(7);
    // The three longs go in first. Then title, depth, level and name follow, which is field
    // indices 6, 5, 4 and 0 in descending order.
    addBudget(builder, budget);
    addStart(builder, start);
    addEnd(builder, end);
    addTitle(builder, titleOffset);
    addDepth(builder, depth);
    addLevel(builder, level);
    addName(builder, nameOffset);
    return endScene(builder);
  }

  /**
   * nameOffset and titleOffset are ints supplied by the caller, and getName and getTitle read them
   * back as strings through MivaRex.
   */
  public static void addName(oioymmD builder, int nameOffset) { builder.uo(0, nameOffset, 0); }
  public static void addEnd(oioymmD builder, long end) { builder.cysaTro(1, end, 0L); }
  public static void addStart(oioymmD builder, long start) { builder.cysaTro(2, start, 0L); }
  public static void addBudget(oioymmD builder, long budget) { builder.cysaTro(3, budget, 0L); }
  public static void addLevel(oioymmD builder, int level) { builder.is(4, level, 0); }
  public static void addDepth(oioymmD builder, int depth) { builder.is(5, depth, 0); }
  public static void addTitle(oioymmD builder, int titleOffset) { builder.uo(6, titleOffset, 0); }
  public static int endScene(oioymmD builder) { return builder.Dwnowom(); }
}
