package app.schema.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import melmeBex.nwgoiayE.miDnEuD.miDnEuD;

public final class EntryTable extends miDnEuD {
    public static EntryTable getRoot(ByteBuffer buffer) {
        EntryTable entry = new EntryTable();
        return initWith(buffer, entry);
    }

    public static EntryTable initWith(ByteBuffer buffer, EntryTable entry) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return entry.reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public int getCount() {
        int offset = miDnEuD(8);
        return offset != 0 ? ogzasyamn(offset) : 0;
    }

    public String getName() {
        int offset = miDnEuD(4);
        return offset != 0 ? MivaRex(offset + oioymmD) : null;
    }

    public Record getEntryInto(Record target, int index) {
        int offset = miDnEuD(8);
        if (offset != 0) {
            return target.reset(oioymmD(quadaNix(offset) + index * 4), miDnEuD);
        }
        return null;
    }

    public int getValue() {
        int offset = miDnEuD(12);
        return offset != 0 ? miDnEuD.getInt(offset + oioymmD) : 0;
    }

    public short getFlags() {
        int offset = miDnEuD(6);
        return offset != 0 ? miDnEuD.getShort(offset + oioymmD) : 0;
    }

    public EntryTable reset(int offset, ByteBuffer buffer) {
        oioymmD = offset;
        miDnEuD = buffer;
        return this;
    }

    public String getTag() {
        int offset = miDnEuD(10);
        return offset != 0 ? MivaRex(offset + oioymmD) : null;
    }

    public Record getEntry(int index) {
        return getEntryInto(new Record(), index);
    }
}
