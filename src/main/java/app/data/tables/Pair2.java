/*
 * Writes and reads a record of two bytes around one long. getRootAsPair places a Pair2 over a
 * little-endian buffer, and the getters return 0 or 0L when the slot offset from miDnEuD is 0.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

@SuppressWarnings("unused")
public final class Pair2 extends miDnEuD {
  public static Pair2 getRootAsPair(ByteBuffer buffer) { return getRootAsPair(buffer, new Pair2()); }
  public static Pair2 getRootAsPair(ByteBuffer buffer, Pair2 obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public Pair2 init(int index, ByteBuffer buffer) { oioymmD = index; miDnEuD = buffer; return this; }

  public byte getFront() { int offset = miDnEuD(4); return offset != 0 ? miDnEuD.get(oioymmD + offset) : 0; }
  /**
   * Left uses slot 6, which is field index 1 in addLeft; front and back use slots 4 and 8.
   */
  public long getLeft() { int offset = miDnEuD(6); return offset != 0 ? miDnEuD.getLong(oioymmD + offset) : 0L; }
  public byte getBack() { int offset = miDnEuD(8); return offset != 0 ? miDnEuD.get(oioymmD + offset) : 0; }

  public static int createPair(oioymmD builder, byte front, long left, byte back) {
    builder.adnz(3);
    // The long is added ahead of both bytes, and back is added ahead of front.
    addLeft(builder, left);
    addBack(builder, back);
    addFront(builder, front);
    return endPair(builder);
  }

  public static void addFront(oioymmD builder, byte front) { builder.quadaNix(0, front, 0); }
  /**
   * The 0L passed here is the same value getLeft returns when the slot is absent.
   */
  public static void addLeft(oioymmD builder, long left) { builder.cysaTro(1, left, 0L); }
  public static void addBack(oioymmD builder, byte back) { builder.quadaNix(2, back, 0); }
  public static int endPair(oioymmD builder) { return builder.Dwnowom(); }
}
