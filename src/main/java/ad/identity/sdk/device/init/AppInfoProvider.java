package ad.identity.sdk.device.init;

import android.app.Application;

import core.startup.modules.app.AppInfo;
import client.feature.core.startup.IdentityProvider;
import ad.loader.impl.StringDecoder;
import common.device.info.DeviceInfoExt;
import kotlin.jvm.internal.Intrinsics;

public final class AppInfoProvider extends DeviceInfoExt {

    public final Application application;

    public AppInfoProvider(Application application) {
        this.application = application;
    }

    @Override
    public String getPackageName() {
        String packageName = AppInfo.ACCESSOR.getInstance().getPackageName(application);
        return Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
    }

    @Override
    public String getPackageNameAlt() {
        String packageName = AppInfo.ACCESSOR.getInstance().getPackageName(application);
        return Intrinsics.stringPlus(StringDecoder.decode(new byte[]{},
                new byte[]{}), packageName);
    }

    // Falls back to the default value when no provider or value is available.
    @Override
    public String getName() {
        IdentityProvider provider = IdentityProvider.ACCESSOR.getProvider();
        String oaid = provider == null ? null : provider.getOaid(application);
        return oaid == null ? super.getName() : oaid;
    }

    @Override
    public String getVendorKey() {
        IdentityProvider provider = IdentityProvider.ACCESSOR.getProvider();
        String aaid = provider == null ? null : provider.getAaid(application);
        return aaid == null ? super.getVendorKey() : aaid;
    }
}
