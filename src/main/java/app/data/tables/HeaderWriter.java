/*
 * Builds a two-slot header table with a reference in slot 0 and a plain int in slot 1.
 */
package app.data.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class HeaderWriter extends Table {
  public static int finishTable(FlatBufferBuilder builder) { return builder.endTable(); }
  public static void addInt0(FlatBufferBuilder builder, int value) { builder.addOffset(0, value, 0); }
  public static void addInt1(FlatBufferBuilder builder, int value) { builder.addInt(1, value, 0); }

  /**
   * Both fields are 4 bytes wide, and a length of 0 is left out of the table and reads back as the
   * default.
   */
  public static int createHeader(FlatBufferBuilder builder, int id, int length) {
    builder.startTable(2);
    addInt1(builder, length);
    addInt0(builder, id);
    return finishTable(builder);
  }
}
