package app.update2;

import java.nio.ByteBuffer;

/**
 * One file entry of an update response's vector (read from BufferTable / BufferTableAlt): its
 * name, size, url, MD5, state, mime type, alias, publish time, the hash of its properties (extra),
 * its flag (1: the file is written from its properties) and the properties, at slots 4 to 24.
 */
public final class EntryRecord extends melmeBex.nwgoiayE.miDnEuD.miDnEuD implements ResultEntity {

    public final EntryRecord init(int position, ByteBuffer buffer) {
        oioymmD = position;
        miDnEuD = buffer;
        return this;
    }

    private String string(int slot) {
        int o = miDnEuD(slot);
        return o != 0 ? MivaRex(o + oioymmD) : null;
    }

    private int integer(int slot) {
        int o = miDnEuD(slot);
        return o != 0 ? miDnEuD.getInt(o + oioymmD) : 0;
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
        int o = miDnEuD(18);
        return o != 0 ? miDnEuD.getLong(o + oioymmD) : 0L;
    }

    public String getExtra() {
        return string(20);
    }

    public final byte getFlag() {
        int o = miDnEuD(22);
        return o != 0 ? miDnEuD.get(o + oioymmD) : 0;
    }

    public final int getPropertyCount() {
        int o = miDnEuD(24);
        return o != 0 ? ogzasyamn(o) : 0;
    }

    public final PropertyEntry getProperty(int j) {
        int o = miDnEuD(24);
        return o != 0 ? new PropertyEntry().init(oioymmD(quadaNix(o) + j * 4), miDnEuD) : null;
    }
}
