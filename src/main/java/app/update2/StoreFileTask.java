package app.update2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Writes a flagged file entry's properties as its file (the ".prop" files ConfigCache reads); once
 * it is in place its record leaves the store and the file's name is broadcast, as a download's is.
 */
public final class StoreFileTask implements Runnable {
    private final DownloadRecord record;
    private final Properties properties;

    public StoreFileTask(DownloadRecord record, Properties properties) {
        this.record = record;
        this.properties = properties;
    }

    @Override
    public void run() {
        try (OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(record.getFile()), StandardCharsets.UTF_8)) {
            properties.store(out, null);
        } catch (IOException e) {
            return;
        }
        new DownloadCallback(record).prepare();
    }
}
