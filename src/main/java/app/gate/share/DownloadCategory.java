package app.gate.share;

import app.scan.core.ScanType;

/**
 * A ScanSession variant for ScanType.DOWNLOAD. getScanSettings returns that constant, and INSTANCE
 * gives a shared object.
 */
public final class DownloadCategory extends ScanSession {
  public static final DownloadCategory INSTANCE = new DownloadCategory();

  public DownloadCategory() {
    super();
  }

  @Override
  public ScanType getScanSettings() {
    return ScanType.DOWNLOAD;
  }
}
