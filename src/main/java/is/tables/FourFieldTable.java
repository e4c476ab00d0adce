/*
 * Static helpers feed a four-slot table to an oioymmD instance. build opens it with oyEozwwoa(4),
 * adds slots 3 down to 0 with the byte slot 0 last, and returns the int from end.
 */
package is.tables;

import is.oia.miDnEuD;
import is.oia.oioymmD;

public final class FourFieldTable extends miDnEuD {

    public static void addByte0(oioymmD eon, int i) {
        eon.zon(0, (byte)i, 0); 
    }

    // Table with Single byte, then three ints

    public static int build(oioymmD eon, int i, int a, int b, int c) {
        eon.oyEozwwoa(4);
        addInt3(eon, c);
        addInt2(eon, b);
        addInt1(eon, a);
        addByte0(eon, i);
        return end(eon);
    }

    public static void addInt2(oioymmD eon, int b) {
        eon.nyowoou(2, b, 0); 
    }

    public static void addInt1(oioymmD eon, int a) {
        eon.nyowoou(1, a, 0); 
    }

    public static int end(oioymmD eon) {
        return eon.oioymmD();
    }

    public static void addInt3(oioymmD eon, int c) {
        eon.nyowoou(3, c, 0); 
    }

    /**
     * eon goes unused, and only abc is passed on to MivaRex.
     */
    public static int createByteVectorA(oioymmD eon, byte[] abc) {
        return is.tables.MivaRex(abc);
    }
}
