package app.residual;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import app.util2.DbConfigs;

/**
 * The residual rules database behind ResidualProvider: the file that DbConfigs.rtDbConfig names,
 * so that the residual scanner reads the rules written through the provider. It starts with its
 * tables and no rows.
 */
public class ResidualDbHelper extends SQLiteOpenHelper {
	public ResidualDbHelper(Context context) {
		super(context, new File(new File(context.getFilesDir(), DbConfigs.rtDbConfig.dirName),
				DbConfigs.rtDbConfig.fileName).getAbsolutePath(), null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.beginTransaction();
		// pathquery holds a rule per relative path (the columns of CleanRecord); path_query_tmp
		// has the same columns.
		for (String table : new String[]{"pathquery", "path_query_tmp"}) {
			db.execSQL("CREATE TABLE IF NOT EXISTS " + table + "(pathid integer primary key, dir text,"
					+ " rescode integer, cleantype integer, contenttype integer, cleanadv integer, dirs text,"
					+ " pkgs text, repkgs text, langnamealert text, subdirs text, cleantime integer,"
					+ " suffixinfo text, unincleantime integer, ut integer)");
		}
		db.execSQL("CREATE TABLE IF NOT EXISTS regpathquery(_id integer primary key autoincrement, regpath text,"
				+ " repkgs text, pathid integer)");
		db.execSQL("CREATE TABLE IF NOT EXISTS suffixquery(_id integer primary key, suffix text)");
		db.execSQL("CREATE TABLE IF NOT EXISTS langname(_id integer primary key, name text)");
		db.execSQL("CREATE TABLE IF NOT EXISTS langalert(_id integer primary key, alert text)");
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public static final int DB_VERSION = 1;
}
