package app.table;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The analytics' channel config (a FlatBuffers table in the app's assets): six strings, the
 * debug ids and channel (slots 0-2) and the release ones (slots 3-5).
 */
public final class ConfigTable extends Table {
    public static ConfigTable getRootAs(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        ConfigTable table = new ConfigTable();
        table.__reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return table;
    }

    private String stringAt(int slot) {
        int offset = __offset(4 + slot * 2);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getVersion() {
        return stringAt(0);
    }

    public String getPlatform() {
        return stringAt(1);
    }

    public String getChannel() {
        return stringAt(2);
    }

    public String getToken() {
        return stringAt(3);
    }

    public String getKeyId() {
        return stringAt(4);
    }

    public String getPayloadUrl() {
        return stringAt(5);
    }
}
