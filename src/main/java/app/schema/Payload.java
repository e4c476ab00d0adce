/*
 * Reads a nested table of four strings, four unsigned 32-bit integers and three unsigned bytes.
 * Every getter asks fieldOffset for its slot and returns null or zero when that offset is zero, so
 * a table written without a field reads as that default.
 */
package app.schema;

import java.nio.ByteBuffer;

public final class Payload extends app.buffers.BufferTable {

  public String getTag() {
    int o = fieldOffset(12);
    return o != 0 ? readString(o + tablePos) : null;
  }

  public long getRevision() {
    int o = fieldOffset(22);
    // Masking with 0xFFFFFFFFL keeps all 32 bits unsigned: a stored -1 reads as 4294967295, not
    // -1.
    return o != 0 ? buffer.getInt(o + tablePos) & 0xFFFFFFFFL : 0L;
  }

  public int getMode() {
    int o = fieldOffset(8);
    // Byte masking gives a range of 0 to 255, so a stored -1 reads as 255.
    return o != 0 ? buffer.get(o + tablePos) & 0xFF : 0;
  }

  public void init(int _i, ByteBuffer _bb) {
    attach(_i, _bb);
  }

  public Payload reset(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public String getSummary() {
    int o = fieldOffset(16);
    return o != 0 ? readString(o + tablePos) : null;
  }

  public long getVersion() {
    int o = fieldOffset(18);
    return o != 0 ? buffer.getInt(o + tablePos) & 0xFFFFFFFFL : 0L;
  }

  public String getLocale() {
    int o = fieldOffset(10);
    return o != 0 ? readString(o + tablePos) : null;
  }

  public long getDuration() {
    int o = fieldOffset(20);
    return o != 0 ? buffer.getInt(o + tablePos) & 0xFFFFFFFFL : 0L;
  }

  public long getTotal() {
    int o = fieldOffset(24);
    return o != 0 ? buffer.getInt(o + tablePos) & 0xFFFFFFFFL : 0L;
  }

  public int getPriority() {
    int o = fieldOffset(14);
    return o != 0 ? buffer.get(o + tablePos) & 0xFF : 0;
  }

  public int getKind() {
    int o = fieldOffset(6);
    return o != 0 ? buffer.get(o + tablePos) & 0xFF : 0;
  }

  public String getOwner() {
    int o = fieldOffset(4);
    return o != 0 ? readString(o + tablePos) : null;
  }
}
