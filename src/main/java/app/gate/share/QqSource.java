package app.gate.share;

import app.scan.core.ScanType;

public final class QqSource extends ScanSource {

    public static final QqSource INSTANCE = new QqSource();

    public QqSource() {
        super(null);
    }

    @Override
    public ScanType getScanSettings() {
        return ScanType.QQ;
    }

}
