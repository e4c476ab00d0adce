/*
 * Holds a SQLiteDatabase for subclasses and offers two cleanup helpers that swallow failures: one
 * closes a cursor and the other ends an open transaction.
 */
package app.update2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import dradaRo.cysaTro.oioymmD.carrier.Streams;

public abstract class SqlDatabaseBase {
    public final SQLiteDatabase database;

    public SqlDatabaseBase(SQLiteDatabase db) {
        this.database = db;
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor == null) {
            return;
        }
        // From API 16 on, the cursor is closed through Streams.closeQuietly. On older versions it
        // is closed directly, and any exception is ignored.
        int version = Build.VERSION.SDK_INT;
        if (version >= 16) {
            Streams.closeQuietly(cursor);
        } else {
            try {
                cursor.close();
            } catch (Exception e) {
            }
        }
    }

    public final void endTransactionSafely() {
        try {
            // endTransaction is only called while a transaction is open, and any exception from
            // the check or the call is dropped.
            boolean inTransaction = database.inTransaction();
            if (inTransaction) {
                database.endTransaction();
            }
        } catch (Exception e) {
        }
    }
}
