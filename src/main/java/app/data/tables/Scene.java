/*
 * Reads and writes a FlatBuffers table of two strings, three 64-bit values and two ints. Both
 * string offsets must come from strings finished in the same builder before createScene opens its
 * seven-slot table. The method writes the longs first, then the 4-byte title, depth, level and
 * name fields, and closes the table. getRootAsScene and the getters read a finished buffer back,
 * returning null for an absent string and 0 for an absent or zero number.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

@SuppressWarnings("unused")
public final class Scene extends Table {
  public static Scene getRootAsScene(ByteBuffer buffer) { return getRootAsScene(buffer, new Scene()); }
  /**
   * Little-endian order is set on the caller's buffer itself, so any later reads through that
   * buffer also use that order.
   */
  public static Scene getRootAsScene(ByteBuffer buffer, Scene obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public Scene init(int index, ByteBuffer buffer) { bb_pos = index; bb = buffer; return this; }

  public String getName() { int offset = __offset(4); return offset != 0 ? __string(offset + bb_pos) : null; }
  public long getEnd() { int offset = __offset(6); return offset != 0 ? bb.getLong(bb_pos + offset) : 0L; }
  public long getStart() { int offset = __offset(8); return offset != 0 ? bb.getLong(bb_pos + offset) : 0L; }
  public long getBudget() { int offset = __offset(10); return offset != 0 ? bb.getLong(bb_pos + offset) : 0L; }
  public int getLevel() { int offset = __offset(12); return offset != 0 ? bb.getInt(bb_pos + offset) : 0; }
  public int getDepth() { int offset = __offset(14); return offset != 0 ? bb.getInt(bb_pos + offset) : 0; }
  /**
   * Entry 16 is slot 6, the last slot, matching addTitle; name and title are separate strings at
   * slots 0 and 6.
   */
  public String getTitle() { int offset = __offset(16); return offset != 0 ? __string(offset + bb_pos) : null; }

  public static int createScene(FlatBufferBuilder builder, int nameOffset, long end, long start, long budget, int level, int depth, int titleOffset) {
    builder.startTable(7);
    // The three 8-byte longs come first so that none of them needs padding. Within each size
    // group, the adders run in reverse slot order.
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
   * An offset of 0 is treated as the default and not written, so passing 0 leaves getName
   * returning null.
   */
  public static void addName(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public static void addEnd(FlatBufferBuilder builder, long end) { builder.addLong(1, end, 0L); }
  public static void addStart(FlatBufferBuilder builder, long start) { builder.addLong(2, start, 0L); }
  public static void addBudget(FlatBufferBuilder builder, long budget) { builder.addLong(3, budget, 0L); }
  public static void addLevel(FlatBufferBuilder builder, int level) { builder.addInt(4, level, 0); }
  public static void addDepth(FlatBufferBuilder builder, int depth) { builder.addInt(5, depth, 0); }
  public static void addTitle(FlatBufferBuilder builder, int titleOffset) { builder.addOffset(6, titleOffset, 0); }
  public static int endScene(FlatBufferBuilder builder) { return builder.endTable(); }
}
