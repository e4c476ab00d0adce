package app.update2;

import android.database.sqlite.SQLiteDatabase;

/**
 * Table "e": the experiments ExperimentManager runs, one row per fid/lid/vid, with the config keys
 * they cover (comma-joined), their end time and whether they have begun.
 */
public final class ExperimentTableMigration implements SchemaMigration {

    @Override
    public final String createSql() {
        return "CREATE TABLE IF NOT EXISTS e (_id INTEGER PRIMARY KEY,fid TEXT,lid TEXT,vid TEXT,ver INTEGER,e_t INTEGER,sc TEXT,st INTEGER,UNIQUE(fid,lid,vid));";
    }

    @Override
    public final void migrate(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
