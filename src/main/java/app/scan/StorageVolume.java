package app.scan;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value object for one external storage root.
 */
public final class StorageVolume {
    public final String rootPath;
    public final int storageType;
    public final DeviceStorageItem deviceStorageItem;

    public StorageVolume(String path, int type, DeviceStorageItem item) {
        this.rootPath = path;
        this.storageType = type;
        this.deviceStorageItem = item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StorageVolume)) return false;
        StorageVolume other = (StorageVolume) o;
        // areEqual is null-aware, unlike the hashCode below.
        if (!Intrinsics.areEqual(rootPath, other.rootPath)) return false;
        if (storageType != other.storageType) return false;
        if (!Intrinsics.areEqual(deviceStorageItem, other.deviceStorageItem)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when rootPath is null, although equals accepts null.
        int result = rootPath.hashCode();
        // Standard 31-multiplier combination over the same three fields equals compares, so equal
        // items hash alike.
        result = result * 31 + storageType;
        result = result * 31 + (deviceStorageItem == null ? 0 : deviceStorageItem.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StorageVolume(rootPath=" + rootPath + ", storageType=" + storageType + ", deviceStorageItem=" + deviceStorageItem + ")";
    }
}
