package dradaRo.mnyznod.oioymmD;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/**
 * A crash report being put together: named values and streams kept in memory, files kept in its
 * directory, and the caching policy of the keys it reuses from earlier reports.
 */
public interface CrashReport extends Serializable {

    /** How a value under a key is reused from an earlier report instead of being sent again. */
    enum Policy {
        SINGLE,
        SECOND,
        COMBINED,
        BOTH
    }

    /** The report's in-memory values and metadata. */
    interface Store {
        void putString(String key, String value);

        void putStream(String key, InputStream value);

        void putMeta(String key, String value);

        byte[] getBytes2(String key);

        void putFile(String key, File file) throws FileNotFoundException;
    }

    /** The report's files. */
    interface FileSink {
        void putFile(String key, File file) throws IOException;

        File fileFor(String key);
    }

    /** The report's named text fields (its values under keys). */
    interface Fields {
        void put(String key, String value);
    }

    /** A packed report: the zip and its metadata. */
    final class EncodedPair {
        public final byte[] data;
        public final byte[] meta;

        public EncodedPair(byte[] data, byte[] meta) {
            this.data = data;
            this.meta = meta;
        }
    }

    void setHandler(String key, Policy policy);

    FileSink getFileStore();

    Store getMemoryStore();

    /** The report's text fields, kept in its memory store. */
    default Fields getFields() {
        final Store store = getMemoryStore();
        return new Fields() {
            @Override
            public void put(String key, String value) {
                if (value != null) {
                    store.putString(key, value);
                }
            }
        };
    }
}
