/*
 * Builds a two-slot FlatBuffers table whose slots 0 and 1 each hold a reference to an object
 * finished earlier in the same builder. build fills slot 1, then slot 0, and returns the offset
 * endTable produces.
 */
package is.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Builder helpers for a table with two int fields.
 */
public final class TwoFieldTable extends Table {

    public static int build(FlatBufferBuilder eon, 
            int i ,
            int anint) {
        eon.startTable(2);
        addInt1(eon, anint);
        addInt0(eon, i);
        return end(eon);
    }

    public static void addInt1(FlatBufferBuilder eon, int anint) {
        eon.addOffset(1, anint, 0); 
    }

    public static int end(FlatBufferBuilder eon) {
        return eon.endTable();
    }

    public static void addInt0(FlatBufferBuilder eon, int i) {
        eon.addOffset(0, i, 0); 
    }
}
