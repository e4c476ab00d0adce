package app.update2;

import java.nio.ByteBuffer;

/** One key and value of a flagged file entry's properties (slots 4 and 6). */
public final class PropertyEntry extends melmeBex.nwgoiayE.miDnEuD.miDnEuD {

    public final PropertyEntry init(int position, ByteBuffer buffer) {
        oioymmD = position;
        miDnEuD = buffer;
        return this;
    }

    public final String getKey() {
        int o = miDnEuD(4);
        return o != 0 ? MivaRex(o + oioymmD) : null;
    }

    public final String getValue() {
        int o = miDnEuD(6);
        return o != 0 ? MivaRex(o + oioymmD) : null;
    }
}
