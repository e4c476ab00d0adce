package app.update2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferTable extends melmeBex.nwgoiayE.miDnEuD.miDnEuD {
    public static BufferTable wrap(ByteBuffer byteBuffer) {
        BufferTable bufferTable = new BufferTable();
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        bufferTable.oioymmD = byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position();
        bufferTable.miDnEuD = byteBuffer;
        return bufferTable;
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

    public final DeviceRecord readVectorAt10(int i) {
        DeviceRecord deviceRecord = new DeviceRecord();
        int offset = miDnEuD(10);
        if (offset != 0) {
            deviceRecord.init(oioymmD((i * 4) + quadaNix(offset)), miDnEuD);
            return deviceRecord;
        }
        return null;
    }

    public final int readNestedIntAt12() {
        int offset = miDnEuD(12);
        if (offset != 0) {
            return ogzasyamn(offset);
        }
        return 0;
    }

    public final EntryRecord readNestedVectorAt12(int i) {
        EntryRecord entryRecord = new EntryRecord();
        int offset = miDnEuD(12);
        if (offset != 0) {
            entryRecord.init(oioymmD((i * 4) + quadaNix(offset)), miDnEuD);
            return entryRecord;
        }
        return null;
    }

    public final int readIntAt14() {
        int offset = miDnEuD(14);
        if (offset != 0) {
            return miDnEuD.getInt(offset + oioymmD);
        }
        return 0;
    }

    public final long readLongAt16() {
        int offset = miDnEuD(16);
        if (offset != 0) {
            return miDnEuD.getLong(offset + oioymmD);
        }
        return 0L;
    }
}
