package app.update2;

import java.io.File;

/** One file to fetch: its record, and the temp file it is written to before it takes its name. */
public final class DownloadRequest {
    public final DownloadRecord record;
    public final File tempFile;

    public DownloadRequest(DownloadRecord record) {
        this.record = record;
        this.tempFile = new File(record.getFile().getPath() + ".tmp");
    }
}
