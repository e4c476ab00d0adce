/*
 * Creates the schema of a separate cache database file, with a pathinfo table whose pathid is
 * text, a query_desc table holding an id, a language and a text for each description, and a pkg
 * table keyed by a unique package name. All statements run in one transaction that commits only
 * after every one of them has run.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper class for database operations.
 */
public class NewCacheDbHelper extends SQLiteOpenHelper {
	public NewCacheDbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.beginTransaction();
		db.execSQL("CREATE TABLE IF NOT EXISTS pathinfo(\n" + "\t_id     integer primary key autoincrement,\n"
				+ "\tpathtype\tinteger\tdefault(0),\n" + "\tpathid\ttext,\n" + "\tpath\ttext,\n"
				+ "\tcleantype\tinteger default(0),\n" + "\tcleanlevel\tinteger default (0),\n" + "\tpkgid\tinteger,\n"
				+ "\tcleanadv\tinteger default (0),\n" + "\tcleanpro\tinteger default (0),\n" + "\tlangdesc\ttext\n" + "\t)");

		db.execSQL("CREATE TABLE IF NOT EXISTS query_desc(\n" + "\t_id\tinteger primary key autoincrement,\n"
				+ "\tdesc_id\ttext,\n" + "\tdesc_lang\ttext,\n" + "\tdesc_text\ttext,\n"
				+ "\tCONSTRAINT uniid UNIQUE(_id)\n" + "\t)");

		// A second row with the same pkg_name fails the uniqueness constraint, while pkg_version
		// carries no constraint.
		db.execSQL("CREATE TABLE IF NOT EXISTS pkg(\n" + "\t_id\tinteger primary key autoincrement,\n"
				+ "\tpkg_name\ttext,\n" + "\tpkg_version\ttext,\n" + "\tCONSTRAINT unipkgname UNIQUE(pkg_name)\n"
				+ "\t)");

		db.execSQL("CREATE INDEX IF NOT EXISTS pkgidindex ON pathinfo(pkgid)");

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Not used
	}

	/**
	 * Its own file name keeps this schema apart from the one stored in mf_cache.db.
	 */
	public static final String DB_NAME = "mf_cache_new.db";
	public static final int DB_VERSION = 1;
}
