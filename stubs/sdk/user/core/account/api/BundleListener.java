// Stand-in for the account/login SDK's init error callback.
package sdk.user.core.account.api;

import android.os.Bundle;

public interface BundleListener {
    void onBundleResult(int fallbackId, Bundle resultBundle);
}
