/*
 * Builds a three-slot FlatBuffers table whose slots 0 and 2 hold offsets and whose slot 1 holds
 * the low 32 bits of a long. build adds slots from 2 down to 0 between startTable and endTable.
 */
package is.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Builder helpers for a table with an int, a long and another int field.
 */
public final class ThreeFieldLongTable extends Table {

    public static void addInt2(FlatBufferBuilder eon, int anint) {
        eon.addOffset(2, anint, 0); 
    }

    public static int build(FlatBufferBuilder eon, int i, long f, int anint) {
        eon.startTable(3);
        addInt2(eon, anint);
        addLong1(eon, f);
        addInt0(eon, i);
        return end(eon);
    }

    public static void addLong1(FlatBufferBuilder eon, long f) {
        // -1L stays -1, but 1L << 32 becomes 0 and, matching the default, is omitted.
        eon.addInt(1, (int)f, 0); 
    }

    public static int end(FlatBufferBuilder eon) {
        return eon.endTable();
    }

    public static void addInt0(FlatBufferBuilder eon, int i) {
        eon.addOffset(0, i, 0); 
    }
}
