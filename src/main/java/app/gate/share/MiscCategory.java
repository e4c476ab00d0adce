package app.gate.share;

import app.scan.core.ScanType;

public final class MiscCategory extends BaseScanner {

  @Override
  public ScanType getScanType() {
    return ScanType.QQ;
  }
}
