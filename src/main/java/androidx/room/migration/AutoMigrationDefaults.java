/*
 * A static onPostMigrate that takes the spec and the database and does nothing with either.
 */
package androidx.room.migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrationDefaults {
	public static void onPostMigrate(AutoMigrationSpec autoMigrationSpec,
			SupportSQLiteDatabase db) {
	}

}
