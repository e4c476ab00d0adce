package app.gate.share;

import app.scan.core.ScanType;

/**
 * A ScanSession variant for ScanType.BIG_FILE with a shared INSTANCE. Its constructor only calls
 * super().
 */
public final class BigFileCategory extends ScanSession {
  public static final BigFileCategory INSTANCE = new BigFileCategory();

  public BigFileCategory() {
    super();
  }

  @Override
  public ScanType getScanSettings() {
    return ScanType.BIG_FILE;
  }
}
