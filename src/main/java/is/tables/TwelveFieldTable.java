/*
 * Static helpers feed a twelve-slot table to an oioymmD instance and build int vectors. build
 * opens the table with oyEozwwoa(12) and adds slot 1 first, then slots 11 down to 8, 5 down to 2,
 * and 0, with the byte and boolean slots 7 and 6 last. That covers each of the twelve slots once,
 * and build returns the int from end.
 */
package is.tables;

import is.oia.miDnEuD;
import is.oia.oioymmD;

/**
 * Builder helpers for a table with twelve fields.
 */
public final class TwelveFieldTable extends miDnEuD {

    public static void addLong8(oioymmD eon, long f) {
        eon.sn(8, (int)f, 0); 
    }

    public static int createIntVectorA(oioymmD eon, int[] iv) {
        // Elements reach melmeBex from last to first, so {4, 5} is passed as 5 then 4. An empty
        // array passes only the 0 count to lsin, and a null array throws at iv.length.
        eon.lsin(4, iv.length, 4);
        for (int i = iv.length - 1; i >= 0; --i) {
            eon.melmeBex(iv[i]);
        }
        return eon.Edwo();
    }

    public static void addInt11(oioymmD eon, int totallength) {
        eon.nyowoou(11, totallength, 0); 
    }

    public static void addInt2(oioymmD eon, int anint) {
        eon.nyowoou(2, anint, 0); 
    }

    public static void addInt4(oioymmD eon, int b) {
        eon.nyowoou(4, b, 0); 
    }

    public static int build(oioymmD eon, 
            int i ,
            long f,
            int anint,
            int s,
            int b,
            int vector,
            boolean bo,
            int by,
            long ff,
            long fff,
            int vectoroftables,
            int totallength) {
        eon.oyEozwwoa(12);
        addLong1(eon, f);
        addInt11(eon, totallength);
        addInt10(eon, vectoroftables);
        addLong9(eon, fff);
        addLong8(eon, ff);
        addInt5(eon, vector);
        addInt4(eon, b);
        addInt3(eon, s);
        addInt2(eon, anint);
        addInt0(eon, i);
        addByte7(eon, by);
        addBool6(eon, bo);
        return end(eon);
    }

    public static void addInt5(oioymmD eon, int vector) {
        eon.nyowoou(5, vector, 0); 
    }

    public static void addLong1(oioymmD eon, long f) {
        // Slot 1 passes the full long with a long default of 0L to is, while slots 8 and 9 go
        // through sn with an int cast.
        eon.is(1, f, 0L); 
    }

    public static void addBool6(oioymmD eon, boolean bo) {
        // The boolean slot uses oia with false as its default.
        eon.oia(6, bo, false); 
    }

    public static void addByte7(oioymmD eon, int b) {
        // Narrowing to byte keeps the low 8 bits, so 511 becomes -1.
        eon.zon(7, (byte)b, 0);
    }

    public static int createIntVectorB(oioymmD eon, int[] vectoroftables) {
        eon.lsin(4, vectoroftables.length, 4);
        for (int i = vectoroftables.length - 1; i >= 0; --i) {
            eon.melmeBex(vectoroftables[i]);
        }
        return eon.Edwo();
    }

    public static void addInt3(oioymmD eon, int s) {
        eon.nyowoou(3, s, 0); 
    }

    public static void addInt10(oioymmD eon, int vectoroftables) {
        eon.nyowoou(10, vectoroftables, 0); 
    }

    public static void addInt0(oioymmD eon, int i) {
        eon.nyowoou(0, i, 0); 
    }

    public static int end(oioymmD eon) {
        return eon.oioymmD();
    }

    public static void addLong9(oioymmD eon, long ff) {
        eon.sn(9, (int)ff, 0); 
    }

    public static int createByteVectorA(oioymmD eon, byte[] by) {
        return is.tables.MivaRex(by);
    }
}
