package scan.entity;

import androidx.room.Entity;

/**
 * 重复文件扫描结果表。
 */
@Entity(tableName = "scan_data_dup")
public final class ScanDataDup extends ScanDataBase {}
