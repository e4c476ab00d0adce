/*
 * A BundleListener whose result handler does nothing, so any bundle passed to it is dropped.
 */
package app.cache.registry.login;

import android.os.Bundle;

import sdk.user.core.account.api.BundleListener;

public final class BundleCallback implements BundleListener {
    @Override
    public void onBundleResult(int fallbackId, Bundle resultBundle) {}
}
