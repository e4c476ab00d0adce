/*
 * Deep clean scan session that holds back its start while the APK session is scanning, and starts
 * from that session's error or timeout callback instead; ApkSource keeps the mirror rule.
 */
package app.gate.share;

import app.scan.core.CleanError;
import app.scan.core.ScanType;

public final class DeepCleanSource extends ScanSession {

    public static final DeepCleanSource INSTANCE = new DeepCleanSource();

    public DeepCleanSource() {
        super();
    }

    @Override
    public void startScanning() {
        ApkSource apkSource = ApkSource.INSTANCE;
        // Wait until the APK scan has ended before starting.
        if (apkSource.isScanning()) {

            apkSource.addObserver(new ScanObserver() {

                @Override
                public void onError(CleanError error) {
                    // DeepCleanSource.super runs the base start directly, so the callback never
                    // re-checks the APK session or defers again.
                    DeepCleanSource.super.startScanning();
                }

                @Override
                public void onTimeout(long timeout) {
                    DeepCleanSource.super.startScanning();
                }

            });

        } else {

            super.startScanning();

        }
    }

    @Override
    public ScanType getScanSettings() {
        return ScanType.DEEP_CLEAN;
    }

}
