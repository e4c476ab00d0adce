package sdk.is.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import defPackage.AuthorityResolver;
import defPackage.BridgeService;

import ad.loader.impl.StringDecoder;

public class BridgeManager {
    public static final ArrayMap<String, IBinder> binderCache = new ArrayMap<>(4);
    public static IBridge bridge;
    public static volatile boolean useLocalProvider = false;
    public static Object lock = new Object();
    public static boolean bound = false;
    public static ServiceConnection connection = new ServiceConnection() {
        @Override // android.content.ServiceConnection
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            synchronized (BridgeManager.getLock()) {
                setBound(true);
            }
            if (iBinder != null) {
                IBridge asInterface = IBridge.BridgeStub.asInterface(iBinder);
                synchronized (BridgeManager.getLock()) {
                    serviceBridge = asInterface;
                }
            }
        }

        @Override // android.content.ServiceConnection
        public final void onServiceDisconnected(ComponentName componentName) {
            synchronized (BridgeManager.getLock()) {
                serviceBridge = null;
                setBound(false);
            }
        }
    };
    public static IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override // android.os.IBinder.DeathRecipient
        public final void binderDied() {
            synchronized (BridgeManager.getLock()) {
                bridge = null;
                BridgeManager.getBinderCache().clear();
            }
        }
    };
    public static IBridge serviceBridge;

    // Checks whether Bundle.putBinder can be called.
    public static boolean supportsBinderBundle() {
        try {
            new Bundle().putBinder((""), null);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static Object getLock() {
        return lock;
    }

    public static IBridge getService(Context context) {
        IBridge service;
        boolean shouldBind;
        synchronized (lock) {
            service = bridge;
            if (service == null) {
                service = serviceBridge;
                bridge = service;
            }
        }
        if (service == null) {
            // Bind the service only once; meanwhile ask the content provider for the bridge binder.
            synchronized (lock) {
                shouldBind = true;
                if (bound) {
                    shouldBind = false;
                }
                if (shouldBind) {
                    bound = true;
                }
            }
            if (shouldBind) {
                try {
                    context.bindService(new Intent(context, BridgeService.class), connection, 1);
                } catch (Exception e) {
                    synchronized (lock) {
                        bound = false;
                    }
                }
            }
            IBinder iBinder = null;
            try {
                Uri parse = Uri.parse((StringDecoder.decode(new byte[]{}, new byte[]{})) + AuthorityResolver.getAuthority(context));
                Bundle call = context.getContentResolver().call(parse, (StringDecoder.decode(new byte[]{}, new byte[]{})), null, null);
                if (call != null) {
                    if (supportsBinderBundle()) {
                        iBinder = call.getBinder((StringDecoder.decode(new byte[]{}, new byte[]{})));
                    } else {
                        call.setClassLoader(BinderHolder.class.getClassLoader());
                        iBinder = ((BinderHolder) call.getParcelable((StringDecoder.decode(new byte[]{}, new byte[]{})))).binder;
                    }
                }
            } catch (Exception e) {
            }
            if (iBinder != null) {
                service = IBridge.BridgeStub.asInterface(iBinder);
            }
            synchronized (lock) {
                if ((service != null) || (service = serviceBridge) != null) {
                    bridge = service;
                } else {
                    bridge = null;
                }
            }
        }
        if (service != null) {
            try {
                service.asBinder().linkToDeath(deathRecipient, 0);
            } catch (Exception e) {
                service = null;
            }
        }
        synchronized (lock) {
            if (service == null) {
                bridge = null;
            }
            if (bridge != null) {
                return service;
            }
            return null;
        }
    }

    public static <TS extends IInterface> TS getInterface(Context context, String iface, InterfaceCaster caster) {
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        IBinder fetchBinder = fetchBinder(context, iface);
        if (fetchBinder == null) {
            fetchBinder = fetchBinder(context, iface);
        }
        if (fetchBinder != null && !fetchBinder.pingBinder()) {
            fetchBinder = fetchBinder(context, iface);
        }
        if (fetchBinder != null) {
            if (useLocalProvider) {
                return (TS) ((fetchBinder instanceof IInterface) ? fetchBinder : caster.cast(fetchBinder));
            }
            return (TS) caster.cast(fetchBinder);
        }
        return null;
    }

    public static boolean setBound(boolean z) {
        bound = z;
        return z;
    }

    public static final class ClientDeathRecipient implements IBinder.DeathRecipient {
        public String key = null;

        public ClientDeathRecipient(String key) {
            this.key = key;
        }

        @Override // android.os.IBinder.DeathRecipient
        public final void binderDied() {
            synchronized (BridgeManager.getLock()) {
                BridgeManager.getBinderCache().remove(this.key);
            }
        }
    }

    public static IBinder fetchBinder(Context context, String bindCode) {
        IBinder iBinder;
        synchronized (lock) {
            iBinder = binderCache.get(bindCode);
        }
        if (iBinder != null && iBinder.isBinderAlive()) {
            return iBinder;
        }
        if (useLocalProvider) {
            IBinder findBinder = ProviderRegistry.findBinder(context, bindCode);
            synchronized (lock) {
                binderCache.put(bindCode, findBinder);
            }
            return findBinder;
        }
        IBridge service = getService(context);
        if (service == null) {
            return null;
        }
        try {
            iBinder = service.getBinder(bindCode);
            // Retry once after asking the service to load the binder.
            if (iBinder == null && refreshBinder(service, bindCode)) {
                iBinder = service.getBinder(bindCode);
            }
            if (iBinder != null) {
                iBinder.linkToDeath(new ClientDeathRecipient(bindCode), 0);
                synchronized (lock) {
                    binderCache.put(bindCode, iBinder);
                }
            }
        } catch (Exception e) {
        }
        return iBinder;
    }

    public static void registerProvider(@NonNull BridgeProvider provider) {
        ProviderRegistry.addProvider(provider);
    }

    public static boolean refreshBinder(IBridge service, String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if (service == null) {
            return false;
        }
        try {
            service.prefetch(str);
            synchronized (lock) {
                binderCache.remove(str);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public interface InterfaceCaster {
        <TS extends IInterface> TS cast(IBinder binder);
    }

    public interface BridgeProvider {
        IBinder provide(Context context, String str);
    }

    public static ArrayMap getBinderCache() {
        return binderCache;
    }
}
