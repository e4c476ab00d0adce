package app.scan.config;

/**
 * Units accepted by ScanRules.Builder.setLargeFileSize; every unit is converted to whole MB.
 */
public enum SizeUnit {
    BYTE,   // Byte
    KB,     // Kilobyte (1 KB = 1024 Bytes)
    MB,     // Megabyte (1 MB = 1024 KB)
    GB       // Gigabyte (1 GB = 1024 MB)
}
