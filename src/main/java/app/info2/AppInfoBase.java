package app.info2;

import java.util.Collections;
import java.util.List;

import app.sdk.core.carrier.BuildFlags;
import sdk.core.AppContextHolder;

/**
 * The analytics settings an app registers (a class with a no-argument constructor): its three
 * upload addresses (the event upload, the policy uploads and the device-state report), and the
 * app facts, which by default come from the app's own configuration.
 */
public abstract class AppInfoBase implements AppInfoSource {
    public abstract String getFirstText();

    public abstract String getSecondText();

    public abstract String getThirdText();

    @Override
    public List<String> getPermissions() {
        return Collections.emptyList();
    }

    @Override
    public String getChannel() {
        return AppContextHolder.getChannel();
    }

    @Override
    public int getVersionCode() {
        return AppContextHolder.getVersionCode();
    }

    @Override
    public String getVersionName() {
        return AppContextHolder.getVersionName();
    }

    @Override
    public String getBuildFlavor() {
        return "";
    }

    @Override
    public String getToken() {
        return AppContextHolder.getAppKey();
    }

    @Override
    public boolean isDebug() {
        return BuildFlags.isDebugBuild();
    }

    @Override
    public String getRegion() {
        return AppContextHolder.getChannel();
    }

    @Override
    public String getDeviceId() {
        return AppContextHolder.getAppKey();
    }

    @Override
    public String getSecondaryId() {
        return AppContextHolder.getTokenSuffix();
    }

    @Override
    public String getAppId() {
        return AppContextHolder.getContext() != null ? AppContextHolder.getContext().getPackageName() : "";
    }
}
