/*
 * Holds a snapshot of one storage location's free and total byte counts, with value-style equality
 * and hashing. Its nested reader builds such snapshots from StatFs block counts.
 */
package app.scan;

import android.os.StatFs;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceStorageItem {
    public final long freeSize;
    public final long totalSize;
    public final String path;
    /**
     * A shared, stateless reader that StorageLocator uses to size each volume it reports.
     */
    public static final StatFsReader reader = new StatFsReader();

    public DeviceStorageItem(long freeSize, long totalSize, String path) {
        this.freeSize = freeSize;
        this.totalSize = totalSize;
        this.path = path;
    }

    public String toString() {
        return "DeviceStorageItem(freeSize=" + this.freeSize + ", totalSize=" + this.totalSize + ", path=" + this.path + ")";
    }

    public int hashCode() {
        int result = Long.hashCode(this.freeSize);
        result = 31 * result + Long.hashCode(this.totalSize);
        result = 31 * result + (this.path == null ? 0 : this.path.hashCode());
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeviceStorageItem)) return false;
        DeviceStorageItem other = (DeviceStorageItem) obj;
        if (this.freeSize != other.freeSize) return false;
        if (this.totalSize != other.totalSize) return false;
        // areEqual treats two null paths as equal, which matches hashCode using 0 for a null path.
        return Intrinsics.areEqual(this.path, other.path);
    }

    public static final class StatFsReader {
        public final DeviceStorageItem read(String path) {
            StatFs stat = new StatFs(path);
            long blockSize = stat.getBlockSizeLong();
            // Sizes are block size times block count; for example, 4096-byte blocks with 1000
            // blocks give 4,096,000 bytes. The free figure counts only blocks available to
            // applications, not reserved ones.
            long totalBytes = blockSize * stat.getBlockCountLong();
            long freeBytes = blockSize * stat.getAvailableBlocksLong();
            return new DeviceStorageItem(freeBytes, totalBytes, path);
        }
    }
}
