/*
 * Reads and writes a three-field FlatBuffers table: a version int, a magic string and a 64-bit
 * seed. createHeader expects the offset of a magic string built earlier in the same builder and
 * writes the fields into their slots. getRootAsHeader and the getters read them back, with 0 or
 * null standing for fields that were not written. That includes a version or seed of 0, since the
 * adders skip default values.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

@SuppressWarnings("unused")
public final class Header extends Table {
  public static Header getRootAsHeader(ByteBuffer buffer) { return getRootAsHeader(buffer, new Header()); }
  public static Header getRootAsHeader(ByteBuffer buffer, Header obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public Header init(int index, ByteBuffer buffer) { bb_pos = index; bb = buffer; return this; }

  public String getMagic() { int offset = __offset(6); return offset != 0 ? __string(offset + bb_pos) : null; }
  /**
   * Vtable entry 4 is slot 0, which addVersion fills; the magic string uses entry 6, slot 1.
   */
  public int getVersion() { int offset = __offset(4); return offset != 0 ? bb.getInt(bb_pos + offset) : 0; }
  public long getSeed() { int offset = __offset(8); return offset != 0 ? bb.getLong(bb_pos + offset) : 0L; }

  public static int createHeader(FlatBufferBuilder builder, int version, int magicOffset, long seed) {
    builder.startTable(3);
    // The 8-byte seed goes first, then the two 4-byte values. The startTable count of 3 matches the
    // three fields.
    addSeed(builder, seed);
    addMagic(builder, magicOffset);
    addVersion(builder, version);
    return endHeader(builder);
  }

  public static void addMagic(FlatBufferBuilder builder, int magicOffset) { builder.addOffset(1, magicOffset, 0); }
  public static void addVersion(FlatBufferBuilder builder, int version) { builder.addInt(0, version, 0); }
  public static void addSeed(FlatBufferBuilder builder, long seed) { builder.addLong(2, seed, 0L); }
  public static int endHeader(FlatBufferBuilder builder) { return builder.endTable(); }
}
