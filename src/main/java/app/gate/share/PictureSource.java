package app.gate.share;

import app.scan.core.ScanType;

public final class PictureSource extends ScanSource {

    public static final PictureSource INSTANCE = new PictureSource();

    public PictureSource() {
        super(null);
    }

    @Override
    public ScanType getScanSettings() {
        return ScanType.IMAGE;
    }

}
