/*
 * Picture scan session; its getScanSettings() returns ScanType.IMAGE, the same type ImageSource
 * reports.
 */
package app.gate.share;

import app.scan.core.ScanType;

public final class PictureSource extends ScanSession {

    public static final PictureSource INSTANCE = new PictureSource();

    public PictureSource() {
        super();
    }

    @Override
    public ScanType getScanSettings() {
        return ScanType.IMAGE;
    }

}
