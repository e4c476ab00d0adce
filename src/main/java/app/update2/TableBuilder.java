package app.update2;

public final class TableBuilder extends com.google.flatbuffers.Table {
    public static int buildTable(com.google.flatbuffers.FlatBufferBuilder builder, int intValue, int shortValue, int longValue) {
        builder.startTable(4);
        builder.addOffset(2, longValue, 0);
        builder.addInt(1, shortValue, 0);
        builder.addOffset(0, intValue, 0);
        builder.addBoolean(3, false, false);
        return builder.endTable();
    }
}
