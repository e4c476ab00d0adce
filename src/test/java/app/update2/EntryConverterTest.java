package app.update2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import serial.flat.core.BufferBuilder;
import start.Start;

/** An update record's experiments land in ExperimentManager; a version 1 experiment begins at once. */
@RunWith(RobolectricTestRunner.class)
public class EntryConverterTest {

    @Test
    public void theRecordsExperimentsReachTheExperimentManager() throws Exception {
        Start.installProviders();
        BufferBuilder builder = new BufferBuilder();
        int experiment = TableWriter.writeRecord(builder, builder.createString("exp-1"), builder.createString("scan"), 1);
        int entries = builder.createVectorOfTables(new int[]{experiment});
        builder.startTable(5);
        builder.addOffset(4, entries, 0);
        builder.finish(builder.endTable());
        ByteBuffer buffer = builder.dataBuffer();

        EntryConverter.convertAndStore(new FlatRecordTable().init(buffer.getInt(buffer.position()) + buffer.position(), buffer));

        assertEquals(1, ExperimentManager.INSTANCE.getExperiments().size());
        CacheEntry entry = ExperimentManager.INSTANCE.getExperiments().iterator().next();
        assertEquals(new CacheEntry("exp-1", "scan", "1"), entry);
        assertTrue(entry.dirty);
        assertEquals(1, DownloadStore.loadEntries().size());
    }
}
