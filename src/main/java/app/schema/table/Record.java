package app.schema.table;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

public final class Record extends Table {
    public String getName() {
        int offset = __offset(4);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getDescription() {
        int offset = __offset(6);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public Record reset(int offset, ByteBuffer buffer) {
        bb_pos = offset;
        bb = buffer;
        return this;
    }
}
