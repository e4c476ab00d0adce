package app.gate.share;

import app.scan.core.ScanType;

/**
 * A BaseScanner variant whose scan type is ScanType.DEEP_CLEAN.
 */
public final class DeepCleanCategory extends BaseScanner {

  @Override
  public ScanType getScanType() {
    return ScanType.DEEP_CLEAN;
  }
}
