package app.update2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferTableAlt extends com.google.flatbuffers.Table {
    public static BufferTableAlt wrap(ByteBuffer byteBuffer) {
        BufferTableAlt bufferTableAlt = new BufferTableAlt();
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        bufferTableAlt.__reset(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
        return bufferTableAlt;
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

    public final EventRecord readVectorAt10(int i) {
        EventRecord eventRecord = new EventRecord();
        int offset = __offset(10);
        if (offset != 0) {
            eventRecord.init(__indirect((i * 4) + __vector(offset)), bb);
            return eventRecord;
        }
        return null;
    }

    public final int readIntAt12() {
        int offset = __offset(12);
        if (offset != 0) {
            return bb.getInt(offset + bb_pos);
        }
        return 0;
    }

    public final long readLongAt14() {
        int offset = __offset(14);
        if (offset != 0) {
            return bb.getLong(offset + bb_pos);
        }
        return 0L;
    }

    public final int readNestedIntAt16() {
        int offset = __offset(16);
        if (offset != 0) {
            return __vector_len(offset);
        }
        return 0;
    }

    public final RecordTable readIndirectVectorAt16(int i) {
        RecordTable recordTable = new RecordTable();
        int offset = __offset(16);
        if (offset != 0) {
            recordTable.init(__indirect((i * 4) + __vector(offset)), bb);
            return recordTable;
        }
        return null;
    }
}
