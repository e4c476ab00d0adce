/*
 * Builds a seven-slot FlatBuffers table of five offsets and two bytes. Helpers turn int and byte
 * arrays into vectors whose offsets can fill those slots. Vectors must be created before build,
 * because the builder does not allow starting a vector while a table is open.
 */
package is.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Builder helpers for a table with seven fields, two of them bytes.
 */
public final class SevenFieldTable extends Table {

    public static void addInt3(FlatBufferBuilder eon, int i) {
        eon.addOffset(3, i, 0); 
    }

    public static void addInt1(FlatBufferBuilder eon, int b) {
        eon.addOffset(1, b, 0); 
    }

    public static void addInt2(FlatBufferBuilder eon, int c) {
        eon.addOffset(2, c, 0); 
    }

    public static int build(FlatBufferBuilder eon, 
            int a, 
            int b, 
            int c, 
            int d,
            int e, 
            int f, 
            int g) {
        eon.startTable(7);
        addInt6(eon, g);
        addInt5(eon, f);
        addInt3(eon, d);
        addInt2(eon, c);
        addInt1(eon, b);
        // Both bytes go in after all four-byte slots, e first and then a, so no padding is needed
        // between the offsets.
        addByte4(eon, e);
        addByte0(eon, a);
        return end(eon);
    }

    public static void addByte0(FlatBufferBuilder eon, int a) {
        eon.addByte(0, (byte)a, 0); 
    }

    public static void addInt5(FlatBufferBuilder eon, int f) {
        eon.addOffset(5, f, 0); 
    }

    public static void addByte4(FlatBufferBuilder eon, int e) {
        eon.addByte(4, (byte)e, 0); 
    }

    public static int createIntVectorC(FlatBufferBuilder eon, int[] c) {
        // Elements are four bytes with four-byte alignment. The loop runs from the last element
        // because the builder fills its buffer back to front, so {1, 2, 3} is pushed as 3, 2, 1
        // and reads back as 1, 2, 3. An empty array yields an empty vector.
        eon.startVector(4, c.length, 4);
        for (int i = c.length - 1; i >= 0; --i) {
            eon.addInt(c[i]);
        }
        return eon.endVector();
    }

    public static void addInt6(FlatBufferBuilder eon, int g) {
        eon.addOffset(6, g, 0); 
    }

    public static int end(FlatBufferBuilder eon) {
        return eon.endTable();
    }

    public static int createIntVectorD(FlatBufferBuilder eon, int[] e) {
        eon.startVector(4, e.length, 4);
        for (int i = e.length - 1; i >= 0; --i) {
            eon.addInt(e[i]);
        }
        return eon.endVector();
    }

    /**
     * The array goes to eon.createByteVector.
     */
    public static int createByteVectorA(FlatBufferBuilder eon, byte[] b) {
        return eon.createByteVector(b);
    }
}
