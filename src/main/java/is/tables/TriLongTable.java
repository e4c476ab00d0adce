/*
 * Static helpers feed a three-slot table to an oioymmD instance. build opens it with oyEozwwoa(3),
 * adds slots 2, 1 and 0, and returns the int that end gets. Both long arguments reach sn after an
 * int cast.
 */
package is.tables;

import is.oia.miDnEuD;
import is.oia.oioymmD;

/**
 * Builder helpers for a table with an int and two long fields.
 */
public final class TriLongTable extends miDnEuD {

    public static void addLong1(oioymmD eon, long f) {
        eon.sn(1, (int)f, 0); 
    }

    public static int build(oioymmD eon, 
            int i,
            long f, 
            long ff) {
        eon.oyEozwwoa(3);
        addLong2(eon,ff);
        addLong1(eon, f);
        addInt0(eon, i);
        return end(eon);
    }

    public static void addLong2(oioymmD eon, long ff) {
        eon.sn(2, (int)ff, 0); 
    }

    public static int end(oioymmD eon) {
        return eon.oioymmD();
    }

    public static void addInt0(oioymmD eon, int i) {
        eon.nyowoou(0, i, 0); 
    }
}
