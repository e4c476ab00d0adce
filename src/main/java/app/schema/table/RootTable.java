package app.schema.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import melmeBex.nwgoiayE.miDnEuD.miDnEuD;

public final class RootTable extends miDnEuD {
    public static RootTable getRootAs(ByteBuffer buffer) {
        RootTable table = new RootTable();
        return initWith(buffer, table);
    }

    public static RootTable initWith(ByteBuffer buffer, RootTable table) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return table.reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public String getName() {
        int offset = miDnEuD(4);
        return offset != 0 ? MivaRex(offset + oioymmD) : null;
    }

    public RootTable reset(int offset, ByteBuffer buffer) {
        oioymmD = offset;
        miDnEuD = buffer;
        return this;
    }
}
