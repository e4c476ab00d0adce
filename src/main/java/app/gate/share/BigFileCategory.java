package app.gate.share;

import app.scan.core.ScanType;

public final class BigFileCategory extends ScanCategory {
  public static final BigFileCategory INSTANCE = new BigFileCategory();

  public BigFileCategory() {
    super(null);
  }

  @Override
  public ScanType getScanSettings() {
    return ScanType.BIG_FILE;
  }
}
