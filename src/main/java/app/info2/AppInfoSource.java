package app.info2;

import java.util.List;

/** What the app tells the analytics about itself. */
public interface AppInfoSource {
    List<String> getPermissions();

    String getChannel();

    int getVersionCode();

    String getVersionName();

    String getBuildFlavor();

    String getToken();

    boolean isDebug();

    String getRegion();

    String getDeviceId();

    String getSecondaryId();

    String getAppId();
}
