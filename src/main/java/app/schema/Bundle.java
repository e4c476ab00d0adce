/*
 * Reads a FlatBuffers table in place from a ByteBuffer: parse finds the root table, then each
 * getter looks up its field through the vtable and returns 0 or null when the field is absent.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Bundle extends com.google.flatbuffers.Table {

  // The root table offset is stored at the buffer's current position.
  public static Bundle parseInto(ByteBuffer input, Bundle bundle) {
    input.order(ByteOrder.LITTLE_ENDIAN);
    // This sets the caller's buffer to little-endian before reading. The root offset is relative
    // to the current position: if position 8 holds 12, the table starts at 20.
    return bundle.reset(input.getInt(input.position()) + input.position(), input);
  }

  public static Bundle parse(ByteBuffer input) {
    return parseInto(input, new Bundle());
  }

  public void init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }

  public int getCount() {
    int o = __offset(10);
    return o != 0 ? __vector_len(o) : 0;
  }

  public Item fillItem(Item obj, int j) {
    int o = __offset(10);
    // Each vector element is a 4-byte offset, so element j is read at j * 4 and followed to its
    // Item.
    return o != 0 ? obj.reset(__indirect(__vector(o) + j * 4), bb) : null;
  }

  public Item getItem(int j) {
    return fillItem(new Item(), j);
  }

  public ByteBuffer getBlobBuffer() { return __vector_as_bytebuffer(6, 1); }

  public int getKind() {
    int o = __offset(6);
    return o != 0 ? __vector_len(o) : 0;
  }

  public int getFlags() {
    int o = __offset(4);
    return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0;
  }

  public Bundle reset(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }
}
