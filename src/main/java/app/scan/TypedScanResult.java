/*
 * Holds the entries a scan found for one type code, along with a map of entry lists keyed by a
 * long, an owning item, a level, a total size and optional stats; equality and hashing depend on
 * the type alone.
 */
package app.scan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TypedScanResult {
    /**
     * Final and the sole input to equals and hashCode, so the hash stays the same while the items
     * change.
     */
    public final int type;
    public CopyOnWriteArrayList<ScanItem> items;
    public HashMap<Long, ArrayList<ScanItem>> itemsByKey;
    public ScanItem owner;
    public int level;
    public long totalSize;
    /** Totals of a result rebuilt from the database (see ScanResultCache). */
    public app.stats.ScanStats stats;

    public TypedScanResult(int t) {
        this.type = t;
        this.items = new CopyOnWriteArrayList<>();
        this.itemsByKey = new HashMap<>();
    }

    /**
     * Replaces the list reference rather than copying entries, so the caller's list becomes this
     * result's list.
     */
    public final void setItems(CopyOnWriteArrayList<ScanItem> i) {
        this.items = i;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypedScanResult)) return false;
        TypedScanResult other = (TypedScanResult) o;
        // Two results with the same type compare equal whatever their items, so a HashSet keeps
        // only one result per type and a map treats them as the same key.
        return type == other.type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "TypedScanResult(type=" + type + ")";
    }
}
