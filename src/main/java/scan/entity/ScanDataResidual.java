package scan.entity;

import androidx.room.Entity;

/**
 * 残留文件扫描结果表。
 */
@Entity(tableName = "scan_data_residual")
public final class ScanDataResidual extends ScanDataBase {}
