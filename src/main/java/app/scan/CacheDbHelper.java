/*
 * Opens the scan cache database at schema version 2 and builds its tables. file_indexer and
 * dup_indexer share one column layout for indexed paths. root_indexer holds root strings, kept
 * distinct by a unique constraint. An index on file_indexer.type serves lookups by type. Upgrading
 * from any older version simply runs creation again.
 */
package app.scan;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheDbHelper extends SQLiteOpenHelper {
   public CacheDbHelper(Context context) {
      // A null cursor factory means the default cursor is used; raising the version number makes
      // existing installs go through onUpgrade.
      super(context, "ce_quicksearcher", (SQLiteDatabase.CursorFactory)null, 2);
   }

   public void onCreate(SQLiteDatabase database) {
      database.beginTransaction();
      database.execSQL("CREATE TABLE IF NOT EXISTS file_indexer(\n\t_id integer primary key autoincrement,\n\t path text not null,\n\trd integer not null,\n\tis_file integer,\n\ttype integer,\n\tst integer default -1,\n\tut integer default -1,\n\tlevel integer default 0,\n\tct integer default -1,\n\turi_path text\n\t)");
      database.execSQL("CREATE TABLE IF NOT EXISTS dup_indexer(\n\t_id integer primary key autoincrement,\n\t path text not null,\n\trd integer not null,\n\tis_file integer,\n\ttype integer,\n\tst integer default -1,\n\tut integer default -1,\n\tlevel integer default 0,\n\tct integer default -1,\n\turi_path text\n\t)");
      database.execSQL("CREATE TABLE IF NOT EXISTS root_indexer(\n\t_id integer primary key autoincrement,\n\trd text not null,\n\tCONSTRAINT uniroot UNIQUE(rd)\n\t)");
      database.execSQL("CREATE INDEX IF NOT EXISTS typeindex ON file_indexer(type)");
      // Without marking success, endTransaction rolls back every statement above, so either all
      // tables and the index exist or none of them do.
      database.setTransactionSuccessful();
      database.endTransaction();
   }

   public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      // Every statement uses IF NOT EXISTS, so running creation again adds any missing table or
      // index but leaves existing tables, their columns and their rows as they are.
      this.onCreate(database);
   }
}
