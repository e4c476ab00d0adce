package app.usage.tracking;

import android.text.TextUtils;
import android.util.Log;

import ad.loader.impl.StringDecoder;
import sdk.core.AppContextHolder;
import dradaRo.cysaTro.oioymmD.carrier.PackageHelper;
import app.info2.AppInfoSource;

import java.util.List;

public class AppInfoWrapper implements AppInfoSource {
    public final AppInfoSource delegate;
    public String versionName;
    public int versionCode;

    public AppInfoWrapper(String appInfoSource) throws IllegalAccessException, InstantiationException, ClassNotFoundException {
        delegate = (AppInfoSource) Class.forName(appInfoSource).newInstance();
        versionName = delegate.getVersionName();
        versionCode = delegate.getVersionCode();
    }

    @Override
    public List<String> getPermissions() {
        return delegate.getPermissions();
    }

    @Override
    public String getChannel() {
        return delegate.getChannel();
    }

    @Override
    public int getVersionCode() {
        if (versionCode <= 0) {
            versionCode = PackageHelper.getVersionCode(AppContextHolder.getContext());
        }
        return versionCode;
    }

    @Override
    public String getVersionName() {
        if (TextUtils.isEmpty(versionName)) {
            versionName = delegate.getVersionName();
        }
        if (TextUtils.isEmpty(versionName)) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    @Override
    public String getBuildFlavor() {
        return delegate.getBuildFlavor();
    }

    @Override
    public String getToken() {
        return delegate.getToken();
    }

    @Override
    public boolean isDebug() {
        return delegate.isDebug();
    }

    @Override
    public String getRegion() {
        return ChannelResolver.getChannel(delegate);
    }

    @Override
    public String getDeviceId() {
        return ChannelResolver.getPrimaryId(delegate);
    }

    @Override
    public String getSecondaryId() {
        return ChannelResolver.getSecondaryId(delegate);
    }

    // The form the event router reads the secondary id in.
    public String getAltId() {
        return getSecondaryId();
    }

    @Override
    public String getAppId() {
        return delegate.getAppId();
    }

    @Override
    public String toString() {
        return "";
    }
}
