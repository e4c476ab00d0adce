/*
 * SQLite helper that creates the single virusInformation table holding one row per flagged app or
 * file.
 */
package virus.store;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import sdk.core.AppContextHolder;

public final class VirusDbHelper extends SQLiteOpenHelper {
    public VirusDbHelper() {
        // Uses the global application context, a database file named after the table, and schema
        // version 1.
        super(AppContextHolder.getContext(), "virusInformation", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("CREATE TABLE virusInformation ( _id INTEGER PRIMARY KEY AUTOINCREMENT,_pkg TEXT,_name TEXT,_safe_level INTEGER,_time INTEGER,_path TEXT,_virus_name TEXT,_virus_des TEXT,_install INTEGER,_virus_type INTEGER);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }
}
