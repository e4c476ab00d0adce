package scancache.converters;

/**
 * The scan cache database's type converters, which ScanCacheDB2_Impl names as required.
 */
public final class ScanDataConverters {
}
