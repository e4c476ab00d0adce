/*
 * Declares a Room database over ImageRecycle entities at schema version 2 and shares one instance
 * through getInstance, which builds it lazily with a double-checked lock on the class. Callers
 * reach records through getItemRecycleDao. A version 1 file is upgraded by MIGRATION_1_2, and any
 * other upgrade with no migration path falls back to destructive migration, which drops existing
 * data.
 */
package trade.cleanup.matrices.recycle;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.dao.ImageRecycle;
import app.db.dao.RecycleItemDao;
import ad.loader.impl.StringDecoder;

@Database(entities = {ImageRecycle.class}, version = 2, exportSchema = false)
public abstract class ItemRecycleDatabase extends RoomDatabase {
    // Shared singleton, null until the first getInstance call that supplies a non-null context.
    public static ItemRecycleDatabase instance;

    // File name handed to Room.databaseBuilder, computed once at class load by
    // StringDecoder.decode.
    public static final String DATABASE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public abstract RecycleItemDao getItemRecycleDao();

    // Returns null when no instance exists yet and no context is given to create one.
    public static ItemRecycleDatabase getInstance(Context context) {
        if(instance == null) {
            if (context == null) {
                return null;
            }
            synchronized (ItemRecycleDatabase.class) {
                if (instance == null) {
                    // The application context is used so the long-lived singleton does not keep
                    // the caller's context, such as an Activity, alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            ItemRecycleDatabase.class, DATABASE_NAME)
                            .addMigrations(MIGRATION_1_2)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    // Room runs this when it opens a file at version 1; its two statements execute in order, and
    // if either throws, the upgrade fails.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            database.execSQL(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    };
}
