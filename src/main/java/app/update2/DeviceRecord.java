package app.update2;

import java.nio.ByteBuffer;

/**
 * One table of an update response's vector (read from BufferTable / BufferTableAlt).
 */
public final class DeviceRecord extends melmeBex.nwgoiayE.miDnEuD.miDnEuD {

    public final DeviceRecord init(int position, ByteBuffer buffer) {
        oioymmD = position;
        miDnEuD = buffer;
        return this;
    }
}
