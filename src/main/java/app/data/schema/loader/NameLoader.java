package app.data.schema.loader;

import ad.loader.impl.codec.StringDecoder;

import java.util.List;

import app.core.device.DeviceIdCollector;
import app.core.sdk.SdkFacade;
import sdk.common.core.appinfo.PrefsStore;

public class NameLoader {
    public static List<String> listNames() {
        if (PrefsStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) > 0) {
            return DeviceIdCollector.getDeviceIds(SdkFacade.getContext());
        }
        return null;
    }
}
