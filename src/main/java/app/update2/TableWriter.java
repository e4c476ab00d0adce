/*
 * Writes flat-buffer data. writeRecord builds a three-slot table from offsets the caller has
 * already written to the builder, and writeIntVector writes an int vector.
 */
package app.update2;

import serial.flat.core.BufferBuilder;
import serial.flat.core.TableBase;

public final class TableWriter extends TableBase {
    public static int writeRecord(BufferBuilder builder, int idOffset, int nameOffset, int keyOffset) {
        builder.startTable(3);
        builder.putInt(2, keyOffset, 0);
        builder.putOffset(1, nameOffset, 0);
        builder.putOffset(0, idOffset, 0);
        return builder.endTable();
    }

    public static int writeIntVector(BufferBuilder builder, int[] intList) {
        builder.startVector(4, intList.length, 4);
        // Elements are added from last to first, e.g. {1, 2, 3} goes in as 3, 2, 1. An empty array
        // adds nothing and ends an empty vector.
        int i = intList.length - 1;
        while (i >= 0){
            int idx = intList[i];
            builder.addVectorInt(idx);
            i--;
        }
        return builder.endVector();
    }
}
