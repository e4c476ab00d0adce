package app.update2;

import java.nio.ByteBuffer;

/**
 * One file entry of an update response's vector (read from BufferTable / BufferTableAlt): its
 * name, size, url, MD5, state, mime type, alias, publish time, the hash of its properties (extra),
 * its flag (1: the file is written from its properties) and the properties, at slots 4 to 24.
 */
public final class EntryRecord extends com.google.flatbuffers.Table implements ResultEntity {

    public final EntryRecord init(int position, ByteBuffer buffer) {
        __reset(position, buffer);
        return this;
    }

    private String string(int slot) {
        int o = __offset(slot);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    private int integer(int slot) {
        int o = __offset(slot);
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }

    /** An entry without a file name can't be stored. */
    public final void validate() {
        if (getFileName() == null) {
            throw new IllegalStateException("file entry without a name");
        }
    }

    public String getFileName() {
        return string(4);
    }

    public int getFileSize() {
        return integer(6);
    }

    public String getDownloadUrl() {
        return string(8);
    }

    public String getDownloadMd5() {
        return string(10);
    }

    public int getDownloadState() {
        return integer(12);
    }

    public String getMimeData() {
        return string(14);
    }

    public String getAlias() {
        return string(16);
    }

    public long getTotalBytes() {
        int o = __offset(18);
        return o != 0 ? bb.getLong(o + bb_pos) : 0L;
    }

    public String getExtra() {
        return string(20);
    }

    public final byte getFlag() {
        int o = __offset(22);
        return o != 0 ? bb.get(o + bb_pos) : 0;
    }

    public final int getPropertyCount() {
        int o = __offset(24);
        return o != 0 ? __vector_len(o) : 0;
    }

    public final PropertyEntry getProperty(int j) {
        int o = __offset(24);
        return o != 0 ? new PropertyEntry().init(__indirect(__vector(o) + j * 4), bb) : null;
    }
}
