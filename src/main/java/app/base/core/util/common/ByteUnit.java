package app.base.core.util.common;

/**
 * Unit of a size split by {@link FileSizeFormatter#toNumericSizePair(long)}: its suffix and how many
 * bytes one unit holds.
 */
public enum ByteUnit {
    B("B", 1L),
    KB("KB", 1024L),
    MB("MB", 1024L * 1024L),
    GB("GB", 1024L * 1024L * 1024L),
    TB("TB", 1024L * 1024L * 1024L * 1024L);

    private final String suffix;
    private final long bytes;

    ByteUnit(String suffix, long bytes) {
        this.suffix = suffix;
        this.bytes = bytes;
    }

    public final String getSuffix() {
        return suffix;
    }

    public final long getBytes() {
        return bytes;
    }
}
