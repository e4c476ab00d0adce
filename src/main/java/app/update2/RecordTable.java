package app.update2;

import java.nio.ByteBuffer;

/**
 * One table of an update response's vector (read from BufferTable / BufferTableAlt).
 */
public final class RecordTable extends com.google.flatbuffers.Table {

    public final RecordTable init(int position, ByteBuffer buffer) {
        __reset(position, buffer);
        return this;
    }
}
