package app.schema.table;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Static helpers that write the fields of this 30-field table into a builder.
 */
public final class TableWriter extends Table {
  public static void addLongField18(FlatBufferBuilder builder, long longField18) {
    builder.addLong(18, longField18, 0L);
  }

  public static int createIntVector(FlatBufferBuilder builder, int[] values) {
    builder.startVector(4, values.length, 4);
    for (int i = values.length - 1; i >= 0; i--) {
      builder.addInt(values[i]);
    }
    return builder.endVector();
  }

  public static void addIntField6(FlatBufferBuilder builder, int intField6) {
    builder.addOffset(6, intField6, 0);
  }

  public static void addIntField29(FlatBufferBuilder builder, int intField29) {
    builder.addOffset(29, intField29, 0);
  }

  public static void addIntField27(FlatBufferBuilder builder, int intField27) {
    builder.addOffset(27, intField27, 0);
  }

  public static void addIntField8(FlatBufferBuilder builder, int intField8) {
    builder.addOffset(8, intField8, 0);
  }

  public static void addIntField28(FlatBufferBuilder builder, int intField28) {
    builder.addOffset(28, intField28, 0);
  }

  public static void addIntField25(FlatBufferBuilder builder, int intField25) {
    builder.addOffset(25, intField25, 0);
  }

  public static int createIntArrayVector(FlatBufferBuilder builder, int[] values) {
    builder.startVector(4, values.length, 4);
    for (int i = values.length - 1; i >= 0; i--) {
      builder.addInt(values[i]);
    }
    return builder.endVector();
  }

  public static void addOffset13(FlatBufferBuilder builder, int offsetField13) {
    builder.addInt(13, offsetField13, 0);
  }

  public static void addIntField0(FlatBufferBuilder builder, int intField0) {
    builder.addOffset(0, intField0, 0);
  }

  public static void addIntField21(FlatBufferBuilder builder, int intField21) {
    builder.addOffset(21, intField21, 0);
  }

  public static int endTable(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static void addIntField11(FlatBufferBuilder builder, int intField11) {
    builder.addOffset(11, intField11, 0);
  }

  public static void addLongField10(FlatBufferBuilder builder, long longField10) {
    builder.addLong(10, longField10, 0L);
  }

  public static void addIntField12(FlatBufferBuilder builder, int intField12) {
    builder.addOffset(12, intField12, 0);
  }

  public static int createIntListVector(FlatBufferBuilder builder, int[] values) {
    builder.startVector(4, values.length, 4);
    for (int i = values.length - 1; i >= 0; i--) {
      builder.addInt(values[i]);
    }
    return builder.endVector();
  }

  public static void addIntField23(FlatBufferBuilder builder, int intField23) {
    builder.addOffset(23, intField23, 0);
  }

  public static void addIntField24(FlatBufferBuilder builder, int intField24) {
    builder.addOffset(24, intField24, 0);
  }

  public static void addLongField9(FlatBufferBuilder builder, long longField9) {
    builder.addLong(9, longField9, 0L);
  }

  public static void addIntField5(FlatBufferBuilder builder, int intField5) {
    builder.addOffset(5, intField5, 0);
  }

  public static void addIntField26(FlatBufferBuilder builder, int intField26) {
    builder.addOffset(26, intField26, 0);
  }

  public static void addShortField3(FlatBufferBuilder builder, short shortField3) {
    builder.addShort(3, shortField3, 0);
  }

  public static void addLongField19(FlatBufferBuilder builder, long longField19) {
    builder.addLong(19, longField19, 0L);
  }

  public static void addIntField16(FlatBufferBuilder builder, int intField16) {
    builder.addOffset(16, intField16, 0);
  }

  public static void addIntField4(FlatBufferBuilder builder, int intField4) {
    builder.addOffset(4, intField4, 0);
  }

  public static void addOffset22(FlatBufferBuilder builder, int offsetField22) {
    builder.addInt(22, offsetField22, 0);
  }

  public static void addOffset7(FlatBufferBuilder builder, int offsetField7) {
    builder.addInt(7, offsetField7, 0);
  }

  public static void addByteField15(FlatBufferBuilder builder, byte byteField15) {
    builder.addByte(15, byteField15, 0);
  }

  public static void addOffset14(FlatBufferBuilder builder, int offsetField14) {
    builder.addInt(14, offsetField14, 0);
  }

  public static void addIntField17(FlatBufferBuilder builder, int intField17) {
    builder.addOffset(17, intField17, 0);
  }

  public static void addIntField1(FlatBufferBuilder builder, int intField1) {
    builder.addOffset(1, intField1, 0);
  }

  public static void addLongField2(FlatBufferBuilder builder, long longField2) {
    builder.addLong(2, longField2, 0L);
  }

  public static void addIntField20(FlatBufferBuilder builder, int intField20) {
    builder.addOffset(20, intField20, 0);
  }

  public static int createRecord(
      FlatBufferBuilder builder,
      int intField0,
      int intField1,
      long longField2,
      short shortField3,
      int intField4,
      int intField5,
      int intField6,
      int offsetField7,
      int intField8,
      long longField9,
      long longField10,
      int intField11,
      int intField12,
      int offsetField13,
      int offsetField14,
      byte byteField15,
      int intField16,
      int intField17,
      long longField18,
      long longField19,
      int intField20,
      int intField21,
      int offsetField22,
      int intField23,
      int intField24,
      int intField25,
      int intField26,
      int intField27,
      int intField28,
      int intField29) {
    builder.startTable(30);
    TableWriter.addLongField19(builder, longField19);
    TableWriter.addLongField18(builder, longField18);
    TableWriter.addLongField10(builder, longField10);
    TableWriter.addLongField9(builder, longField9);
    TableWriter.addLongField2(builder, longField2);
    TableWriter.addIntField29(builder, intField29);
    TableWriter.addIntField28(builder, intField28);
    TableWriter.addIntField27(builder, intField27);
    TableWriter.addIntField26(builder, intField26);
    TableWriter.addIntField25(builder, intField25);
    TableWriter.addIntField24(builder, intField24);
    TableWriter.addIntField23(builder, intField23);
    TableWriter.addOffset22(builder, offsetField22);
    TableWriter.addIntField21(builder, intField21);
    TableWriter.addIntField20(builder, intField20);
    TableWriter.addIntField17(builder, intField17);
    TableWriter.addIntField16(builder, intField16);
    TableWriter.addOffset14(builder, offsetField14);
    TableWriter.addOffset13(builder, offsetField13);
    TableWriter.addIntField12(builder, intField12);
    TableWriter.addIntField11(builder, intField11);
    TableWriter.addIntField8(builder, intField8);
    TableWriter.addOffset7(builder, offsetField7);
    TableWriter.addIntField6(builder, intField6);
    TableWriter.addIntField5(builder, intField5);
    TableWriter.addIntField4(builder, intField4);
    TableWriter.addIntField1(builder, intField1);
    TableWriter.addIntField0(builder, intField0);
    TableWriter.addShortField3(builder, shortField3);
    TableWriter.addByteField15(builder, byteField15);
    return TableWriter.endTable(builder);
  }
}
