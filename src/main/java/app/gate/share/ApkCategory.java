/*
 * A BaseScanner variant that reports ScanType.APK as its scan type.
 */
package app.gate.share;

import app.scan.core.ScanType;

public final class ApkCategory extends BaseScanner {

  @Override
  public ScanType getScanType() {
    return ScanType.APK;
  }
}
