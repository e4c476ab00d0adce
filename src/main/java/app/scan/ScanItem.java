/*
 * Mutable record for one entry found by a scan, with path, sizes, timestamps, flags, labels and an
 * optional list of child entries. ScanItemRecord holds a key, label, size, timestamp and name, and
 * a ScanItem keeps a set of them in listeners. Both types draw their ids from one shared counter.
 */
package app.scan;

import app.scan.core.FileType;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class ScanItem {

    /**
     * Shared by ScanItem and ScanItemRecord, so both kinds take numbers from one id sequence.
     */
    public static final IdSource idSource = new IdSource();
    /**
     * Starts at 0 and is advanced with incrementAndGet, so the first id handed out is 1; the
     * atomic increment keeps ids distinct across threads.
     */
    public static AtomicLong idCounter = new AtomicLong(0);
    /**
     * Assigned at construction: if the first two objects built are a ScanItem and then a
     * ScanItemRecord, they get ids 1 and 2.
     */
    public long id = idSource.nextId();
    public String path = "";
    public String name;
    public long sizeBytes;
    public boolean isReadable;
    public boolean isHidden;
    public boolean isLink;
    public long lastAccess;
    public int depth;
    public int level;
    public String label = "";
    public String alias = "";
    public long modifiedTime;
    public String summary = "";
    public String extension = "";
    public FileType state = FileType.UN_KNOW;
    public String title;
    public boolean isVisible = true;
    public String displayName = "";
    public boolean isSelectable;
    public boolean isEnabled = true;
    public boolean isSelected;
    public String owner = "";
    public String sourcePath;
    public String description = "";
    public String category = "";
    public Set<String> tags;
    /**
     * Starts at -1, as do sortKey and dateAdded, whereas sizeBytes and totalSize start at 0.
     */
    public long fileSize = -1;
    public int sortOrder;
    public String parentPath;
    public Set<ScanItemRecord> listeners;
    public String rootPath;

    public int sortKey = -1;
    /**
     * Copy-on-write list: iteration sees a snapshot that concurrent adds cannot break, at the cost
     * of copying the array on each write.
     */
    public CopyOnWriteArrayList<ScanItem> children;
    /**
     * Kind of entry the scanner found (cache, residue, APK...), which DataItem maps to its code.
     */
    public int typeCode;
    public long totalSize;
    public long dateAdded = -1L;
    public String groupKey;
    public String extraLabel;
    public boolean expanded;
    public String rawName;
    public String itemName;
    public String suffix;
    public String filePath;
    public boolean isBroken;
    public int kind;
    public int mode;
    public String tag;

    /**
     * Returns sizeBytes, not fileSize or totalSize.
     */
    public final long getRawSize() {
        return sizeBytes;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getPath() {
        return path;
    }

    public final boolean isBroken() {
        return isBroken;
    }

    public final long getId() {
        return id;
    }

    public final String getCategory() {
        return category;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final String getDescription() {
        return description;
    }

    public final boolean isReadable() {
        return isReadable;
    }

    public static final class IdSource {
        public final long nextId() {
            return idCounter.incrementAndGet();
        }
    }

    public static final class ScanItemRecord {
        public String key;
        public String label;
        public long size;
        public long timestamp;
        public String extension;
        public String name;
        public long recordId;
        public FileType category = FileType.UN_KNOW;

        /**
         * Takes a fresh id from the shared counter on each construction; category stays UN_KNOW
         * unless set afterwards.
         */
        public ScanItemRecord(String k, String l, long s, long ts, String e, String n) {
            this.key = k;
            this.label = l;
            this.size = s;
            this.timestamp = ts;
            this.extension = e;
            this.name = n;
            this.recordId = idSource.nextId();
        }
    }
}
