package is.tables;

import is.oia.miDnEuD;
import is.oia.oioymmD;

/**
 * Builder helpers for a table with three fields, the middle one a long.
 */
public final class TriTable extends miDnEuD {

    /**
     * The long is cut to its low 32 bits before it is stored.
     */
    public static void addLong1(oioymmD eon, long f) {
        eon.sn(1, (int)f, 0); 
    }

    /**
     * byteVec is expected to be an offset from createByteVectorA, made before this start call.
     */
    public static int build(oioymmD eon, 
            int i, 
            long f, 
            int byteVec) {
        eon.oyEozwwoa(3);
        addInt2(eon, byteVec);
        addLong1(eon, f);
        addInt0(eon, i);
        return end(eon);
    }

    public static void addInt2(oioymmD eon, int byteVec) {
        eon.nyowoou(2, byteVec, 0); 
    }

    public static int end(oioymmD eon) {
        return eon.oioymmD();
    }

    public static void addInt0(oioymmD eon, int i) {
        eon.nyowoou(0, i, 0); 
    }

    /**
     * eon is not used here. Only the array reaches MivaRex.
     */
    public static int createByteVectorA(oioymmD eon, byte[] byteVec) {
        return is.tables.MivaRex(byteVec);
    }
}
