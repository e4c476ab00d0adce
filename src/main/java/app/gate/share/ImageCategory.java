package app.gate.share;

import app.scan.core.CleanError;
import app.scan.core.ScanType;

/**
 * A ScanSession variant for ScanType.IMAGE. If the shared INSTANCE is already scanning, it
 * registers an observer and starts the base scan only when that observer reports a timeout or an
 * error.
 */
public final class ImageCategory extends ScanSession {
  public static final ImageCategory INSTANCE = new ImageCategory();

  public ImageCategory() {
    super();
  }

  // Run the base scan
  private void startBaseScanning() {
    super.startScanning();
  }

  // Check if already scanning
  @Override
  public void startScanning() {
    // The check reads INSTANCE, not this, so a separately constructed object also waits on the
    // shared one.
    if (ImageCategory.INSTANCE.isScanning()) {
      ImageCategory.INSTANCE.addObserver(new ScanObserver() {
         @Override
         public void onTimeout(long size) {
            startBaseScanning();
         }

         @Override
         // This is called when scan fails
         public void onError(CleanError cleanError) {
            startBaseScanning();
         }
      });
    } else {
      startBaseScanning();
    }
  }

  @Override
  public ScanType getScanSettings() {
    return ScanType.IMAGE;
  }
}
