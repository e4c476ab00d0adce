package app.battery;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.power.battery.UsageEventEntry;

/** The battery-record store: one row per recorded battery reading. */
public final class BatteryDatabase extends SQLiteOpenHelper {
    private static volatile BatteryDatabase instance;

    private final Context context;

    public final BatteryDao batteryDao = new BatteryDao();

    private BatteryDatabase(Context context) {
        super(context, "battery_records.db", null, 1);
        this.context = context;
    }

    /** The store of the given context's application (a new application gets its own). */
    public static BatteryDatabase getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            synchronized (BatteryDatabase.class) {
                if (instance == null || instance.context != app) {
                    instance = new BatteryDatabase(app);
                }
            }
        }
        return instance;
    }

    public BatteryDao getBatteryDao() {
        return batteryDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE readings (time INTEGER NOT NULL, level INTEGER NOT NULL, plugged INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final class BatteryDao {
        BatteryDao() {
        }

        public void insert(UsageEventEntry entry) {
            ContentValues values = new ContentValues();
            values.put("time", entry.getTimestamp());
            values.put("level", entry.getLevel());
            values.put("plugged", entry.isPlugged() ? 1 : 0);
            getWritableDatabase().insert("readings", null, values);
        }

        /** The readings from start to end (inclusive), oldest first. */
        public ArrayList<UsageEventEntry> queryRecords(long start, long end) {
            ArrayList<UsageEventEntry> list = new ArrayList<>();
            try (Cursor c = getReadableDatabase().rawQuery(
                    "SELECT time, level, plugged FROM readings WHERE time >= ? AND time <= ? ORDER BY time",
                    new String[]{String.valueOf(start), String.valueOf(end)})) {
                while (c.moveToNext()) {
                    list.add(new UsageEventEntry(c.getLong(0), c.getInt(1), c.getInt(2) != 0));
                }
            }
            return list;
        }
    }
}
