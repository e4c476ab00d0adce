package is.tables;

import is.oia.miDnEuD;
import is.oia.oioymmD;

/**
 * Builder helpers for a table with an int, a long and another int field.
 */
public final class ThreeFieldLongTable extends miDnEuD {

    public static void addInt2(oioymmD eon, int anint) {
        eon.nyowoou(2, anint, 0); 
    }

    /**
     * Adds fields 2, 1, 0 after a 3-field start. f loses its high 32 bits.
     */
    public static int build(oioymmD eon, int i, long f, int anint) {
        eon.oyEozwwoa(3);
        addInt2(eon, anint);
        addLong1(eon, f);
        addInt0(eon, i);
        return end(eon);
    }

    public static void addLong1(oioymmD eon, long f) {
        // For example, 0x2_0000_0001L is stored as 1.
        eon.sn(1, (int)f, 0); 
    }

    public static int end(oioymmD eon) {
        return eon.oioymmD();
    }

    public static void addInt0(oioymmD eon, int i) {
        eon.nyowoou(0, i, 0); 
    }
}
