/*
 * Static helpers feed a seven-slot table to an oioymmD instance. build opens it with oyEozwwoa(7),
 * adds slots 6, 5, 3, 2, 1 and 0, adds the byte slot 4 last, and returns the int that end takes
 * from eon.oioymmD(). Slots 1 and 6 take long arguments but pass them to sn after an int cast.
 */
package is.tables;

import is.oia.miDnEuD;
import is.oia.oioymmD;

/**
 * Builder helpers for a table with seven fields.
 */
public final class SevenFieldLongTable extends miDnEuD {

    public static int build(oioymmD eon, 
            int bf,
            long lf,
            int usf,
            int if_,
            int bf_,
            int sf,
            long f) {
        eon.oyEozwwoa(7);
        addLong6(eon, f);
        addInt5(eon, sf);
        addInt3(eon, if_);
        addInt2(eon, usf);
        addLong1(eon, lf);
        addInt0(eon, bf);
        addByte4(eon, bf_);
        return end(eon);
    }

    public static void addLong6(oioymmD eon, long f) {
        eon.sn(6, (int)f, 0); 
    }

    public static void addInt5(oioymmD eon, int sf) {
        eon.nyowoou(5, sf, 0); 
    }

    /**
     * Through the byte cast, 255 arrives as -1.
     */
    public static void addByte4(oioymmD eon, int bf_) {
        eon.zon(4, (byte)bf_, 0); 
    }

    public static void addInt3(oioymmD eon, int if_) {
        eon.nyowoou(3, if_, 0); 
    }

    public static void addInt2(oioymmD eon, int usf) {
        eon.nyowoou(2, usf, 0); 
    }

    public static void addLong1(oioymmD eon, long lf) {
        eon.sn(1, (int)lf, 0); 
    }

    public static void addInt0(oioymmD eon, int bf) {
        eon.nyowoou(0, bf, 0); 
    }

    public static int end(oioymmD eon) {
        return eon.oioymmD();
    }
}
