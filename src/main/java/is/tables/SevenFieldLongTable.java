/*
 * Builds a seven-slot FlatBuffers table. build writes slots 6, 5, 3, 2, 1 and 0 as four-byte
 * entries and slot 4 as a byte, then closes the table and returns its offset for the caller to
 * reference.
 */
package is.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Builder helpers for a table with seven fields.
 */
public final class SevenFieldLongTable extends Table {

    public static int build(FlatBufferBuilder eon, 
            int bf,
            long lf,
            int usf,
            int if_,
            int bf_,
            int sf,
            long f) {
        eon.startTable(7);
        // Parameter order differs from slot order: bf_ is the fifth argument, lands in slot 4 and
        // is added last, after every four-byte slot. Zero values match the defaults and are
        // skipped.
        addLong6(eon, f);
        addInt5(eon, sf);
        addInt3(eon, if_);
        addInt2(eon, usf);
        addLong1(eon, lf);
        addInt0(eon, bf);
        addByte4(eon, bf_);
        return end(eon);
    }

    public static void addLong6(FlatBufferBuilder eon, long f) {
        eon.addInt(6, (int)f, 0); 
    }

    public static void addInt5(FlatBufferBuilder eon, int sf) {
        eon.addOffset(5, sf, 0); 
    }

    public static void addByte4(FlatBufferBuilder eon, int bf_) {
        eon.addByte(4, (byte)bf_, 0); 
    }

    public static void addInt3(FlatBufferBuilder eon, int if_) {
        eon.addOffset(3, if_, 0); 
    }

    public static void addInt2(FlatBufferBuilder eon, int usf) {
        eon.addOffset(2, usf, 0); 
    }

    public static void addLong1(FlatBufferBuilder eon, long lf) {
        eon.addInt(1, (int)lf, 0); 
    }

    public static void addInt0(FlatBufferBuilder eon, int bf) {
        eon.addOffset(0, bf, 0); 
    }

    public static int end(FlatBufferBuilder eon) {
        return eon.endTable();
    }
}
