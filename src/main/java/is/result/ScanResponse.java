package is.result;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The scan server's reply (a FlatBuffers table): flags (field 0), a token blob (field 1) and the
 * sample requests (field 2).
 */
public final class ScanResponse extends Table {

    public static ScanResponse fromBuffer(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        ScanResponse response = new ScanResponse();
        response.__reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return response;
    }

    public int getFlags() {
        int o = __offset(4);
        return o != 0 ? bb.get(o + bb_pos) : 0;
    }

    /** The token blob's length. */
    public int getKind() {
        int o = __offset(6);
        return o != 0 ? __vector_len(o) : 0;
    }

    public ByteBuffer getBlobBuffer() {
        return __vector_as_bytebuffer(6, 1);
    }

    public int getCount() {
        int o = __offset(8);
        return o != 0 ? __vector_len(o) : 0;
    }

    public ScanEntry getItem(int index) {
        return new ScanEntry().assign(__indirect(__vector(__offset(8)) + index * 4), bb);
    }
}
