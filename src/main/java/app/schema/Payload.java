/*
 * Accessor for a Payload table taken from Document's vector at slot 10, holding strings, unsigned
 * byte fields and unsigned 32-bit values. Every getter returns 0 or null for an absent field, so a
 * stored zero and a missing field read the same.
 */
package app.schema;

import java.nio.ByteBuffer;

public final class Payload extends com.google.flatbuffers.Table {

  public String getTag() {
    int o = __offset(12);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public long getRevision() {
    int o = __offset(22);
    // Slots 18, 20, 22 and 24 each hold a 4-byte value, and each is masked so it reads as
    // unsigned.
    return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L;
  }

  public int getMode() {
    int o = __offset(8);
    // The & 0xFF keeps the byte unsigned, so a stored 0xFF gives 255 rather than -1.
    return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0;
  }

  public void init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }

  public Payload reset(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public String getSummary() {
    int o = __offset(16);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public long getVersion() {
    int o = __offset(18);
    return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L;
  }

  public String getLocale() {
    int o = __offset(10);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public long getDuration() {
    int o = __offset(20);
    return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L;
  }

  public long getTotal() {
    int o = __offset(24);
    return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L;
  }

  public int getPriority() {
    int o = __offset(14);
    return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0;
  }

  public int getKind() {
    int o = __offset(6);
    return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0;
  }

  public String getOwner() {
    int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }
}
