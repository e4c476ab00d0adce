package app.data.schema.loader;

import ad.loader.impl.StringDecoder;

import java.util.List;

import app.core.device.DeviceIdCollector;
import sdk.core.AppContextHolder;
import sdk.common.core.appinfo.PrefsStore;

public class NameLoader {
    public static List<String> listNames() {
        if (PrefsStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) > 0) {
            return DeviceIdCollector.getDeviceIds(AppContextHolder.getContext());
        }
        return null;
    }
}
