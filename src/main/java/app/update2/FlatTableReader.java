/*
 * Reads three fields from one table in a flat buffer. wrap points the reader at a table position
 * in a buffer and must be called before any read. Each read looks up its field slot and falls back
 * to a default when the field is absent.
 */
package app.update2;

import java.nio.ByteBuffer;

import serial.flat.core.TableBase;

public final class FlatTableReader extends TableBase {

    public final FlatTableReader wrap(int offset, ByteBuffer input) {
        this.offset = offset;
        this.buffer = input;
        return this;
    }

    public final String readName() {
        // A zero field offset means slot 6 is not stored in this table, so the name reads as null.
        int fieldOffset = fieldOffset(6);
        if (fieldOffset != 0) {
            int fieldPos = this.offset + fieldOffset;
            return readString(fieldPos);
        }
        return null;
    }

    public final byte readFlag() {
        int fieldOffset = fieldOffset(8);
        if (fieldOffset != 0) {
            int fieldPos = this.offset + fieldOffset;
            return buffer.get(fieldPos);
        }
        // An absent flag field reads as 0, so it cannot be told apart from a stored 0.
        return (byte) 0;
    }

    public final String readId() {
        int fieldOffset = fieldOffset(4);
        if (fieldOffset != 0) {
            int fieldPos = this.offset + fieldOffset;
            return readString(fieldPos);
        }
        return null;
    }
}
