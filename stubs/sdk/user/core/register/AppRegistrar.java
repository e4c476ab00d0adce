// Stand-in for the account/login SDK's app registration: nothing to register with here.
package sdk.user.core.register;

import android.content.Context;

public final class AppRegistrar {
    private AppRegistrar() {
    }

    public static void registerApp(Context context, String appId) {
    }
}
