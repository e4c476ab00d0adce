/*
 * Writes an eleven-slot FlatBuffers table through static helpers that each put one value into a
 * numbered slot of the caller's FlatBufferBuilder. build opens the table, fills slots 10 down to
 * 0, closes it and returns the table offset. The createByteVector helpers copy arrays into vectors
 * whose offsets can be passed in as slot values. They must run before build, because the builder
 * rejects starting a vector while a table is open.
 */
package is.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Builder helpers for a table with eleven fields.
 */
public final class ElevenFieldTable extends Table {

    public static void addLong6(FlatBufferBuilder eon, long f) {
        // The cast keeps only the low 32 bits, so 4294967301L (2^32 + 5) is stored as 5. A result
        // of 0 equals the default and is left out of the table.
        eon.addInt(6, (int)f, 0); 
    }

    public static void addInt5(FlatBufferBuilder eon, int sf) {
        eon.addOffset(5, sf, 0); 
    }

    public static void addLong3(FlatBufferBuilder eon, long f) {
        eon.addInt(3, (int)f, 0); 
    }

    public static int build(FlatBufferBuilder eon,
            int byte_,
            int short_,
            int int_,
            long long_,
            int a,
            int by,
            long bo,
            long sh,
            long f,
            long de,
            int s) {
        // startTable must come before any add, and end must close this same table. byte_ is added
        // last so the four-byte slots are written without alignment padding between them.
        eon.startTable(11);
        addInt10(eon, s);
        addLong9(eon, de);
        addLong8(eon, f);
        addLong7(eon, sh);
        addLong6(eon, bo);
        addInt5(eon, by);
        addInt4(eon, a);
        addLong3(eon, long_);
        addInt2(eon, int_);
        addInt1(eon, short_);
        addByte0(eon, byte_);
        return end(eon);
    }

    public static void addInt4(FlatBufferBuilder eon, int short_) {
        eon.addOffset(4, short_, 0); 
    }

    public static void addByte0(FlatBufferBuilder eon, int sh) {
        eon.addByte(0, (byte)sh, 0); 
    }

    public static void addInt10(FlatBufferBuilder eon, int s) {
        eon.addOffset(10, s, 0); 
    }

    public static void addLong8(FlatBufferBuilder eon, long f) {
        eon.addInt(8, (int)f, 0); 
    }

    public static void addInt1(FlatBufferBuilder eon, int byte_) {
        eon.addOffset(1, byte_, 0); 
    }

    public static void addLong9(FlatBufferBuilder eon, long de) {
        eon.addInt(9, (int)de, 0); 
    }

    public static void addLong7(FlatBufferBuilder eon, long long_) {
        eon.addInt(7, (int)long_, 0); 
    }

    public static void addInt2(FlatBufferBuilder eon, int a) {
        eon.addOffset(2, a, 0); 
    }

    public static int end(FlatBufferBuilder eon) {
        return eon.endTable();
    }

    /**
     * The four createByteVector helpers pass the array to eon.createByteVector.
     */
    public static int createByteVectorA(FlatBufferBuilder eon, byte[] sh) {
        return eon.createByteVector(sh);
    }

    public static int createByteVectorB(FlatBufferBuilder eon, byte[] by) {
        return eon.createByteVector(by);
    }

    public static int createByteVectorC(FlatBufferBuilder eon, byte[] bo) {
        return eon.createByteVector(bo);
    }

    public static int createByteVectorD(FlatBufferBuilder eon, byte[] s) {
        return eon.createByteVector(s);
    }
}
