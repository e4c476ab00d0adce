package scan.entity;

import androidx.room.Entity;

/**
 * 常规扫描结果表。
 */
@Entity(tableName = "scan_data_common")
public final class ScanDataCommon extends ScanDataBase {}
