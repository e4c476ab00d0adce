/*
 * Writes and reads a three-field record holding an int version, a string magic and a long seed.
 * getRootAsHeader places a Header over a little-endian buffer, and each getter falls back to 0, 0L
 * or null when miDnEuD gives 0 for its slot.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

@SuppressWarnings("unused")
public final class Header extends miDnEuD {
  public static Header getRootAsHeader(ByteBuffer buffer) { return getRootAsHeader(buffer, new Header()); }
  public static Header getRootAsHeader(ByteBuffer buffer, Header obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public Header init(int index, ByteBuffer buffer) { oioymmD = index; miDnEuD = buffer; return this; }

  /**
   * Getter order differs from slot order: magic is slot 6 (field 1), while version is slot 4
   * (field 0).
   */
  public String getMagic() { int offset = miDnEuD(6); return offset != 0 ? MivaRex(offset + oioymmD) : null; }
  public int getVersion() { int offset = miDnEuD(4); return offset != 0 ? miDnEuD.getInt(oioymmD + offset) : 0; }
  public long getSeed() { int offset = miDnEuD(8); return offset != 0 ? miDnEuD.getLong(oioymmD + offset) : 0L; }

  public static int createHeader(oioymmD builder, int version, int magicOffset, long seed) {
    builder.adnz(3);
    // Seed, the only long, is added before the string offset and the int.
    addSeed(builder, seed);
    addMagic(builder, magicOffset);
    addVersion(builder, version);
    return endHeader(builder);
  }

  public static void addMagic(oioymmD builder, int magicOffset) { builder.uo(1, magicOffset, 0); }
  public static void addVersion(oioymmD builder, int version) { builder.is(0, version, 0); }
  public static void addSeed(oioymmD builder, long seed) { builder.cysaTro(2, seed, 0L); }
  public static int endHeader(oioymmD builder) { return builder.Dwnowom(); }
}
