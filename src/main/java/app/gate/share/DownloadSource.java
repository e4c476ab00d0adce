/*
 * BaseScanner variant whose getScanType() reports ScanType.DOWNLOAD.
 */
package app.gate.share;

import app.scan.core.ScanType;

public final class DownloadSource extends BaseScanner {

    @Override
    public ScanType getScanType() {
        return ScanType.DOWNLOAD;
    }

}
