package serial.flat.core;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * FlatBuffers' builder (com.google.flatbuffers.FlatBufferBuilder) under the names that
 * app.update2.TableWriter uses.
 */
public class BufferBuilder extends FlatBufferBuilder {

    public void putInt(int slot, int value, int defaultValue) {
        addInt(slot, value, defaultValue);
    }

    public void putOffset(int slot, int offset, int defaultValue) {
        addOffset(slot, offset, defaultValue);
    }

    public void addVectorInt(int value) {
        addInt(value);
    }
}
