package app.core.main.config;

import ad.loader.impl.strings.Strings2;
import app.analytics.events.LogUtils;
import app.sync.StorageFacade;
import Log2.text.Flags;
import base.context.AppContextHolder;

public final class DeviceState {

    public static final DeviceState INSTANCE=new DeviceState();

    public final boolean isEnabled() {
        return StorageFacade.INSTANCE.readIntValue(
                Strings2.decode(new byte[]{}, new byte[]{}),
                1
        )
                == 1;
    }

    public final String getDeviceId() {
        String deviceId = AppContextHolder.INSTANCE.getDeviceModel();
        if (deviceId != null) {
            return deviceId;
        } else {
            return "";
        }
    }

    public final int getStoredState() {
        return StorageFacade.INSTANCE.readIntValue(
                Strings2.decode(new byte[]{}, new byte[]{}),
                1
        );
    }

    public final int checkNetworkState() {
        int state = StorageFacade.INSTANCE.readIntValue(
                Strings2.decode(new byte[]{}, new byte[]{}),
                Flags.getBoolean(
                        AppContextHolder.INSTANCE.getChannelId3(),
                        Strings2.decode(new byte[]{}, new byte[]{}),
                        false,
                        2,
                        null
                )
                        ? 1
                        : 0
        );

        String stateText;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    stateText = Strings2.decode(new byte[]{}, new byte[]{});
                } else {
                    stateText = Strings2.decode(new byte[]{}, new byte[]{});
                }
            } else {
                stateText = Strings2.decode(new byte[]{}, new byte[]{});
            }
        } else {
            stateText = Strings2.decode(new byte[]{}, new byte[]{});
        }
        LogUtils.logInfoDefault$default(Strings2.decode(new byte[]{}, new byte[]{}) + stateText, null, 2, null);
        return state;
    }

    public final boolean isFlagOn() {
        return StorageFacade.INSTANCE.readIntValue(Strings2.decode(new byte[]{}, new byte[]{}), 1) == 1;
    }

    public final boolean isNotSet() {
        return StorageFacade.INSTANCE.readIntValue(Strings2.decode(new byte[]{}, new byte[]{}), 0) == 0;
    }
}
