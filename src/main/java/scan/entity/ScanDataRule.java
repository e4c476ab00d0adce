package scan.entity;

import androidx.room.Entity;

/**
 * 按规则扫描的结果表。
 */
@Entity(tableName = "scan_data_rule")
public final class ScanDataRule extends ScanDataBase {}
