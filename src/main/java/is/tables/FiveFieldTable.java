/*
 * Fills a five-slot FlatBuffers table. build opens it, writes slots 4, 2, 1 and 0 as four-byte
 * values and slot 3 as a byte last, then closes it and returns the table offset.
 */
package is.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Builder helpers for a table with five fields.
 */
public final class FiveFieldTable extends Table {

    public static void addInt4(FlatBufferBuilder eon, int d) {
        // addOffset stores d relative to where it is written, so d must be the offset of an object
        // already finished in this builder. A d of 0 equals the default and writes nothing.
        eon.addOffset(4, d, 0); 
    }

    public static int build(FlatBufferBuilder eon, int i, long a, int b, int c, int d) {
        eon.startTable(5);
        addInt4(eon, d);
        addInt2(eon, b);
        addLong1(eon, a);
        addInt0(eon, i);
        addByte3(eon, c);
        return end(eon);
    }

    public static void addInt0(FlatBufferBuilder eon, int i) {
        eon.addOffset(0, i, 0); 
    }

    public static void addLong1(FlatBufferBuilder eon, long a) {
        eon.addInt(1, (int)a, 0); 
    }

    public static int end(FlatBufferBuilder eon) {
        return eon.endTable();
    }

    public static void addByte3(FlatBufferBuilder eon, int c) {
        eon.addByte(3, (byte)c, 0); 
    }

    public static void addInt2(FlatBufferBuilder eon, int b) {
        eon.addOffset(2, b, 0); 
    }
}
