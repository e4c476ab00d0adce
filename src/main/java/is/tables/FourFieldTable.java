/*
 * Builds a four-slot FlatBuffers table from a byte in slot 0 and three offsets in slots 1 to 3,
 * with a byte-vector helper that creates one such offset beforehand.
 */
package is.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class FourFieldTable extends Table {

    public static void addByte0(FlatBufferBuilder eon, int i) {
        eon.addByte(0, (byte)i, 0); 
    }

    // Table with Single byte, then three ints

    public static int build(FlatBufferBuilder eon, int i, int a, int b, int c) {
        eon.startTable(4);
        addInt3(eon, c);
        addInt2(eon, b);
        addInt1(eon, a);
        // The byte is added after the four-byte slots so no padding falls between them. (byte)i
        // keeps only the low eight bits, so 300 is stored as 44.
        addByte0(eon, i);
        return end(eon);
    }

    public static void addInt2(FlatBufferBuilder eon, int b) {
        eon.addOffset(2, b, 0); 
    }

    public static void addInt1(FlatBufferBuilder eon, int a) {
        eon.addOffset(1, a, 0); 
    }

    public static int end(FlatBufferBuilder eon) {
        return eon.endTable();
    }

    public static void addInt3(FlatBufferBuilder eon, int c) {
        eon.addOffset(3, c, 0); 
    }

    public static int createByteVectorA(FlatBufferBuilder eon, byte[] abc) {
        return eon.createByteVector(abc);
    }
}
