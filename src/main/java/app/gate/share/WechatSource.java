/*
 * WeChat scan session: a ScanSession whose getScanSettings() reports ScanType.WECHAT, shared as
 * INSTANCE.
 */
package app.gate.share;

import app.scan.core.ScanType;

public final class WechatSource extends ScanSession {

    public static final WechatSource INSTANCE = new WechatSource();

    public WechatSource() {
        super();
    }

    @Override
    public ScanType getScanSettings() {
        return ScanType.WECHAT;
    }

}
