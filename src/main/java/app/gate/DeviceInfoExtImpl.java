/*
 * Device info extension registered in onCreate. Both text getters put a decoded prefix before the
 * ScreenConfig action text for the stored application, joining the two with stringPlus.
 */
package app.gate;

import android.app.Application;

import app.feature.api.ScreenConfig;
import ad.loader.impl.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import sdk.device.info.DeviceInfoExt;

public final class DeviceInfoExtImpl extends DeviceInfoExt {
    public final Application application;

    public DeviceInfoExtImpl(Application application) {
        this.application = application;
    }

    @Override public String getFirstText() {
        // stringPlus writes "null" in place of a null action text instead of throwing.
        return Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}),
                ScreenConfig.SERVICE_HOLDER.get().getActionText(this.application));
    }

    @Override public String getSecondText() {
        return Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}),
                ScreenConfig.SERVICE_HOLDER.get().getActionText(this.application));
    }
}
