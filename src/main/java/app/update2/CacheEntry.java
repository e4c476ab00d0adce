package app.update2;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * One experiment that ExperimentManager runs: its ids (url = fid, tag = lid, vid), the config keys
 * it covers (scopes), when it ends, and whether it has begun (dirty) and is saved so (pinned).
 * Two entries are the same experiment when their three ids match.
 */
public final class CacheEntry {
    public String url;
    public String tag;
    public String vid;
    public int version;
    public long expiresAt;
    public Set<String> scopes = new HashSet<>();
    public boolean dirty;
    public boolean pinned;

    /** Reads an experiment from an update record's table. */
    public static final Factory FACTORY = new Factory();

    public CacheEntry(String url, String tag, String vid) {
        this.url = url;
        this.tag = tag;
        this.vid = vid;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheEntry)) {
            return false;
        }
        CacheEntry other = (CacheEntry) o;
        return Objects.equals(url, other.url) && Objects.equals(tag, other.tag) && Objects.equals(vid, other.vid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, tag, vid);
    }

    /**
     * An experiment as an update record's table gives it: its id (fid), its name (lid) and its
     * flag, which is both its variant (vid) and its version (1: it starts at once).
     */
    public static final class Factory {
        public CacheEntry read(FlatTableReader table) {
            CacheEntry entry = new CacheEntry(table.readId(), table.readName(), String.valueOf(table.readFlag()));
            entry.version = table.readFlag();
            return entry;
        }
    }
}
