package ad.identity.sdk.device.init;

import android.app.Application;

import iwoE.quadaNix.oioymmD.oioymmD.miDnEuD.BaseInitializer;
import ad.loader.impl.StringDecoder;
import common.config.flags.Settings2;
import common.device.info.DeviceInfoHelper;

public final class IdentitySdkInitializer extends BaseInitializer {
    public static final IdentitySdkInitializer INSTANCE;

    static {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        INSTANCE = new IdentitySdkInitializer();
    }

    @Override
    public void onInit(Application app) {
        Settings2.setTestMode(false);
        DeviceInfoHelper.register(new AppInfoProvider(app));
    }

    public final void initDebug(Application app, boolean testMode) {
        if (testMode) {
            DeviceInfoHelper.startDebug();
        }
    }
}
