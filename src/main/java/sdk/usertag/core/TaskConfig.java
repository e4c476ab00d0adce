package sdk.usertag.core;

import sdk.common.core.appinfo.StateProbe;

public interface TaskConfig extends StateProbe {
    boolean isEnabled();

    String getAppId();

    String getName();

    String getAppKey();

    boolean isTestMode();
}
