/*
 * Reads the root Document table in place and exposes scalars, byte vectors, vector lengths and
 * child tables. parse sets little-endian order and locates the root. Child accessors follow 4-byte
 * offsets in the vectors at slots 10, 12, 14 and 16, and the Footer subtable at slot 18, all
 * sharing one buffer. The get* variants allocate a new accessor on every call, while the fill*
 * variants repoint one the caller supplies.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Document extends com.google.flatbuffers.Table {

  // The root table offset is stored at the buffer's current position.
  public static Document parseInto(ByteBuffer input, Document document) {
    input.order(ByteOrder.LITTLE_ENDIAN);
    return document.reset(input.getInt(input.position()) + input.position(), input);
  }

  public static Document parse(ByteBuffer input) {
    return parseInto(input, new Document());
  }

  public void init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }

  public boolean isEnabled() {
    int o = __offset(6);
    // The field is stored as one byte: any nonzero value reads as true, and an absent field reads
    // as false.
    return o != 0 && bb.get(o + bb_pos) != 0;
  }

  public int getRevision() {
    int o = __offset(10);
    return o != 0 ? __vector_len(o) : 0;
  }

  public Metadata getMetadataAt(int j) {
    return fillMetadataAt(new Metadata(), j);
  }

  public Payload fillPayloadAt(Payload obj, int j) {
    int o = __offset(10);
    // Callers keep j below the vector's length. A null result means only that the vector field is
    // absent, and obj is then left untouched.
    return o != 0 ? obj.reset(__indirect(__vector(o) + j * 4), bb) : null;
  }

  public int getPayloadCount() {
    int o = __offset(12);
    return o != 0 ? __vector_len(o) : 0;
  }

  public Item getItemAt(int j) {
    return fillItemAt(new Item(), j);
  }

  public Document reset(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public Footer getFooter() {
    return fillFooter(new Footer());
  }

  public Record fillLinkAt(Record obj, int j) {
    int o = __offset(12);
    return o != 0 ? obj.reset(__indirect(__vector(o) + j * 4), bb) : null;
  }

  public int getStatus() {
    int o = __offset(16);
    return o != 0 ? __vector_len(o) : 0;
  }

  public Item fillItemAt(Item obj, int j) {
    int o = __offset(16);
    return o != 0 ? obj.reset(__indirect(__vector(o) + j * 4), bb) : null;
  }

  public ByteBuffer getHeaderBuffer() { return __vector_as_bytebuffer(8, 1); }

  public Record getLinkAt(int j) {
    return fillLinkAt(new Record(), j);
  }

  public int getSerial() {
    int o = __offset(14);
    return o != 0 ? __vector_len(o) : 0;
  }

  public int getChecksum() {
    int o = __offset(8);
    return o != 0 ? __vector_len(o) : 0;
  }

  public Payload getPayloadAt(int j) {
    return fillPayloadAt(new Payload(), j);
  }

  public Footer fillFooter(Footer obj) {
    int o = __offset(18);
    // The field holds an offset to the Footer subtable, and __indirect follows it from the field's
    // own position.
    return o != 0 ? obj.reset(__indirect(o + bb_pos), bb) : null;
  }

  public Metadata fillMetadataAt(Metadata obj, int j) {
    int o = __offset(14);
    return o != 0 ? obj.reset(__indirect(__vector(o) + j * 4), bb) : null;
  }
}
