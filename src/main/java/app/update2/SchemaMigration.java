package app.update2;

import android.database.sqlite.SQLiteDatabase;

/** One table of the update store: the SQL that creates it and its steps between versions. */
public interface SchemaMigration {
    String createSql();

    void migrate(SQLiteDatabase database, int oldVersion, int newVersion);
}
