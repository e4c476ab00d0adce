/*
 * BaseScanner variant whose getScanType() reports ScanType.WECHAT.
 */
package app.gate.share;

import app.scan.core.ScanType;

public final class WechatTypeSource extends BaseScanner {

    @Override
    public ScanType getScanType() {
        return ScanType.WECHAT;
    }

}
