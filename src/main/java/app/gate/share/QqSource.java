/*
 * QQ scan session: a ScanSession whose getScanSettings() reports ScanType.QQ, shared as INSTANCE.
 */
package app.gate.share;

import app.scan.core.ScanType;

public final class QqSource extends ScanSession {

    public static final QqSource INSTANCE = new QqSource();

    public QqSource() {
        super();
    }

    @Override
    public ScanType getScanSettings() {
        return ScanType.QQ;
    }

}
