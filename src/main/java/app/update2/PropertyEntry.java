package app.update2;

import java.nio.ByteBuffer;

/** One key and value of a flagged file entry's properties (slots 4 and 6). */
public final class PropertyEntry extends com.google.flatbuffers.Table {

    public final PropertyEntry init(int position, ByteBuffer buffer) {
        __reset(position, buffer);
        return this;
    }

    public final String getKey() {
        int o = __offset(4);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final String getValue() {
        int o = __offset(6);
        return o != 0 ? __string(o + bb_pos) : null;
    }
}
