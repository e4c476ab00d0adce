package app.model;

import app.schema.Footer;

/**
 * The virus-database update the scan server names in its answer (its Footer): the file's URL, its
 * size and its SHA-256 digest, handed to DatabaseUpdater.download.
 */
public final class ScanReport {
    public final String name;
    public final long size;
    public final byte[] data;

    public ScanReport(Footer footer) {
        name = footer.getTitle();
        size = footer.getScore();
        if (footer.getLevel() > 0) {
            data = new byte[footer.getLevel()];
            footer.getBlobBuffer().get(data);
        } else {
            data = null;
        }
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public byte[] getData() {
        return data;
    }
}
