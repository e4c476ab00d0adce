package app.gate.share;

import app.scan.core.ScanType;

public final class DownloadCategory extends ScanCategory {
  public static final DownloadCategory INSTANCE = new DownloadCategory();

  public DownloadCategory() {
    super(null);
  }

  @Override
  public ScanType getScanSettings() {
    return ScanType.DOWNLOAD;
  }
}
