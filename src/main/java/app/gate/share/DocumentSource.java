package app.gate.share;

import app.scan.core.ScanType;

public final class DocumentSource extends ScanSource {

    public static final DocumentSource INSTANCE = new DocumentSource();

    public DocumentSource() {
        super(null);
    }

    @Override
    public ScanType getScanSettings() {
        return ScanType.DOCUMENT;
    }

}
