/*
 * Reads fields of a FlatBuffers table held in a ByteBuffer. init must run before any getter. Each
 * getter finds its field through the vtable offset and returns a default of zero or null when the
 * field is absent.
 */
package app.update2;

import java.nio.ByteBuffer;

public final class   FlatRecordTable  extends com.google.flatbuffers.Table {
    
    public final  FlatRecordTable  init(int _i, ByteBuffer _bb) {
        __reset(_i, _bb);
        return this;
    }

    // 整数字段 (Integer)
    public final int getIntValue6() {
        int o = __offset(0x6);
        // Field 0x6 is an int vector, so this returns its length, the bound for getIntAt.
        return o != 0 ? __vector_len(o) : 0;
    }
    
    public final int getIntValue8() {
        int o = __offset(0x8);
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }
    
    public final int getIntValue12() {
        int o = __offset(0xC);
        // Length of the table vector at 0xC, the bound for getTableAt.
        return o != 0 ? __vector_len(o) : 0;
    }

    public final long getLong() {
        int o = __offset(0xE);
        return o != 0 ? bb.getLong(o + bb_pos) : 0;
    }
    
    // 短整数字段 (Short)
    public final short getShort() {
        int o = __offset(0xA);
        return o != 0 ? bb.getShort(o + bb_pos) : 0;
    }
    
    // 字符串字段 (String)
    public final String getString() {
        int o = __offset(0x4);
        return o != 0 ? __string(o + bb_pos) : null;
    }
    
    // 整数数组字段 (IntArray)
    public final int getIntAt(int _j) {
        int o = __offset(0x6);
        return o != 0 ? bb.getInt(__vector(o) + _j * 4) : 0;
    }
    
    // Object字段 (Table)
    public final FlatTableReader getTableAt(int _j) {
        FlatTableReader obj = new FlatTableReader();
        int o = __offset(0xC);
        if (o != 0) {
            // Each slot holds a 4-byte offset to a child table, so index 2 starts 8 bytes in and
            // __indirect follows it.
            obj.wrap(__indirect(__vector(o) + _j * 4), bb);
            return obj;
        }
        return null;
    }
}
