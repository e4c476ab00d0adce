// Stand-in for the account/login SDK's host config (what the app hands the SDK at init).
package dradaRo.gnDEE.oioymmD.account;

import android.os.Bundle;

public interface Config {
    String getClientKey();

    String getServerUrl();

    Bundle getExtras();

    String getHost();

    boolean isDebugMode();

    int[] getAcceptedCodes();

    String getAppId();

    String getExtraParam();

    String getChannelId();
}
