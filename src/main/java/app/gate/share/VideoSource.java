/*
 * Video scan session that, when started while it is itself already scanning, registers an observer
 * on itself and starts again once that run reports an error or a timeout.
 */
package app.gate.share;

import app.scan.core.CleanError;
import app.scan.core.ScanType;

public final class VideoSource extends ScanSession {

    public static final VideoSource INSTANCE = new VideoSource();

    public VideoSource() {
        super();
    }

    @Override
    public void startScanning() {
        VideoSource videoSource = INSTANCE;
        // Start again once the video scan already running has ended.
        if (videoSource.isScanning()) {

            INSTANCE.addObserver(new ScanObserver() {

                @Override
                public void onError(CleanError error) {
                    // VideoSource.super runs the base start directly, so the restart does not
                    // check isScanning again and cannot queue another observer.
                    VideoSource.super.startScanning();
                }

                @Override
                public void onTimeout(long timeout) {
                    VideoSource.super.startScanning();
                }

            });

        } else {

            super.startScanning();

        }
    }

    @Override
    public ScanType getScanSettings() {
        return ScanType.VIDEO;
    }

}
