/*
 * Static helpers feed a two-slot table to an oioymmD instance. build opens it with oyEozwwoa(2),
 * adds slot 1 (anint) then slot 0 (i), and returns the int that end gets from eon.oioymmD().
 */
package is.tables;

import is.oia.miDnEuD;
import is.oia.oioymmD;

/**
 * Builder helpers for a table with two int fields.
 */
public final class TwoFieldTable extends miDnEuD {

    public static int build(oioymmD eon, 
            int i ,
            int anint) {
        eon.oyEozwwoa(2);
        addInt1(eon, anint);
        addInt0(eon, i);
        return end(eon);
    }

    public static void addInt1(oioymmD eon, int anint) {
        eon.nyowoou(1, anint, 0); 
    }

    public static int end(oioymmD eon) {
        return eon.oioymmD();
    }

    public static void addInt0(oioymmD eon, int i) {
        eon.nyowoou(0, i, 0); 
    }
}
