package is.result;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * One sample request in the scan server's reply (a FlatBuffers table): the upload URL (field 0),
 * the sample bytes (1), a timestamp (2), the certificate digest (3), the extras (4) and whether a
 * reply is wanted (5).
 */
public final class ScanEntry extends Table {

    ScanEntry assign(int position, ByteBuffer buffer) {
        __reset(position, buffer);
        return this;
    }

    public String getName() {
        int o = __offset(4);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public int getSize() {
        int o = __offset(6);
        return o != 0 ? __vector_len(o) : 0;
    }

    public ByteBuffer getDataBuffer() {
        return __vector_as_bytebuffer(6, 1);
    }

    public long getTimestamp() {
        int o = __offset(8);
        return o != 0 ? bb.getLong(o + bb_pos) : 0;
    }

    public int getCount() {
        int o = __offset(10);
        return o != 0 ? __vector_len(o) : 0;
    }

    public ByteBuffer getExtraBuffer() {
        return __vector_as_bytebuffer(10, 1);
    }

    public String getVerdict() {
        int o = __offset(12);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public boolean getCacheTime() {
        int o = __offset(14);
        return o != 0 && bb.get(o + bb_pos) != 0;
    }
}
