package app.update2;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import sdk.core.AppContextHolder;

/** The pending file records (table "f"): a record leaves it once its file is in place. */
public final class DownloadStore {
    public static final DownloadStore INSTANCE = new DownloadStore();

    private DownloadStore() {
    }

    private static UpdateDatabase open() {
        return new UpdateDatabase(AppContextHolder.getContext());
    }

    public void removeRecord(DownloadRecord record) {
        try (UpdateDatabase helper = open()) {
            helper.getWritableDatabase().delete("f", "f_n = ?", new String[]{record.fileName});
        }
    }

    /** Files found already on disk: their records all leave the table in one transaction. */
    public void markDownloaded(List<DownloadRecord> records) {
        if (records == null || records.isEmpty()) {
            return;
        }
        try (UpdateDatabase helper = open()) {
            Tables tables = new Tables(helper.getWritableDatabase());
            try {
                tables.database.beginTransaction();
                for (DownloadRecord record : records) {
                    tables.database.delete("f", "f_n = ?", new String[]{record.fileName});
                }
                tables.database.setTransactionSuccessful();
            } finally {
                tables.endTransactionSafely();
            }
        }
    }

    private static final class Tables extends SqlDatabaseBase {
        Tables(SQLiteDatabase db) {
            super(db);
        }
    }
}
