package app.update2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferTableAlt extends melmeBex.nwgoiayE.miDnEuD.miDnEuD {
    public static BufferTableAlt wrap(ByteBuffer byteBuffer) {
        BufferTableAlt bufferTableAlt = new BufferTableAlt();
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        bufferTableAlt.oioymmD = byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position();
        bufferTableAlt.miDnEuD = byteBuffer;
        return bufferTableAlt;
    }

    public final String readStringAt4() {
        int offset = miDnEuD(4);
        if (offset != 0) {
            return MivaRex(offset + oioymmD);
        }
        return null;
    }

    public final short readShortAt6() {
        int offset = miDnEuD(6);
        if (offset != 0) {
            return miDnEuD.getShort(offset + oioymmD);
        }
        return 0;
    }

    public final short readShortAt8() {
        int offset = miDnEuD(8);
        if (offset != 0) {
            return miDnEuD.getShort(offset + oioymmD);
        }
        return 0;
    }

    public final int readNestedIntAt10() {
        int offset = miDnEuD(10);
        if (offset != 0) {
            return ogzasyamn(offset);
        }
        return 0;
    }

    public final EventRecord readVectorAt10(int i) {
        EventRecord eventRecord = new EventRecord();
        int offset = miDnEuD(10);
        if (offset != 0) {
            eventRecord.init(oioymmD((i * 4) + quadaNix(offset)), miDnEuD);
            return eventRecord;
        }
        return null;
    }

    public final int readIntAt12() {
        int offset = miDnEuD(12);
        if (offset != 0) {
            return miDnEuD.getInt(offset + oioymmD);
        }
        return 0;
    }

    public final long readLongAt14() {
        int offset = miDnEuD(14);
        if (offset != 0) {
            return miDnEuD.getLong(offset + oioymmD);
        }
        return 0L;
    }

    public final int readNestedIntAt16() {
        int offset = miDnEuD(16);
        if (offset != 0) {
            return ogzasyamn(offset);
        }
        return 0;
    }

    public final RecordTable readIndirectVectorAt16(int i) {
        RecordTable recordTable = new RecordTable();
        int offset = miDnEuD(16);
        if (offset != 0) {
            recordTable.init(oioymmD((i * 4) + quadaNix(offset)), miDnEuD);
            return recordTable;
        }
        return null;
    }
}
