/*
 * Document scan session: a ScanSession whose getScanSettings() reports ScanType.DOCUMENT, shared
 * as INSTANCE.
 */
package app.gate.share;

import app.scan.core.ScanType;

public final class DocumentSource extends ScanSession {

    public static final DocumentSource INSTANCE = new DocumentSource();

    public DocumentSource() {
        super();
    }

    @Override
    public ScanType getScanSettings() {
        return ScanType.DOCUMENT;
    }

}
