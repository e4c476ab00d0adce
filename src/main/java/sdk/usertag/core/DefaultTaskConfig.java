package sdk.usertag.core;

import dradaRo.cysaTro.oioymmD.carrier.DeviceInfo;
import sdk.base.common.util.NibbleCodec;

public class DefaultTaskConfig implements TaskConfig {
    public static final byte[] classRef = new byte[0];
    @Override
    public boolean isEnabled() {
        return DeviceInfo.isSupportedDevice();
    }

    @Override
    public String getAppId() {
        return null;
    }

    @Override
    public String getName() {
        return NibbleCodec.swapNibblesToString(classRef);
    }

    @Override
    public String getAppKey() {
        return null;
    }

    @Override
    public boolean isTestMode() {
        return false;
    }
}
