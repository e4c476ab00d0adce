/*
 * Builds a twelve-slot FlatBuffers table mixing a full 64-bit long, offsets, a byte, a boolean and
 * longs narrowed to int. Two int-vector helpers and a byte-vector helper create the objects that
 * offset slots reference, and they must run first. build adds the eight-byte slot first, then the
 * four-byte ones, then the byte and boolean, which keeps alignment padding down.
 */
package is.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Builder helpers for a table with twelve fields.
 */
public final class TwelveFieldTable extends Table {

    public static void addLong8(FlatBufferBuilder eon, long f) {
        eon.addInt(8, (int)f, 0); 
    }

    public static int createIntVectorA(FlatBufferBuilder eon, int[] iv) {
        // Four-byte elements at four-byte alignment are pushed from the last index so the vector
        // reads in array order. A null array throws NullPointerException on length.
        eon.startVector(4, iv.length, 4);
        for (int i = iv.length - 1; i >= 0; --i) {
            eon.addInt(iv[i]);
        }
        return eon.endVector();
    }

    public static void addInt11(FlatBufferBuilder eon, int totallength) {
        eon.addOffset(11, totallength, 0); 
    }

    public static void addInt2(FlatBufferBuilder eon, int anint) {
        eon.addOffset(2, anint, 0); 
    }

    public static void addInt4(FlatBufferBuilder eon, int b) {
        eon.addOffset(4, b, 0); 
    }

    public static int build(FlatBufferBuilder eon, 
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
        eon.startTable(12);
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
        // A false bo equals the default and is not written, so readers see false either way.
        addBool6(eon, bo);
        return end(eon);
    }

    public static void addInt5(FlatBufferBuilder eon, int vector) {
        eon.addOffset(5, vector, 0); 
    }

    public static void addLong1(FlatBufferBuilder eon, long f) {
        // This setter keeps all 64 bits, because it uses addLong with default 0L rather than an
        // int cast.
        eon.addLong(1, f, 0L); 
    }

    public static void addBool6(FlatBufferBuilder eon, boolean bo) {
        eon.addBoolean(6, bo, false); 
    }

    public static void addByte7(FlatBufferBuilder eon, int b) {
        eon.addByte(7, (byte)b, 0);
    }

    public static int createIntVectorB(FlatBufferBuilder eon, int[] vectoroftables) {
        eon.startVector(4, vectoroftables.length, 4);
        for (int i = vectoroftables.length - 1; i >= 0; --i) {
            eon.addInt(vectoroftables[i]);
        }
        return eon.endVector();
    }

    public static void addInt3(FlatBufferBuilder eon, int s) {
        eon.addOffset(3, s, 0); 
    }

    public static void addInt10(FlatBufferBuilder eon, int vectoroftables) {
        eon.addOffset(10, vectoroftables, 0); 
    }

    public static void addInt0(FlatBufferBuilder eon, int i) {
        eon.addOffset(0, i, 0); 
    }

    public static int end(FlatBufferBuilder eon) {
        return eon.endTable();
    }

    public static void addLong9(FlatBufferBuilder eon, long ff) {
        // Only the low 32 bits of ff are kept, so 1L << 32 becomes 0 and is then omitted as the
        // default.
        eon.addInt(9, (int)ff, 0); 
    }

    public static int createByteVectorA(FlatBufferBuilder eon, byte[] by) {
        return eon.createByteVector(by);
    }
}
