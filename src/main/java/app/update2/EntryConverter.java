/*
 * Converts each nested table of a record into a CacheEntry and hands the complete list to the
 * experiment manager.
 */
package app.update2;

import java.util.ArrayList;

public final class EntryConverter {

    public static final void convertAndStore(FlatRecordTable record) {
        ArrayList<CacheEntry> entries = new ArrayList<>();
        // Zero when the vector is absent, so the loop is skipped.
        int count = record.getIntValue12();

        for (int i = 0; i < count; i++) {
            CacheEntry entry = CacheEntry.FACTORY.read(record.getTableAt(i));
            entries.add(entry);
        }

        ExperimentManager.INSTANCE.updateExperiments(entries);
    }
}
