package app.gate.share;

import app.scan.core.ScanType;

public final class WechatSource extends ScanSource {

    public static final WechatSource INSTANCE = new WechatSource();

    public WechatSource() {
        super(null);
    }

    @Override
    public ScanType getScanSettings() {
        return ScanType.WECHAT;
    }

}
