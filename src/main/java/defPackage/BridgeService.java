package defPackage;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import sdk.is.ipc.ProviderRegistry;

/**
 * Hosts the binder bridge: BridgeManager binds it and asks the bridge for the binders that the
 * registered providers (RemotePrefs' preferences store) hand out.
 */
public final class BridgeService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return ProviderRegistry.getLocalBridge(getApplicationContext());
    }
}
