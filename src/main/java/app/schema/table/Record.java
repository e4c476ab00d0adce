package app.schema.table;

import java.nio.ByteBuffer;

import melmeBex.nwgoiayE.miDnEuD.miDnEuD;

public final class Record extends miDnEuD {
    public String getName() {
        int offset = miDnEuD(4);
        return offset != 0 ? MivaRex(offset + oioymmD) : null;
    }

    public String getDescription() {
        int offset = miDnEuD(6);
        return offset != 0 ? MivaRex(offset + oioymmD) : null;
    }

    public Record reset(int offset, ByteBuffer buffer) {
        oioymmD = offset;
        miDnEuD = buffer;
        return this;
    }
}
