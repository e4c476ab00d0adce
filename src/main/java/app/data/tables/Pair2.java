/*
 * Reads and writes a FlatBuffers table holding a byte, a 64-bit value and another byte, in slots
 * 0, 1 and 2. createPair writes the long first and the two bytes after it, so the 8-byte field
 * stays aligned. getRootAsPair and the three getters read the table back from a finished buffer,
 * returning 0 for any field that was absent or set to 0.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

@SuppressWarnings("unused")
public final class Pair2 extends Table {
  public static Pair2 getRootAsPair(ByteBuffer buffer) { return getRootAsPair(buffer, new Pair2()); }
  /**
   * The root offset is relative to the buffer's current position, not to index 0, so the position
   * must point at the start of the finished message.
   */
  public static Pair2 getRootAsPair(ByteBuffer buffer, Pair2 obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public Pair2 init(int index, ByteBuffer buffer) { bb_pos = index; bb = buffer; return this; }

  public byte getFront() { int offset = __offset(4); return offset != 0 ? bb.get(bb_pos + offset) : 0; }
  /**
   * Vtable entry 6 is slot 1, written by addLeft as an 8-byte long.
   */
  public long getLeft() { int offset = __offset(6); return offset != 0 ? bb.getLong(bb_pos + offset) : 0L; }
  public byte getBack() { int offset = __offset(8); return offset != 0 ? bb.get(bb_pos + offset) : 0; }

  public static int createPair(FlatBufferBuilder builder, byte front, long left, byte back) {
    builder.startTable(3);
    addLeft(builder, left);
    addBack(builder, back);
    addFront(builder, front);
    return endPair(builder);
  }

  public static void addFront(FlatBufferBuilder builder, byte front) { builder.addByte(0, front, 0); }
  public static void addLeft(FlatBufferBuilder builder, long left) { builder.addLong(1, left, 0L); }
  public static void addBack(FlatBufferBuilder builder, byte back) { builder.addByte(2, back, 0); }
  public static int endPair(FlatBufferBuilder builder) { return builder.endTable(); }
}
