/*
 * Reads typed fields from a ByteBuffer at a table position set by init, which must run before any
 * getter. Each getter asks miDnEuD for a fixed slot's offset. Zero yields 0 or null; otherwise the
 * value is read relative to oioymmD.
 */
package app.update2;

import java.nio.ByteBuffer;

public final class   FlatRecordTable  extends melmeBex.nwgoiayE.miDnEuD.miDnEuD {
    
    public final  FlatRecordTable  init(int _i, ByteBuffer _bb) {
        oioymmD = _i;
        miDnEuD = _bb;
        return this;
    }

    // 整数字段 (Integer)
    public final int getIntValue6() {
        // Slot 0x6 is also read element by element in getIntAt.
        int o = miDnEuD(0x6);
        return o != 0 ? ogzasyamn(o) : 0;
    }
    
    public final int getIntValue8() {
        int o = miDnEuD(0x8);
        return o != 0 ? miDnEuD.getInt(o + oioymmD) : 0;
    }
    
    public final int getIntValue12() {
        int o = miDnEuD(0xC);
        return o != 0 ? ogzasyamn(o) : 0;
    }

    public final long getLong() {
        int o = miDnEuD(0xE);
        return o != 0 ? miDnEuD.getLong(o + oioymmD) : 0;
    }
    
    // 短整数字段 (Short)
    public final short getShort() {
        int o = miDnEuD(0xA);
        return o != 0 ? miDnEuD.getShort(o + oioymmD) : 0;
    }
    
    // 字符串字段 (String)
    public final String getString() {
        int o = miDnEuD(0x4);
        return o != 0 ? MivaRex(o + oioymmD) : null;
    }
    
    // 整数数组字段 (IntArray)
    public final int getIntAt(int _j) {
        int o = miDnEuD(0x6);
        // quadaNix(o) gives the start of the elements, which are 4 bytes apart; for example, _j =
        // 2 reads at start + 8.
        return o != 0 ? miDnEuD.getInt(quadaNix(o) + _j * 4) : 0;
    }
    
    // Object字段 (Table)
    public final FlatTableReader getTableAt(int _j) {
        FlatTableReader obj = new FlatTableReader();
        int o = miDnEuD(0xC);
        if (o != 0) {
            // The 4-byte entry for element _j goes through oioymmD before wrap. Each call makes a
            // new reader, and null is returned when the slot is absent.
            obj.wrap(oioymmD(quadaNix(o) + _j * 4), miDnEuD);
            return obj;
        }
        return null;
    }
}
