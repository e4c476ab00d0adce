/*
 * Writes and reads a three-slot table whose slots all hold references: slot 0 a string, slot 1 a
 * long vector and slot 2 an int vector. The vectors and the string must be built before
 * createPayload, whose marker, tag and code parameters take their offsets. getRootAs or initRoot
 * then locates the table in a finished buffer for the getters.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class PayloadTable extends Table {
  public static void addInt2(FlatBufferBuilder builder, int value) { builder.addOffset(2, value, 0); }
  public static PayloadTable initRoot(ByteBuffer buffer, PayloadTable table) { buffer.order(ByteOrder.LITTLE_ENDIAN); table.init(buffer.getInt(buffer.position()) + buffer.position(), buffer); return table; }
  public static int finishTable(FlatBufferBuilder builder) { return builder.endTable(); }
  public static void addInt1(FlatBufferBuilder builder, int value) { builder.addOffset(1, value, 0); }

  public static int createIntVector(FlatBufferBuilder builder, int[] values) {
    builder.startVector(4, values.length, 4);
    for (int index = values.length - 1; index >= 0; index--) {
      builder.addInt(values[index]);
    }
    return builder.endVector();
  }

  public static void addInt0(FlatBufferBuilder builder, int value) { builder.addOffset(0, value, 0); }
  public static PayloadTable getRootAs(ByteBuffer buffer) { PayloadTable table = new PayloadTable(); initRoot(buffer, table); return table; }

  public static int createLongVector(FlatBufferBuilder builder, long[] values) {
    builder.startVector(8, values.length, 8);
    for (int index = values.length - 1; index >= 0; index--) {
      builder.addLong(values[index]);
    }
    return builder.endVector();
  }

  /**
   * startTable(3) covers slots 0 to 2. They are added in descending order, ending with marker.
   */
  public static int createPayload(FlatBufferBuilder builder, int marker, int tag, int code) {
    builder.startTable(3);
    addInt2(builder, code);
    addInt1(builder, tag);
    addInt0(builder, marker);
    return finishTable(builder);
  }

  /**
   * Returns the element count of the slot-1 long vector, or 0 when the slot is absent; valid
   * getLongAt indexes run from 0 up to one below this count.
   */
  public int getInt1() { int offset = __offset(6); return offset != 0 ? __vector_len(offset) : 0; }
  /**
   * Element i lies at the vector start plus i × 8, so index 2 reads bytes 16 to 23 of the vector
   * body; index must stay below getInt1().
   */
  public long getLongAt(int index) { int offset = __offset(6); return offset != 0 ? bb.getLong(__vector(offset) + index * 8) : 0L; }
  public int getSize() { int offset = __offset(8); return offset != 0 ? __vector_len(offset) : 0; }
  /**
   * Works like getLongAt but steps 4 bytes at a time over the slot-2 int vector, which getSize
   * measures.
   */
  public int getIntAt(int index) { int offset = __offset(8); return offset != 0 ? bb.getInt(__vector(offset) + index * 4) : 0; }

  public String getLabel() {
    int offset = __offset(4);
    return offset != 0 ? __string(offset + bb_pos) : null;
  }

  public PayloadTable init(int position, ByteBuffer buffer) { bb_pos = position; bb = buffer; return this; }
}
