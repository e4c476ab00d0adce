/*
 * Creates the schema of the cache database the first time SQLiteOpenHelper opens it, running every
 * CREATE statement in one transaction that is marked successful only after the last one. The
 * tables hold path records linked to packages, unique abbreviation and description strings,
 * package entries, and deep-cache rules with their paths.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper class for database operations.
 */
public class CacheDbHelper extends SQLiteOpenHelper
{
	public CacheDbHelper(Context context)
	{
		// A null cursor factory makes queries on this database return the platform's default
		// cursor.
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.beginTransaction();
		db.execSQL("CREATE TABLE IF NOT EXISTS pathinfo(\n" + "\t_id     integer primary key autoincrement,\n" + "\tpathtype\tinteger\tdefault(0),\n" + "\tpathid\tinteger default(0),\n" + "\tpath\ttext,\n" + "\tcleantype\tinteger default(0),\n" + "\tcleanlevel\tinteger default (0),\n" + "\tpkgid\tinteger,\n"
						+ "\tcleanadv\tinteger default (0),\n" + "\tcleanpro\tinteger default (0),\n" + "\tlangdesc\ttext\n" + "\t)");

		// The UNIQUE constraint makes an insert of an abbreviation that is already stored fail
		// with a constraint error.
		db.execSQL("CREATE TABLE IF NOT EXISTS query_abbrev(\n" + "\t_id\tinteger primary key autoincrement,\n" + "\tabbrev\ttext,\n" + "\tCONSTRAINT uniabbrev UNIQUE(abbrev)\n" + "\t)");

		db.execSQL("CREATE TABLE IF NOT EXISTS abbrev_temp(\n" + "\t_abbrev\ttext,\n" + "\tCONSTRAINT uniabbrev UNIQUE(_abbrev)\n" + "\t)");

		db.execSQL("CREATE TABLE IF NOT EXISTS query_desc(\n" + "\t_id\tinteger primary key autoincrement,\n" + "\t `desc`\ttext,\n" + "\tCONSTRAINT unidesc UNIQUE(`desc`)\n" + "\t)");

		db.execSQL("CREATE TABLE IF NOT EXISTS pkg(\n" + "\t_id\tinteger primary key autoincrement,\n" + "\tpkg_id\tinteger,\n" + "\tut\tinteger,\n" + "\tstat integer,\n" + "\tCONSTRAINT unipkgid UNIQUE(pkg_id)\n" + "\t)");

		// Rows are unique on the combination of rule, rt and pt, so two rows may share a rule as
		// long as rt or pt differs.
		db.execSQL("CREATE TABLE IF NOT EXISTS deep_cache(\n" + "\trule text not null,\n" + "\t_id\tinteger primary key autoincrement,\n" + "\trt text not null,\n" + "\tpt integer,\n" + "\tct integer,size integer,CONSTRAINT unirule UNIQUE(rule,rt,pt)\n" + "\t)");

		db.execSQL("CREATE TABLE IF NOT EXISTS deep_cache_paths(\n" + "\ttid integer,\n" + "\tpath text\n" + "\t)");

		db.execSQL("CREATE INDEX IF NOT EXISTS pkgidindex ON pathinfo(pkgid)");

		// Without this call endTransaction rolls back, and none of the tables or the index are
		// kept.
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Not used
	}

	public static final String DB_NAME = "mf_cache.db";
	public static final int DB_VERSION = 1;
}
