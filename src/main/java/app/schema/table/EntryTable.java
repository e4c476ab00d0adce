package app.schema.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

public final class EntryTable extends Table {
    public static EntryTable getRoot(ByteBuffer buffer) {
        EntryTable entry = new EntryTable();
        return initWith(buffer, entry);
    }

    public static EntryTable initWith(ByteBuffer buffer, EntryTable entry) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return entry.reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public int getCount() {
        int offset = __offset(8);
        return offset != 0 ? __vector_len(offset) : 0;
    }

    public String getName() {
        int offset = __offset(4);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public Record getEntryInto(Record target, int index) {
        int offset = __offset(8);
        if (offset != 0) {
            return target.reset(__indirect(__vector(offset) + index * 4), bb);
        }
        return null;
    }

    public int getValue() {
        int offset = __offset(12);
        return offset != 0 ? bb.getInt(offset + bb_pos) : 0;
    }

    public short getFlags() {
        int offset = __offset(6);
        return offset != 0 ? bb.getShort(offset + bb_pos) : 0;
    }

    public EntryTable reset(int offset, ByteBuffer buffer) {
        bb_pos = offset;
        bb = buffer;
        return this;
    }

    public String getTag() {
        int offset = __offset(10);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public Record getEntry(int index) {
        return getEntryInto(new Record(), index);
    }
}
