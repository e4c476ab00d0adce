/*
 * Writes and reads a four-slot record with references in slots 0, 1 and 3 and a long in slot 2.
 * createRecord takes the offsets of objects built beforehand. The readers treat slot 0 as a
 * description string, slot 1 as an int vector, slot 2 as the stamp and slot 3 as a title string.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class RecordTable extends Table {

  /**
   * startTable(4) must cover slots 0 to 3. The long stamp in slot 2 is added first.
   */
  public static int createRecord(FlatBufferBuilder builder, int id, int code, long stamp, int offset) {
    builder.startTable(4);
    addLong2(builder, stamp);
    // The three reference slots follow the long; all are 4 bytes, so their order among themselves
    // does not change padding.
    addInt3(builder, offset);
    addInt1(builder, code);
    addInt0(builder, id);
    return endRecord(builder);
  }

  public static void addLong2(FlatBufferBuilder builder, long value) { builder.addLong(2, value, 0L); }
  public static void addInt3(FlatBufferBuilder builder, int value) { builder.addOffset(3, value, 0); }
  /**
   * Adds the root offset stored at the buffer position to that position to reach the table, after
   * forcing little-endian order on the caller's buffer.
   */
  public static RecordTable initRoot(ByteBuffer buffer, RecordTable record) { buffer.order(ByteOrder.LITTLE_ENDIAN); record.init(buffer.getInt(buffer.position()) + buffer.position(), buffer); return record; }
  public static void addInt1(FlatBufferBuilder builder, int value) { builder.addOffset(1, value, 0); }

  public static int createIntVector(FlatBufferBuilder builder, int[] values) {
    builder.startVector(4, values.length, 4);
    for (int index = values.length - 1; index >= 0; index--) {
      builder.addInt(values[index]);
    }
    return builder.endVector();
  }

  public static void addInt0(FlatBufferBuilder builder, int value) { builder.addOffset(0, value, 0); }
  public static RecordTable getRootAs(ByteBuffer buffer) { RecordTable record = new RecordTable(); initRoot(buffer, record); return record; }
  public static int endRecord(FlatBufferBuilder builder) { return builder.endTable(); }

  public String getTitle() {
    int offset = __offset(10);
    return offset != 0 ? __string(offset + bb_pos) : null;
  }

  /**
   * Counts the int vector in slot 1; getValueAt accepts indexes from 0 below this count and reads
   * at the vector start plus index × 4.
   */
  public int getInt1() { int offset = __offset(6); return offset != 0 ? __vector_len(offset) : 0; }

  public String getDescription() {
    int offset = __offset(4);
    return offset != 0 ? __string(offset + bb_pos) : null;
  }

  public RecordTable init(int position, ByteBuffer buffer) { bb_pos = position; bb = buffer; return this; }
  public int getValueAt(int index) { int offset = __offset(6); return offset != 0 ? bb.getInt(__vector(offset) + index * 4) : 0; }
  public long getStamp() { int offset = __offset(8); return offset != 0 ? bb.getLong(offset + bb_pos) : 0L; }
}
