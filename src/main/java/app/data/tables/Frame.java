/*
 * Reads and writes a FlatBuffers table holding four float vectors, a 64-bit timestamp and a
 * string. Writing has two phases: the four vectors and the label string are built first, then
 * createFrame stores their offsets and the timestamp in one table. Reading starts at
 * getRootAsFrame, which places the accessor on the root table. Each getter looks up its slot
 * through the vtable and falls back to 0, a zero count or null when the field was not written.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

@SuppressWarnings("unused")
public final class Frame extends Table {
  public static Frame getRootAsFrame(ByteBuffer buffer) { return getRootAsFrame(buffer, new Frame()); }
  /**
   * Forces little-endian order on the caller's buffer, as the format requires. It then reads the
   * 32-bit root offset at the current position and adds that position: with position 0 and a
   * stored 16, the table starts at byte 16. Passing an existing Frame reuses it instead of
   * allocating a new one.
   */
  public static Frame getRootAsFrame(ByteBuffer buffer, Frame obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public Frame init(int index, ByteBuffer buffer) { bb_pos = index; bb = buffer; return this; }

  /**
   * Vtable entry 4 is slot 0, matching addLevel. __vector skips the length prefix, and each float
   * takes 4 bytes, so index 2 reads 8 bytes past the vector start. Keep index below
   * getLevelCount().
   */
  public float getLevel(int index) { int offset = __offset(4); return offset != 0 ? bb.getFloat(__vector(offset) + index * 4) : 0f; }
  public int getLevelCount() { int offset = __offset(4); return offset != 0 ? __vector_len(offset) : 0; }
  public float getSample(int index) { int offset = __offset(6); return offset != 0 ? bb.getFloat(__vector(offset) + index * 4) : 0f; }
  public int getSampleCount() { int offset = __offset(6); return offset != 0 ? __vector_len(offset) : 0; }
  public float getItems(int index) { int offset = __offset(8); return offset != 0 ? bb.getFloat(__vector(offset) + index * 4) : 0f; }
  public int getItemsCount() { int offset = __offset(8); return offset != 0 ? __vector_len(offset) : 0; }
  public float getValues(int index) { int offset = __offset(10); return offset != 0 ? bb.getFloat(__vector(offset) + index * 4) : 0f; }
  public int getValuesCount() { int offset = __offset(10); return offset != 0 ? __vector_len(offset) : 0; }
  /**
   * The timestamp sits inline in the table, so it is read at bb_pos plus the field offset rather
   * than through a vector or string indirection.
   */
  public long getTimestamp() { int offset = __offset(12); return offset != 0 ? bb.getLong(bb_pos + offset) : 0L; }
  /**
   * Returns null, not an empty string, when no label was written.
   */
  public String getLabel() { int offset = __offset(14); return offset != 0 ? __string(offset + bb_pos) : null; }

  public static int createFrame(FlatBufferBuilder builder, int levelOffset, int sampleOffset, int itemsOffset, int valuesOffset, long timestamp, int labelOffset) {
    // The long is added first to keep 8-byte alignment, then the five 4-byte offsets follow in
    // reverse slot order.
    builder.startTable(6);
    addTimestamp(builder, timestamp);
    // labelOffset must come from a string finished in this same builder before startTable was
    // called.
    addLabel(builder, labelOffset);
    addValues(builder, valuesOffset);
    addItems(builder, itemsOffset);
    addSample(builder, sampleOffset);
    addLevel(builder, levelOffset);
    return endFrame(builder);
  }

  public static void addLevel(FlatBufferBuilder builder, int levelOffset) { builder.addOffset(0, levelOffset, 0); }
  /**
   * Elements are pushed from last to first, so reading index i returns data[i]. Call this before
   * the table is started, not between startTable and endFrame.
   */
  public static int createLevelVector(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static void addSample(FlatBufferBuilder builder, int sampleOffset) { builder.addOffset(1, sampleOffset, 0); }
  public static int createSampleVector(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static void addItems(FlatBufferBuilder builder, int itemsOffset) { builder.addOffset(2, itemsOffset, 0); }
  public static int createItemsVector(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static void addValues(FlatBufferBuilder builder, int valuesOffset) { builder.addOffset(3, valuesOffset, 0); }
  public static int createValuesVector(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static void addTimestamp(FlatBufferBuilder builder, long timestamp) { builder.addLong(4, timestamp, 0L); }
  public static void addLabel(FlatBufferBuilder builder, int labelOffset) { builder.addOffset(5, labelOffset, 0); }
  /**
   * Closes the table opened by startTable and returns its offset. Passing that offset to the
   * builder's finish makes this Frame the root that getRootAsFrame later reads.
   */
  public static int endFrame(FlatBufferBuilder builder) { return builder.endTable(); }
}
