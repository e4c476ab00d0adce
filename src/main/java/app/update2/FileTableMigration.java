/*
 * Gives the create statement for table f. When upgrading from any version below 2 to exactly 2, it
 * deletes all of the table's rows instead of altering its columns.
 */
package app.update2;

import android.database.sqlite.SQLiteDatabase;

public final class FileTableMigration implements SchemaMigration {

    @Override
    public final String createSql() {
        return "CREATE TABLE IF NOT EXISTS f (_id INTEGER PRIMARY KEY,f_n TEXT,f_f_n TEXT,fs INTEGER,st INTEGER,d_u TEXT,d_m TEXT,d_s INTEGER,v_c INTEGER,m_d TEXT,a TEXT);";
    }

    @Override
    public final void migrate(SQLiteDatabase database, int oldVersion, int newVersion) {
        // An upgrade from 1 straight to 3 skips this branch, so the rows are kept.
        if (oldVersion < 2 && newVersion == 2) {
            database.delete("f", null, null);
        }
    }
}
