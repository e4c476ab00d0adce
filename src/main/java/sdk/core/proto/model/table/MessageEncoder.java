package sdk.core.proto.model.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class MessageEncoder extends Table {

    public static int encodeMessage(FlatBufferBuilder builder, int version, int typeId, int flags, int length) {
        builder.startTable(4);
        writeLength(builder, length);// length
        writeFlags(builder, flags);// flags
        writeTypeId(builder, typeId);// type id
        writeVersion(builder, version);// version
        return finishMessage(builder);
    }

    public static void writeTypeId(FlatBufferBuilder builder, int typeId) {
        builder.addInt(1, typeId, 0);
    }

    public static void writeFlags(FlatBufferBuilder builder, int flags) {
        builder.addInt(2, flags, 0);
    }

    public static void writeVersion(FlatBufferBuilder builder, int version) {
        builder.addInt(0, version, 0);
    }

    public static int finishMessage(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static void writeLength(FlatBufferBuilder builder, int length) {
        builder.addInt(3, length, 0);
    }
}
