/*
 * Writes and reads a record of four ints and one byte flag. createPacket brackets five add calls
 * between adnz(5) and endPacket. Each getter reads its value at the record start held in oioymmD
 * plus the offset that miDnEuD gives for its slot. When that offset is 0 the getter returns 0, so
 * an absent field and a stored 0 read alike.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

@SuppressWarnings("unused")
public final class Packet extends miDnEuD {
  public static Packet getRootAsPacket(ByteBuffer buffer) { return getRootAsPacket(buffer, new Packet()); }
  /**
   * Sets the buffer to little-endian and stores, as the record start, the int at the current
   * position plus that position.
   */
  public static Packet getRootAsPacket(ByteBuffer buffer, Packet obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public Packet init(int index, ByteBuffer buffer) { oioymmD = index; miDnEuD = buffer; return this; }

  public int getLength() { int offset = miDnEuD(4); return offset != 0 ? miDnEuD.getInt(oioymmD + offset) : 0; }
  public int getChecksum() { int offset = miDnEuD(6); return offset != 0 ? miDnEuD.getInt(oioymmD + offset) : 0; }
  public int getSequence() { int offset = miDnEuD(8); return offset != 0 ? miDnEuD.getInt(oioymmD + offset) : 0; }
  public byte getFlag() { int offset = miDnEuD(10); return offset != 0 ? miDnEuD.get(oioymmD + offset) : 0; }
  public int getSize() { int offset = miDnEuD(12); return offset != 0 ? miDnEuD.getInt(oioymmD + offset) : 0; }

  public static int createPacket(oioymmD builder, int length, int checksum, int sequence, byte flag, int size) {
    builder.adnz(5);
    addSize(builder, size);
    addSequence(builder, sequence);
    addChecksum(builder, checksum);
    addLength(builder, length);
    // The byte flag goes in last, after every int.
    addFlag(builder, flag);
    return endPacket(builder);
  }

  public static void addLength(oioymmD builder, int length) { builder.is(0, length, 0); }
  public static void addChecksum(oioymmD builder, int checksum) { builder.is(1, checksum, 0); }
  public static void addSequence(oioymmD builder, int sequence) { builder.is(2, sequence, 0); }
  /**
   * Field index 3 here matches slot 10 in getFlag.
   */
  public static void addFlag(oioymmD builder, byte flag) { builder.quadaNix(3, flag, 0); }
  public static void addSize(oioymmD builder, int size) { builder.is(4, size, 0); }
  public static int endPacket(oioymmD builder) { return builder.Dwnowom(); }
}
