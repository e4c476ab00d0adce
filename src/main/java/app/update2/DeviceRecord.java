package app.update2;

import java.nio.ByteBuffer;

/**
 * One table of an update response's vector (read from BufferTable / BufferTableAlt).
 */
public final class DeviceRecord extends com.google.flatbuffers.Table {

    public final DeviceRecord init(int position, ByteBuffer buffer) {
        __reset(position, buffer);
        return this;
    }

    /** The table's position in its buffer (Table's bb_pos, which the library keeps protected), for PackageEntry. */
    public final int position() {
        return bb_pos;
    }
}
