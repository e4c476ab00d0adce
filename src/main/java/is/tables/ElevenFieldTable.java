/*
 * Static helpers hand the field values of one eleven-slot table to an oioymmD instance, with one
 * method per slot index from 0 to 10. build opens the table with oyEozwwoa(11), calls each slot
 * adder from index 10 down to 0, and returns the int that end gets from eon.oioymmD(). Callers who
 * add fields one at a time follow the same order: open, add, end. Byte-slot values are narrowed by
 * a byte cast, and long-slot values by an int cast, before they reach eon.
 */
package is.tables;

import is.oia.miDnEuD;
import is.oia.oioymmD;

/**
 * Builder helpers for a table with eleven fields.
 */
public final class ElevenFieldTable extends miDnEuD {

    /**
     * Slots 3, 6, 7, 8 and 9 all go through sn with a default of 0.
     */
    public static void addLong6(oioymmD eon, long f) {
        eon.sn(6, (int)f, 0); 
    }

    public static void addInt5(oioymmD eon, int sf) {
        eon.nyowoou(5, sf, 0); 
    }

    public static void addLong3(oioymmD eon, long f) {
        eon.sn(3, (int)f, 0); 
    }

    public static int build(oioymmD eon,
            int byte_,
            int short_,
            int int_,
            long long_,
            int a,
            int by,
            long bo,
            long sh,
            long f,
            long de,
            int s) {
        // The count 11 is the highest slot index, 10, plus one.
        eon.oyEozwwoa(11);
        addInt10(eon, s);
        addLong9(eon, de);
        addLong8(eon, f);
        addLong7(eon, sh);
        addLong6(eon, bo);
        addInt5(eon, by);
        addInt4(eon, a);
        addLong3(eon, long_);
        addInt2(eon, int_);
        addInt1(eon, short_);
        addByte0(eon, byte_);
        return end(eon);
    }

    public static void addInt4(oioymmD eon, int short_) {
        eon.nyowoou(4, short_, 0); 
    }

    public static void addByte0(oioymmD eon, int sh) {
        // The byte cast keeps only the low 8 bits, so 300 becomes 44 and 200 becomes -56.
        eon.zon(0, (byte)sh, 0); 
    }

    public static void addInt10(oioymmD eon, int s) {
        eon.nyowoou(10, s, 0); 
    }

    public static void addLong8(oioymmD eon, long f) {
        eon.sn(8, (int)f, 0); 
    }

    public static void addInt1(oioymmD eon, int byte_) {
        eon.nyowoou(1, byte_, 0); 
    }

    public static void addLong9(oioymmD eon, long de) {
        eon.sn(9, (int)de, 0); 
    }

    public static void addLong7(oioymmD eon, long long_) {
        eon.sn(7, (int)long_, 0); 
    }

    public static void addInt2(oioymmD eon, int a) {
        eon.nyowoou(2, a, 0); 
    }

    public static int end(oioymmD eon) {
        return eon.oioymmD();
    }

    /**
     * The four createByteVector helpers ignore eon and pass only the array to MivaRex.
     */
    public static int createByteVectorA(oioymmD eon, byte[] sh) {
        return is.tables.MivaRex(sh);
    }

    public static int createByteVectorB(oioymmD eon, byte[] by) {
        return is.tables.MivaRex(by);
    }

    public static int createByteVectorC(oioymmD eon, byte[] bo) {
        return is.tables.MivaRex(bo);
    }

    public static int createByteVectorD(oioymmD eon, byte[] s) {
        return is.tables.MivaRex(s);
    }
}
