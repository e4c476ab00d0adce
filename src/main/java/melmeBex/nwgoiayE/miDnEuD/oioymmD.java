package melmeBex.nwgoiayE.miDnEuD;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * FlatBuffers' builder (com.google.flatbuffers.FlatBufferBuilder) under the renamed names that
 * app.update2.TableBuilder uses: adnz starts a table, uo and is add 4-byte fields (an offset and
 * an int), oioymmD adds a boolean and Dwnowom ends the table.
 */
public class oioymmD extends FlatBufferBuilder {

    public void adnz(int fieldCount) {
        startTable(fieldCount);
    }

    public void uo(int slot, int offset, int defaultValue) {
        addOffset(slot, offset, defaultValue);
    }

    public void is(int slot, int value, int defaultValue) {
        addInt(slot, value, defaultValue);
    }

    public void oioymmD(int slot, boolean value, boolean defaultValue) {
        addBoolean(slot, value, defaultValue);
    }

    public int Dwnowom() {
        return endTable();
    }
}
