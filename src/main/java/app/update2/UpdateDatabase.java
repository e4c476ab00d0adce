package app.update2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The update store's database: table "f" (file records), "m_t" (meta) and "e" (experiments), at schema version 2. */
public final class UpdateDatabase extends SQLiteOpenHelper {
    public static final String NAME = "cloud_update.db";
    public static final int VERSION = 2;
    private static final SchemaMigration[] TABLES = {new FileTableMigration(), new MetaTableMigration(), new ExperimentTableMigration()};

    public UpdateDatabase(Context context) {
        super(context.getApplicationContext(), NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (SchemaMigration table : TABLES) {
            db.execSQL(table.createSql());
        }
    }

    /** A version 2 file made before the experiments table gets it here. */
    @Override
    public void onOpen(SQLiteDatabase db) {
        if (!db.isReadOnly()) {
            db.execSQL(new ExperimentTableMigration().createSql());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (SchemaMigration table : TABLES) {
            db.execSQL(table.createSql());
            table.migrate(db, oldVersion, newVersion);
        }
    }
}
