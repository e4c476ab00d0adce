/*
 * Builds a three-slot FlatBuffers table: slots 0 and 2 take offsets, and slot 1 takes an int cut
 * from a long. createByteVectorA returns an offset that can be passed as build's byteVec argument,
 * which lands in slot 2.
 */
package is.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Builder helpers for a table with three fields, the middle one a long.
 */
public final class TriTable extends Table {

    public static void addLong1(FlatBufferBuilder eon, long f) {
        eon.addInt(1, (int)f, 0); 
    }

    public static int build(FlatBufferBuilder eon, 
            int i, 
            long f, 
            int byteVec) {
        eon.startTable(3);
        addInt2(eon, byteVec);
        addLong1(eon, f);
        addInt0(eon, i);
        return end(eon);
    }

    public static void addInt2(FlatBufferBuilder eon, int byteVec) {
        eon.addOffset(2, byteVec, 0); 
    }

    public static int end(FlatBufferBuilder eon) {
        return eon.endTable();
    }

    public static void addInt0(FlatBufferBuilder eon, int i) {
        eon.addOffset(0, i, 0); 
    }

    /**
     * The array goes to eon.createByteVector.
     */
    public static int createByteVectorA(FlatBufferBuilder eon, byte[] byteVec) {
        // Call this before build, because the builder rejects a new vector while a table is still
        // open.
        return eon.createByteVector(byteVec);
    }
}
