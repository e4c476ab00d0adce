/*
 * Static helpers feed a seven-slot table to an oioymmD instance and build int vectors for it.
 * build opens the table with oyEozwwoa(7), adds int slots 6, 5, 3, 2 and 1, then byte slots 4 and
 * 0, and returns the int from end. Parameters a to g map to slots 0 to 6 in order.
 */
package is.tables;

import is.oia.miDnEuD;
import is.oia.oioymmD;

/**
 * Builder helpers for a table with seven fields, two of them bytes.
 */
public final class SevenFieldTable extends miDnEuD {

    public static void addInt3(oioymmD eon, int i) {
        eon.nyowoou(3, i, 0); 
    }

    public static void addInt1(oioymmD eon, int b) {
        eon.nyowoou(1, b, 0); 
    }

    public static void addInt2(oioymmD eon, int c) {
        eon.nyowoou(2, c, 0); 
    }

    public static int build(oioymmD eon, 
            int a, 
            int b, 
            int c, 
            int d,
            int e, 
            int f, 
            int g) {
        eon.oyEozwwoa(7);
        addInt6(eon, g);
        addInt5(eon, f);
        addInt3(eon, d);
        addInt2(eon, c);
        addInt1(eon, b);
        addByte4(eon, e);
        addByte0(eon, a);
        return end(eon);
    }

    public static void addByte0(oioymmD eon, int a) {
        eon.zon(0, (byte)a, 0); 
    }

    public static void addInt5(oioymmD eon, int f) {
        eon.nyowoou(5, f, 0); 
    }

    public static void addByte4(oioymmD eon, int e) {
        eon.zon(4, (byte)e, 0); 
    }

    public static int createIntVectorC(oioymmD eon, int[] c) {
        // lsin receives 4, the element count and 4. melmeBex then gets the elements from last to
        // first, so {1, 2, 3} arrives as 3, 2, 1.
        eon.lsin(4, c.length, 4);
        // An empty array skips the loop, and a null array throws NullPointerException at c.length.
        for (int i = c.length - 1; i >= 0; --i) {
            eon.melmeBex(c[i]);
        }
        return eon.Edwo();
    }

    public static void addInt6(oioymmD eon, int g) {
        eon.nyowoou(6, g, 0); 
    }

    public static int end(oioymmD eon) {
        return eon.oioymmD();
    }

    public static int createIntVectorD(oioymmD eon, int[] e) {
        eon.lsin(4, e.length, 4);
        for (int i = e.length - 1; i >= 0; --i) {
            eon.melmeBex(e[i]);
        }
        return eon.Edwo();
    }

    /**
     * eon is unused. The array alone goes to MivaRex.
     */
    public static int createByteVectorA(oioymmD eon, byte[] b) {
        return is.tables.MivaRex(b);
    }
}
