package sdk.is.ipc;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;

import sdk.ipc.prefs.RemotePrefs;

public final class ProviderRegistry {
    public static final List<BridgeManager.BridgeProvider> providers = new ArrayList(6);
    public static LocalBridge localBridge = null;

    public static void addProvider(@NonNull BridgeManager.BridgeProvider provider) {
        synchronized (providers) {
            providers.add(provider);
        }
    }

    public static LocalBridge getLocalBridge(Context context) {
        synchronized (LocalBridge.class) {
            if (localBridge == null) {
                localBridge = new LocalBridge(context);
            }
        }
        return localBridge;
    }

    // Returns the first binder that a registered provider supplies.
    public static IBinder findBinder(Context context, String str) {
        synchronized (providers) {
            IBinder iBinder = null;
            for (BridgeManager.BridgeProvider bridgeProvider : providers) {
                iBinder = bridgeProvider.provide(context, str);
                if (iBinder != null) {
                    break;
                }
            }
            return iBinder;
        }
    }

    static {
        RemotePrefs.registerCallback(null);
    }

    public static class LocalBridge extends IBridge.BridgeStub {
        public static final ArrayMap<String, IBinder> binders = new ArrayMap<>();
        public Context context;

        public LocalBridge(Context context) {
            this.context = context;
        }

        public static ArrayMap getBinders() {
            return binders;
        }

        @Override
        public final IBinder getBinder(String key) throws RemoteException {
            return binders.get(key);
        }

        @Override
        public final void prefetch(String str) throws RemoteException {
            if (TextUtils.isEmpty(str)) {
                return;
            }
            synchronized (binders) {
                IBinder findBinder = ProviderRegistry.findBinder(this.context, str);
                if (findBinder != null) {
                    try {
                        findBinder.linkToDeath(new LocalDeathRecipient(str), 0);
                        binders.put(str, findBinder);
                    } catch (Exception e) {
                    }
                }
            }
        }

        public static final class LocalDeathRecipient implements IBinder.DeathRecipient {
            public String key = null;

            public LocalDeathRecipient(String str) {
                this.key = str;
            }

            @Override // android.os.IBinder.DeathRecipient
            public final void binderDied() {
                synchronized (getBinders()) {
                    getBinders().remove(this.key);
                }
            }
        }
    }
}
