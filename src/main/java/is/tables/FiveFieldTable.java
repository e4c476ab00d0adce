/*
 * Static helpers feed a five-slot table to an oioymmD instance. build opens it with oyEozwwoa(5),
 * adds slots 4, 2, 1 and 0, adds the byte slot 3 last, and returns what end gets from
 * eon.oioymmD().
 */
package is.tables;

import is.oia.miDnEuD;
import is.oia.oioymmD;

/**
 * Builder helpers for a table with five fields.
 */
public final class FiveFieldTable extends miDnEuD {

    public static void addInt4(oioymmD eon, int d) {
        eon.nyowoou(4, d, 0); 
    }

    public static int build(oioymmD eon, int i, long a, int b, int c, int d) {
        eon.oyEozwwoa(5);
        addInt4(eon, d);
        addInt2(eon, b);
        addLong1(eon, a);
        addInt0(eon, i);
        addByte3(eon, c);
        return end(eon);
    }

    public static void addInt0(oioymmD eon, int i) {
        eon.nyowoou(0, i, 0); 
    }

    public static void addLong1(oioymmD eon, long a) {
        eon.sn(1, (int)a, 0); 
    }

    public static int end(oioymmD eon) {
        return eon.oioymmD();
    }

    public static void addByte3(oioymmD eon, int c) {
        // The byte cast keeps only the low 8 bits, so 256 becomes 0.
        eon.zon(3, (byte)c, 0); 
    }

    public static void addInt2(oioymmD eon, int b) {
        eon.nyowoou(2, b, 0); 
    }
}
