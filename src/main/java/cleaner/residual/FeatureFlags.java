package cleaner.residual;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.clean2.CleanNode;
import app.util2.DbConfigs;

/**
 * Loads the residual rules saved on the device (the rules database's pathquery table) for the
 * given relative paths, while the scan runs.
 */
public final class FeatureFlags {
    private final BooleanSupplier running;
    /** The state of a cloud load; the rules here are read from the device, so it stays null. */
    public LoadState loadState;

    public FeatureFlags(BooleanSupplier running) {
        this.running = running;
    }

    /** Each rule found is keyed by its relative path (the dir column). */
    public Map<String, CleanNode> loadItems(Context context, Collection<String> keys, int level) {
        Map<String, CleanNode> rules = new HashMap<>();
        String dbPath = DbConfigs.rtDbConfig.resolvePath(context);
        if (TextUtils.isEmpty(dbPath)) {
            return rules;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
        try {
            for (String key : keys) {
                if (!running.getAsBoolean()) {
                    break;
                }
                try (Cursor cursor = db.rawQuery("select * from pathquery where dir = ?", new String[]{key})) {
                    if (cursor.moveToFirst()) {
                        CleanNode rule = new CleanNode();
                        rule.entryTag = key;
                        rule.path = key;
                        rule.pathId = cursor.getInt(cursor.getColumnIndexOrThrow("pathid"));
                        rule.minLevel = cursor.getInt(cursor.getColumnIndexOrThrow("rescode"));
                        rule.version = cursor.getInt(cursor.getColumnIndexOrThrow("cleantype"));
                        rule.size = cursor.getInt(cursor.getColumnIndexOrThrow("contenttype"));
                        rule.enabled = cursor.getInt(cursor.getColumnIndexOrThrow("cleanadv"));
                        rule.dirs = cursor.getString(cursor.getColumnIndexOrThrow("dirs"));
                        rule.langNameAlert = cursor.getString(cursor.getColumnIndexOrThrow("langnamealert"));
                        rule.cleanTime = cursor.getInt(cursor.getColumnIndexOrThrow("cleantime"));
                        rule.parsePipeEntries();
                        rules.put(key, rule);
                    }
                }
            }
        } finally {
            db.close();
        }
        return rules;
    }

    /** Each load opens and closes the database itself, so nothing is left to release. */
    public static void release(Context context) {
    }

    public static final class LoadState {
        public boolean complete;

        public boolean isComplete() {
            return complete;
        }
    }
}
