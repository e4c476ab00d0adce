/*
 * Builds a three-slot FlatBuffers table from an offset in slot 0 and two long arguments, each cast
 * to int before being written to slots 1 and 2.
 */
package is.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Builder helpers for a table with an int and two long fields.
 */
public final class TriLongTable extends Table {

    public static void addLong1(FlatBufferBuilder eon, long f) {
        eon.addInt(1, (int)f, 0); 
    }

    public static int build(FlatBufferBuilder eon, 
            int i,
            long f, 
            long ff) {
        eon.startTable(3);
        // Slots are added in reverse order. A value equal to 0 is skipped, and a reader then sees
        // the default.
        addLong2(eon,ff);
        addLong1(eon, f);
        addInt0(eon, i);
        return end(eon);
    }

    public static void addLong2(FlatBufferBuilder eon, long ff) {
        eon.addInt(2, (int)ff, 0); 
    }

    public static int end(FlatBufferBuilder eon) {
        return eon.endTable();
    }

    public static void addInt0(FlatBufferBuilder eon, int i) {
        eon.addOffset(0, i, 0); 
    }
}
