package app.model;

import app.schema.Item;

/**
 * A sample the scan server asks for (an Item of its answer): where it goes, its bytes with their
 * CRC32, its content, label and whether a reply is wanted.
 */
public final class SampleItem {
    public final String name;
    public final byte[] crc;
    public final long crcValue;
    public final byte[] content;
    public final String label;
    public final boolean flag;

    public SampleItem(Item item) {
        name = item.getName();
        crc = bytes(item.getSize(), item.getDataBuffer());
        crcValue = item.getTimestamp();
        content = bytes(item.getCount(), item.getExtraBuffer());
        label = item.getLabel();
        flag = item.isActive();
    }

    private static byte[] bytes(int length, java.nio.ByteBuffer buffer) {
        if (length <= 0) {
            return null;
        }
        byte[] data = new byte[length];
        buffer.get(data);
        return data;
    }

    public String getName() {
        return name;
    }

    public byte[] getCrc() {
        return crc;
    }

    public long getCrcValue() {
        return crcValue;
    }

    public byte[] getContent() {
        return content;
    }

    public String getLabel() {
        return label;
    }

    public boolean getFlag() {
        return flag;
    }
}
