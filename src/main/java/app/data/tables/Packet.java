/*
 * Reads and writes a FlatBuffers table of four ints and one byte. createPacket builds the whole
 * table in one call and returns its offset, and getRootAsPacket then reads a finished buffer. The
 * getters map vtable entries 4, 6, 8, 10 and 12 to slots 0 to 4, in the order length, checksum,
 * sequence, flag, size. A field whose value was 0 when built is not stored, so its getter returns
 * 0 through the fallback path.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

@SuppressWarnings("unused")
public final class Packet extends Table {
  public static Packet getRootAsPacket(ByteBuffer buffer) { return getRootAsPacket(buffer, new Packet()); }
  /**
   * Sets the buffer to little-endian and finds the root table from the 32-bit offset at the
   * buffer's current position.
   */
  public static Packet getRootAsPacket(ByteBuffer buffer, Packet obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public Packet init(int index, ByteBuffer buffer) { bb_pos = index; bb = buffer; return this; }

  public int getLength() { int offset = __offset(4); return offset != 0 ? bb.getInt(bb_pos + offset) : 0; }
  public int getChecksum() { int offset = __offset(6); return offset != 0 ? bb.getInt(bb_pos + offset) : 0; }
  public int getSequence() { int offset = __offset(8); return offset != 0 ? bb.getInt(bb_pos + offset) : 0; }
  /**
   * The flag is a single byte, so it is read with get rather than getInt; a missing flag reads as
   * 0.
   */
  public byte getFlag() { int offset = __offset(10); return offset != 0 ? bb.get(bb_pos + offset) : 0; }
  public int getSize() { int offset = __offset(12); return offset != 0 ? bb.getInt(bb_pos + offset) : 0; }

  public static int createPacket(FlatBufferBuilder builder, int length, int checksum, int sequence, byte flag, int size) {
    // The four ints go in before the single byte, so no padding falls between them. Their order is
    // the reverse of the slot numbers.
    builder.startTable(5);
    addSize(builder, size);
    addSequence(builder, sequence);
    addChecksum(builder, checksum);
    addLength(builder, length);
    addFlag(builder, flag);
    return endPacket(builder);
  }

  public static void addLength(FlatBufferBuilder builder, int length) { builder.addInt(0, length, 0); }
  public static void addChecksum(FlatBufferBuilder builder, int checksum) { builder.addInt(1, checksum, 0); }
  public static void addSequence(FlatBufferBuilder builder, int sequence) { builder.addInt(2, sequence, 0); }
  public static void addFlag(FlatBufferBuilder builder, byte flag) { builder.addByte(3, flag, 0); }
  public static void addSize(FlatBufferBuilder builder, int size) { builder.addInt(4, size, 0); }
  public static int endPacket(FlatBufferBuilder builder) { return builder.endTable(); }
}
