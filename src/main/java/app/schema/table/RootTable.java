package app.schema.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

public final class RootTable extends Table {
    public static RootTable getRootAs(ByteBuffer buffer) {
        RootTable table = new RootTable();
        return initWith(buffer, table);
    }

    public static RootTable initWith(ByteBuffer buffer, RootTable table) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return table.reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public String getName() {
        int offset = __offset(4);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public RootTable reset(int offset, ByteBuffer buffer) {
        bb_pos = offset;
        bb = buffer;
        return this;
    }
}
