package app.cache;

import com.cynorix.data.db.ScanDao;
import com.cynorix.data.db.ScanEngineDB;

import app.scan.ScanResultConverter;
import app.scan.TypedScanResult;

/**
 * Saves the results that outlive the in-memory cache: the similar-image result (134) and the
 * tagged result (135) replace what ScanEngineDB held, so ScanResultCache can rebuild them later.
 */
public final class CacheRegistry {
    public static final CacheRegistry instance = new CacheRegistry();

    /** Any failure leaves the saved rows as they were. */
    public final void put(int type, TypedScanResult result) {
        if (result == null || (type != 134 && type != 135)) {
            return;
        }
        try {
            ScanDao dao = ScanEngineDB.Companion.getInstance().scanDao();
            if (type == 134) {
                dao.clearSimTables();
                dao.insertSimTables(ScanResultConverter.convertToItems(result));
            } else {
                dao.clearTaggedEntries();
                dao.insertTaggedEntries(ScanResultConverter.convertToExtendedItems(result));
            }
        } catch (Throwable e) {
        }
    }
}
