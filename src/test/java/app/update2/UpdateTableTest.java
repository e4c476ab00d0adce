package app.update2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.nio.ByteBuffer;

import serial.flat.core.BufferBuilder;

/** An update record written by TableWriter is read back by FlatTableReader; absent fields read as null / 0. */
public class UpdateTableTest {

    private static FlatTableReader writeAndRead(String id, String name, int key) {
        BufferBuilder builder = new BufferBuilder();
        int idOffset = id == null ? 0 : builder.createString(id);
        int nameOffset = name == null ? 0 : builder.createString(name);
        int record = TableWriter.writeRecord(builder, idOffset, nameOffset, key);
        builder.finish(record);
        ByteBuffer buffer = builder.dataBuffer();
        return new FlatTableReader().wrap(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    @Test
    public void writtenRecordReadsBack() {
        FlatTableReader reader = writeAndRead("clean.prop", "rules", 1);
        assertEquals("clean.prop", reader.readId());
        assertEquals("rules", reader.readName());
        assertEquals(1, reader.readFlag());
    }

    @Test
    public void absentFieldsReadAsNullAndZero() {
        FlatTableReader reader = writeAndRead(null, "rules", 0);
        assertNull(reader.readId());
        assertEquals("rules", reader.readName());
        assertEquals(0, reader.readFlag());
    }
}
