package scan.entity;

/**
 * 各扫描结果表的共同基类。
 */
public class ScanDataBase {}
