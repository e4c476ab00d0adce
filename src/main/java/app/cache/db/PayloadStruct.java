package app.cache.db;

import java.util.HashMap;
import java.util.Map;

public final class PayloadStruct extends BaseStruct {

    public byte kind = 0;

    public int code = 0;

    public byte[] data = null;

    public String text = "";

    public long timestamp = 0L;

    public String tag = "";

    public String label = "";

    public Map<String, String> attributes = null;

    public PayloadStruct() {
    }

    @Override
    public void readFrom(InputReader inputreader) {
        kind = inputreader.readByte(kind, 0, true);
        code = inputreader.readInt(code, 1, true);
        data = inputreader.readBytes(2, false);
        text = inputreader.readString(3, false);
        timestamp = inputreader.readLong(timestamp, 4, false);
        tag = inputreader.readString(5, false);
        label = inputreader.readString(6, false);
        attributes = (Map<String, String>) inputreader.read(defaultMap, 7, false);
    }

    @Override
    public void writeTo(OutputWriter outputwriter) {
        outputwriter.writeByte(kind, 0);
        outputwriter.writeInt(code, 1);
        if (data != null) {
            outputwriter.writeBytes(data, 2);
        }
        if (text != null) {
            outputwriter.writeString(text, 3);
        }
        outputwriter.writeLong(timestamp, 4);
        if (tag != null) {
            outputwriter.writeString(tag, 5);
        }
        if (label != null) {
            outputwriter.writeString(label, 6);
        }
        if (attributes != null) {
            outputwriter.writeMap(attributes, 7);
        }
    }

    public static byte[] zeroByte;
    public static Map<String, String> defaultMap;

    static {
        zeroByte = new byte[1];
        zeroByte[0] = 0;
        defaultMap = new HashMap<String, String>();
        defaultMap.put("", "");
    }
}
