package serial.flat.core;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * FlatBuffers' table base under the names app.update2's tables use: offset is the table's
 * position and buffer its buffer; fieldOffset and readString read through the library
 * (com.google.flatbuffers.Table).
 */
public class TableBase extends Table {
    public int offset;
    public ByteBuffer buffer;

    public int fieldOffset(int vtableOffset) {
        __reset(offset, buffer);
        return __offset(vtableOffset);
    }

    public String readString(int fieldPos) {
        __reset(offset, buffer);
        return __string(fieldPos);
    }
}
