package melmeBex.nwgoiayE.miDnEuD;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * FlatBuffers' table base under the renamed names that the app's tables in app.update2 use: the
 * field oioymmD is the table's position and miDnEuD its buffer. Reading goes through the library
 * (com.google.flatbuffers.Table): miDnEuD(slot) is the field offset, oioymmD(offset) the indirect
 * offset, MivaRex the string, ogzasyamn the vector length and quadaNix the vector start.
 */
public class miDnEuD extends Table {
    public int oioymmD;
    public ByteBuffer miDnEuD;

    private void at() {
        __reset(oioymmD, miDnEuD);
    }

    public int miDnEuD(int vtableOffset) {
        at();
        return __offset(vtableOffset);
    }

    public int oioymmD(int offset) {
        at();
        return __indirect(offset);
    }

    public String MivaRex(int offset) {
        at();
        return __string(offset);
    }

    public int ogzasyamn(int offset) {
        at();
        return __vector_len(offset);
    }

    public int quadaNix(int offset) {
        at();
        return __vector(offset);
    }
}
