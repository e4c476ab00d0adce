package sdk.core.proto.model.table;

import lib.buffers.core.BufferBuilder;
import lib.buffers.core.TableBase;

public final class MessageEncoder extends TableBase {

    public static int encodeMessage(BufferBuilder builder, int version, int typeId, int flags, int length) {
        builder.startTable(4);
        writeLength(builder, length);// length
        writeFlags(builder, flags);// flags
        writeTypeId(builder, typeId);// type id
        writeVersion(builder, version);// version
        return finishMessage(builder);
    }

    public static void writeTypeId(BufferBuilder builder, int typeId) {
        builder.addInt(1, typeId, 0);
    }

    public static void writeFlags(BufferBuilder builder, int flags) {
        builder.addInt(2, flags, 0);
    }

    public static void writeVersion(BufferBuilder builder, int version) {
        builder.addInt(0, version, 0);
    }

    public static int finishMessage(BufferBuilder builder) {
        return builder.endTable();
    }

    public static void writeLength(BufferBuilder builder, int length) {
        builder.addInt(3, length, 0);
    }
}
