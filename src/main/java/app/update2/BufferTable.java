package app.update2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferTable extends com.google.flatbuffers.Table {
    public static BufferTable wrap(ByteBuffer byteBuffer) {
        BufferTable bufferTable = new BufferTable();
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        bufferTable.__reset(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
        return bufferTable;
    }

    public final String readStringAt4() {
        int offset = __offset(4);
        if (offset != 0) {
            return __string(offset + bb_pos);
        }
        return null;
    }

    public final short readShortAt6() {
        int offset = __offset(6);
        if (offset != 0) {
            return bb.getShort(offset + bb_pos);
        }
        return 0;
    }

    public final short readShortAt8() {
        int offset = __offset(8);
        if (offset != 0) {
            return bb.getShort(offset + bb_pos);
        }
        return 0;
    }

    public final int readNestedIntAt10() {
        int offset = __offset(10);
        if (offset != 0) {
            return __vector_len(offset);
        }
        return 0;
    }

    public final DeviceRecord readVectorAt10(int i) {
        DeviceRecord deviceRecord = new DeviceRecord();
        int offset = __offset(10);
        if (offset != 0) {
            deviceRecord.init(__indirect((i * 4) + __vector(offset)), bb);
            return deviceRecord;
        }
        return null;
    }

    public final int readNestedIntAt12() {
        int offset = __offset(12);
        if (offset != 0) {
            return __vector_len(offset);
        }
        return 0;
    }

    public final EntryRecord readNestedVectorAt12(int i) {
        EntryRecord entryRecord = new EntryRecord();
        int offset = __offset(12);
        if (offset != 0) {
            entryRecord.init(__indirect((i * 4) + __vector(offset)), bb);
            return entryRecord;
        }
        return null;
    }

    public final int readIntAt14() {
        int offset = __offset(14);
        if (offset != 0) {
            return bb.getInt(offset + bb_pos);
        }
        return 0;
    }

    public final long readLongAt16() {
        int offset = __offset(16);
        if (offset != 0) {
            return bb.getLong(offset + bb_pos);
        }
        return 0L;
    }
}
