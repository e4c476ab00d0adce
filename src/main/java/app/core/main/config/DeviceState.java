/*
 * Reads integer settings from StorageFacade under decoded keys and turns them into yes/no flags, a
 * raw value or a logged state code, and also reports the device model from AppContextHolder. The
 * singleton keeps no fields, so each call reads storage afresh and reflects whatever was last
 * written under those keys.
 */
package app.core.main.config;

import ad.loader.impl.StringDecoder;
import app.analytics.events.LogUtils;
import app.sync.StorageFacade;
import kotlin.text.StringsKt;
import sdk.core.AppContextHolder;

public final class DeviceState {

    /**
     * Shared instance; because there are no fields, every result depends only on storage and
     * AppContextHolder.
     */
    public static final DeviceState INSTANCE=new DeviceState();

    /**
     * True only when the stored value is exactly 1; 1 is also passed as the fallback argument, so
     * a setting that reads back the fallback counts as enabled.
     */
    public final boolean isEnabled() {
        return StorageFacade.INSTANCE.readIntValue(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                1
        )
                == 1;
    }

    /**
     * Never returns null: a missing model becomes the empty string, so callers can use the result
     * directly.
     */
    public final String getDeviceId() {
        String deviceId = AppContextHolder.getDeviceModel();
        if (deviceId != null) {
            return deviceId;
        } else {
            return "";
        }
    }

    public final int getStoredState() {
        return StorageFacade.INSTANCE.readIntValue(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                1
        );
    }

    /**
     * The fallback is chosen by channel: 1 when getChannelId3 matches the decoded text
     * case-sensitively (false means no ignoreCase), otherwise 0.
     */
    public final int checkNetworkState() {
        int state = StorageFacade.INSTANCE.readIntValue(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringsKt.equals(
                        AppContextHolder.getChannelId3(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        false
                )
                        ? 1
                        : 0
        );

        // Picks a label only for the log line: 0, 1 and 2 each get their own, and any other value,
        // e.g. 5, reaches the innermost fallback; the returned state is unchanged.
        String stateText;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    stateText = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    stateText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                stateText = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            stateText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Mask 2 makes the Kotlin default-argument bridge use the default for the second
        // parameter, so the null passed there has no effect.
        LogUtils.logInfo$default(StringDecoder.decode(new byte[]{}, new byte[]{}) + stateText, null, 2, null);
        return state;
    }

    public final boolean isFlagOn() {
        return StorageFacade.INSTANCE.readIntValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 1) == 1;
    }

    public final boolean isNotSet() {
        // Fallback here is 0, so a value equal to the fallback counts as not set; any non-zero
        // stored value gives false.
        return StorageFacade.INSTANCE.readIntValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 0;
    }
}
